package com.brilanex.yutang.home;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.SreachBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

/**
 * The home-area tests: each starts and ends logged out, with no search history, and starts with an
 * empty xUtils answer cache (see Screens.clearHttpCache).
 */
@Config(shadows = DeviceLog.class)
public abstract class HomeTest extends AppTest {

    @Before
    public void loggedOutWithEmptyCache() throws Exception {
        Screens.clearHttpCache();
        clearUserAndHistory();
    }

    @After
    public void clearUserAndHistory() throws Exception {
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().delete(SreachBean.class);
    }
}
