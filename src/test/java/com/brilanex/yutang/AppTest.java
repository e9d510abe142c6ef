package com.brilanex.yutang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import stub.server.StubServer;

/**
 * Runs a test in the app as the host starts it, with the stand-in server answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLog.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // A process has one Application; Robolectric makes one a test, and xUtils and ButterKnife
        // keep static state from the test before.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Each test starts with an empty database, as a new install would. */
    @After
    public void closeDatabase() throws Exception {
        DbUtils.getDB().close();
    }

    /** Lets the main looper run until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** Stores the logged-in user as a successful login does (the stand-in's seeded account). */
    public static UserInfo logIn() throws Exception {
        UserInfo user = new UserInfo();
        user.id = 1;
        user.account = "player01";
        user.nickname = "player01";
        user.token = "token-player01";
        user.h5_token = "h5-player01";
        user.update_token = "update-player01";
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(user);
        return user;
    }
}
