/*
 * Logs in before every test, then checks the gift code list, its empty state and the message
 * screen. The gift list loads ten codes, and a hand-built upward drag on the springview loads the
 * rest. A right-to-left drag across the first row reveals its delete control, and clicking it
 * removes one entry with a toast. Storing the user with the token-unknown token before the
 * activity starts leads to the empty message.
 */
package com.brilanex.yutang.mytab;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.MessageActivity;
import com.brilanex.yutang.activity.four.MyGiftActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My gift codes with paging and swipe-to-delete, and the message list. */
public class MyGiftTest extends AppTest {

    @Before
    public void login() throws Exception {
        logIn();
    }

    /**
     * Sends a down, ten evenly spaced moves 10 ms apart, and an up at 120 ms. For example,
     * dragging from y 400 to y 50 moves the pointer 35 pixels per step, so any view that measures
     * drag distance sees a steady gesture.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, toY, 0));
        waitFor(() -> true);
    }

    @Test
    public void giftCodesLoadPageByPageAndOneIsDeletedBySwipe() throws Exception {
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView_my_gift);
        // The first page holds ten codes.
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("我的礼包", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // The list is scrolled to its last row first, so the upward drag that follows happens at
        // the bottom of the list.
        list.setSelection(9);
        waitFor(() -> true);
        View springview = activity.findViewById(R.id.springview);
        // Drags 350 pixels upward at x 100, from y 400 to y 50.
        drag(springview, 100, 400, 100, 50);
        // Codes claimed by earlier tests follow the seeded twelve.
        waitFor(() -> list.getAdapter().getCount() >= 12);
        // Position 11 is checked rather than the count, which can be above twelve; it holds the
        // twelfth code.
        assertEquals("CODE0112", ((GiftInfo) list.getAdapter().getItem(11)).jihuoma);

        list.setSelection(0);
        waitFor(() -> true);
        View first = list.getChildAt(0);
        // The drag runs along the row's vertical centre, so it stays inside the first row.
        float y = first.getTop() + first.getHeight() / 2f;
        // Runs right to left, 20 pixels in from each edge, which leaves the row's item_delete
        // VISIBLE.
        drag(list, list.getWidth() - 20, y, 20, y);
        View delete = list.getChildAt(0).findViewById(R.id.item_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The count is read just before deleting, because it depends on what earlier tests
        // claimed.
        int all = list.getAdapter().getCount();
        delete.performClick();
        waitFor(() -> list.getAdapter().getCount() == all - 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noGiftCodesShowsTheEmptyMessage() throws Exception {
        // This second login replaces the one from @Before, and the altered user is saved so the
        // activity built next reads the token-unknown token.
        UserInfo stranger = logIn();
        stranger.token = "token-unknown";
        DbUtils.getDB().saveOrUpdate(stranger);
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("您还没有领取过礼包哦", ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void messageListOpensEmptyAndCloses() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("通知", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The message list has no rows right after setup.
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        activity.findViewById(R.id.back).performClick();
        // The back view finishes the activity.
        waitFor(activity::isFinishing);
    }
}
