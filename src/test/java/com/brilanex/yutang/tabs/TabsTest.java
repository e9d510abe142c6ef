package com.brilanex.yutang.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.information.Fragment_Act;
import com.brilanex.yutang.Fragment.information.Fragment_Information;
import com.brilanex.yutang.Fragment.information.Fragment_Notice;
import com.brilanex.yutang.activity.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * What the tab and calendar tests share: the start screen on a tab, finding a page's list, tapping a
 * row and pulling a list up for its next page.
 */
abstract class TabsTest extends AppTest {

    /**
     * The news pages keep their database handle in a static field, as one process keeps it; the
     * host closes the database after each test, so each test starts them as a new process would.
     */
    @Before
    public void newProcess() throws Exception {
        // Each page's static "db" field is cleared by reflection; a null target suits a static
        // field.
        for (Class<?> page : new Class<?>[] {Fragment_Information.class, Fragment_Notice.class, Fragment_Act.class}) {
            Field db = page.getDeclaredField("db");
            db.setAccessible(true);
            db.set(null, null);
        }
    }

    /** The start screen as the launcher opens it, switched to the given bottom tab. */
    static MainActivity mainOn(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is clicked after setup, so the start screen's default page is created first.
        main.findViewById(tab).performClick();
        return main;
    }

    static ListView list(Fragment page, int id) {
        return (ListView) page.getView().findViewById(id);
    }

    /**
     * A fresh view with no recycled one, so it reflects current data even where the list has not
     * laid out that row.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Drags the pull-to-refresh container up from its bottom, as a finger asking for more. */
    static void pullUp(ListView list) {
        // The touch goes to the list's parent, the pull-to-refresh container, not to the list.
        View springView = (View) list.getParent();
        // Scroll to the last row and let the main looper settle, so the drag starts with the list
        // at its end.
        list.setSelection(list.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Ten moves of 60 each, 10 ms apart, take y from 400 to -200; the up lands there 200 ms
        // after the down.
        float x = 10, y = 400;
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
