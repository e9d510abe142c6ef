package com.brilanex.yutang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.manager.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
        // A process has one Application; Robolectric makes one a test, and xUtils, ButterKnife and
        // the DownloadManager (whose observers are the screens of the test before) keep static state.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        // This points xUtils at this test's Application rather than the one from the test before.
        app.set(null, RuntimeEnvironment.getApplication());
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A tap near the end of the previous test can leave the flag false. The first tap of this
        // test would then be dropped.
        enabled.set(null, true);
        Field downloads = DownloadManager.class.getDeclaredField("instance");
        downloads.setAccessible(true);
        // Clearing the instance makes the next use build a fresh manager with no observers.
        downloads.set(null, null);
    }

    /** Each test starts with an empty database, as a new install would. */
    @After
    public void closeDatabase() throws Exception {
        DbUtils.getDB().close();
    }

    /** Lets the main looper run until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is wall-clock time, not looper time, because answers come from real background
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Running posted tasks first delivers any answer handed back to the main thread before
            // the condition is read.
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
        // Deleting first leaves exactly one stored user, whatever an earlier step saved.
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(user);
        return user;
    }

    /** Starts a screen as the host starts it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, checked by class and then started itself. */
    public static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing names makes a wrong screen fail with both class names, not a cast error. If
        // nothing was started, the intent is null and this throws.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** A tap; ButterKnife drops a tap until the main looper has run after the one before. */
    public static void click(View view) {
        view.performClick();
        // Idling runs the re-enable ButterKnife posts, so the next click registers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * The text is set directly, so no key events or input filters run.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast shows this text. */
    public static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(latestToast()));
    }

    /** The text of one view in row i of a list, as its adapter draws the row. */
    public static String rowText(AdapterView<?> list, int position, int id) {
        // A null convertView makes the adapter inflate a fresh row, so the list needs no layout.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of one view in each row the list's adapter holds. */
    public static List<String> column(AdapterView<?> list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(rowText(list, i, id));
        }
        return texts;
    }

    /** Taps row i of a list. */
    public static void tapRow(AdapterView<?> list, int position) {
        // The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Shows a fragment that no screen of the app hosts in a plain host screen, and returns the host. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The fragment of the given class, wherever it sits among the screen's nested fragments (null when none). */
    public static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        return findFragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only an added fragment's child manager is searched. The search is depth-first and
            // returns the first match in list order.
            T inner = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
