package com.brilanex.yutang.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

/** Small helpers the home-area tests share: what a list row shows, taps and pulls. */
final class Screens {

    private Screens() {
    }

    /** Every text a view shows, joined with "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // Each text gets a trailing "|", so "a|b" matches two TextViews that come one after
            // the other.
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of row i of a list, as its adapter draws it. */
    static String row(AdapterView<?> list, int i) {
        // A null convertView makes a fresh row built apart from the list; tap checks use shownRow
        // instead.
        return texts(list.getAdapter().getView(i, null, list));
    }

    /** Row i of a list as it is on screen (after a layout pass), so its own taps behave as a user's. */
    static View shownRow(AdapterView<?> list, int i) {
        // Lets pending layout settle before selecting, and again after, so the first visible
        // position matches the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.setSelection(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Children are indexed from the first visible position, so row i is child i minus that
        // position.
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** The next screen the activity started (fails when none). */
    static Intent next(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next
        // screen in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started");
        }
        return intent;
    }

    /**
     * Drags a pull-to-refresh container by dy pixels (negative: pull up to load more) and lets go,
     * after scrolling its list to the end as a user would.
     */
    static void pull(View spring, float dy) {
        ViewGroup group = (ViewGroup) spring;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A pull up loads more from the content's end, so lists select their last row and
            // other children scroll far down.
            if (dy < 0 && child instanceof AbsListView) {
                ((AbsListView) child).setSelection(((AbsListView) child).getCount() - 1);
            } else if (dy < 0) {
                child.scrollTo(0, 100000);
            }
        }
        // Lets the scroll lay out before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float y = 400;
        // Steps of a tenth, half and all of dy; for dy -600 the points are 400, 340, 100, -200.
        float[] path = {y, y + dy / 10, y + dy / 2, y + dy};
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, path[0], 0));
        for (int i = 1; i < path.length; i++) {
            // Moves come 10 ms apart and the release 50 ms after the press, so the gesture reads
            // as a drag.
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, path[i], 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, path[path.length - 1], 0));
    }
}
