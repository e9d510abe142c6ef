package com.brilanex.yutang.detail;

import com.brilanex.yutang.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import java.lang.reflect.Field;

/**
 * Clears what one test leaves in static state for the next: xUtils keeps the first test's
 * Application as x.app() (the installer and the games are started from it), and ButterKnife's
 * click debounce stays off after a click whose re-enable never ran.
 */
abstract class DetailTest extends AppTest {

    private Object firstApp;

    @Before
    public void currentApp() throws Exception {
        firstApp = x.app();
        appField().set(null, RuntimeEnvironment.getApplication());
        clicksOn();
    }

    @After
    public void restore() throws Exception {
        appField().set(null, firstApp);
        clicksOn();
    }

    private static Field appField() throws Exception {
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        return app;
    }

    private static void clicksOn() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
