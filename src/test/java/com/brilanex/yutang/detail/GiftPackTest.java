/*
 * Checks a game's gift-pack screen against the stub server. It covers the count of codes left,
 * claiming only when logged in and getting a code once but not twice. It also covers an exhausted
 * pack and a game with no packs. The recharge pack opens its own screen to claim. Rows are read by
 * having the shadow list populate its children, because an unlaid list has none.
 */
package com.brilanex.yutang.detail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameGiftActivity;
import com.brilanex.yutang.activity.game.GameGiftDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A game's gift packs, claiming a code, the recharge pack's page. */
public class GiftPackTest extends AppTest {

    /**
     * Every test passes game type 1 and the same name, and only the id picks which of the stub's
     * packs load.
     */
    private GameGiftActivity open(String gameId) throws Exception {
        Intent intent = new Intent().putExtra("game_id", gameId).putExtra("game_type", "1").putExtra("game_name", "三国霸业(安卓版)");
        return Robolectric.buildActivity(GameGiftActivity.class, intent).setup().get();
    }

    /**
     * populateItems creates the child views from the adapter so a position maps to a row view, and
     * it runs on each call because the adapter may have changed since.
     */
    private View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    @Test
    public void claimACodeOnceAndOpenTheRechargePack() throws Exception {
        GameGiftActivity activity = open("2");
        ListView gifts = activity.findViewById(R.id.gift_list);
        waitFor(() -> gifts.getAdapter().getCount() == 2);
        // The second pack of game 2 has one code left.
        assertEquals("剩余:1", ((TextView) row(gifts, 1).findViewById(R.id.left)).getText().toString());
        row(gifts, 1).findViewById(R.id.get_receivecode).performClick();
        // Logged out, the claim is refused without a request, so the toast is read at once.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        logIn();
        row(gifts, 1).findViewById(R.id.get_receivecode).performClick();
        // The claim shows a dialog holding the code, and it is dismissed so the later recharge
        // check can tell a new dialog from this one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.brilanex.yutang.view.GiftDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("SGBY-0001", ((TextView) dialog.findViewById(R.id.jihuoma)).getText().toString());
        dialog.dismiss();
        // Claiming the same pack again is refused, and the first pack has no codes left.
        row(gifts, 1).findViewById(R.id.get_receivecode).performClick();
        waitFor(() -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));
        row(gifts, 0).findViewById(R.id.get_receivecode).performClick();
        waitFor(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));

        ListView pay = activity.findViewById(R.id.listview);
        // Recharge packs sit in a separate list, and tapping its claim starts the pack's screen
        // with gift id 15.
        assertEquals(1, pay.getAdapter().getCount());
        row(pay, 0).findViewById(R.id.get_receivecode).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(15, next.getIntExtra("giftId", 0));
        GameGiftDetailActivity detail = Robolectric.buildActivity(GameGiftDetailActivity.class, next).setup().get();
        assertEquals("累计充值200元可领取", ((TextView) detail.findViewById(R.id.money)).getText().toString());
        detail.findViewById(R.id.get_receivecode).performClick();
        // Waiting for a dialog other than the dismissed one ensures the code read belongs to the
        // recharge claim.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof com.brilanex.yutang.view.GiftDialog);
        assertEquals("SGLC-0001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.jihuoma)).getText().toString());
    }

    @Test
    public void gameWithoutPacksSaysSo() throws Exception {
        GameGiftActivity activity = open("4");
        TextView error = activity.findViewById(R.id.error_text);
        // Game 4 has no packs: the error text becomes visible and nothing is started.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("该游戏暂无游戏礼包", error.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
