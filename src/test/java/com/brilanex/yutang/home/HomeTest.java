package com.brilanex.yutang.home;

import com.brilanex.yutang.AppTest;

import org.junit.Before;

/** The home-area tests: each starts with an empty xUtils answer cache (see Screens.clearHttpCache). */
public abstract class HomeTest extends AppTest {

    @Before
    public void emptyCache() throws Exception {
        Screens.clearHttpCache();
    }
}
