package com.brilanex.yutang.home;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.SreachBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;

import org.junit.Before;
import org.robolectric.annotation.Config;

/**
 * The home-area tests: each starts logged out, with no search history and an empty xUtils answer
 * cache (see Screens.clearHttpCache); xUtils keeps its databases across tests.
 */
@Config(shadows = DeviceLog.class)
public abstract class HomeTest extends AppTest {

    @Before
    public void emptyCacheAndLogOut() throws Exception {
        Screens.clearHttpCache();
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().delete(SreachBean.class);
    }
}
