/*
 * Checks claiming a game's vouchers and the my-vouchers screen with its unused, used and expired
 * tabs against the stub server. Each claim is confirmed by the button text and a toast. A voucher
 * this user already holds is refused with the button unchanged. The expired tab's row also leads
 * through a dialog to its game's detail screen.
 */
package com.brilanex.yutang.detail;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.MyGiftTicket;
import com.brilanex.yutang.activity.four.ReceiveGiftTicket;
import com.brilanex.yutang.activity.game.GameDescribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Claim a game's vouchers and see my unused, used and expired ones. */
public class VoucherTest extends AppTest {

    /**
     * Builds the claim screen for a game and waits until its list holds the expected count, so
     * callers can take rows at once.
     */
    private ReceiveGiftTicket open(String gameId, int count) throws Exception {
        ReceiveGiftTicket activity = Robolectric.buildActivity(ReceiveGiftTicket.class, new Intent().putExtra("game_id", gameId)).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == count);
        return activity;
    }

    @Test
    public void claimAVoucherAndFindItInMyVouchers() throws Exception {
        logIn();
        ReceiveGiftTicket activity = open("1", 2);
        ListView list = activity.findViewById(R.id.listview);
        // The second voucher is claimed; its button text changes once the server answers, and the
        // success toast is the latest.
        TextView claim = list.getChildAt(1).findViewById(R.id.lingqu);
        click(claim);
        waitFor(() -> "已领取".equals(claim.getText().toString()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.my_giftticket));
        // My vouchers is built from the started intent and opens on unused vouchers, holding only
        // the one just claimed, with a reduction of 50.
        MyGiftTicket mine = Robolectric.buildActivity(MyGiftTicket.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView tickets = mine.findViewById(R.id.listview);
        waitFor(() -> tickets.getAdapter().getCount() == 1);
        assertEquals("50", ((TextView) tickets.getChildAt(0).findViewById(R.id.reduction)).getText().toString());

        // Each tab reloads the list, and the wait checks both the count and the first row's value
        // because every tab holds exactly one voucher, so the count alone cannot show the reload.
        click(mine.findViewById(R.id.yishiyong));
        waitFor(() -> tickets.getAdapter().getCount() == 1
                && "5".equals(((TextView) tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.reduction)).getText().toString()));
        click(mine.findViewById(R.id.yiguoqi));
        waitFor(() -> tickets.getAdapter().getCount() == 1
                && "20".equals(((TextView) tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.reduction)).getText().toString()));
        // the row's dialog leads to the voucher's game
        click(tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.method));
        // The dialog's game-detail button starts the detail screen for game 3.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.youxixiangqing));
        Intent game = shadowOf(mine).getNextStartedActivity();
        assertEquals(GameDescribeActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("3", game.getStringExtra("id"));
    }

    @Test
    public void aClaimedVoucherIsNotGivenTwice() throws Exception {
        logIn();
        // Game 2's only voucher is already held by this user: the claim is refused and the button
        // keeps its unclaimed text.
        ReceiveGiftTicket activity = open("2", 1);
        ListView list = activity.findViewById(R.id.listview);
        TextView claim = list.getChildAt(0).findViewById(R.id.lingqu);
        click(claim);
        waitFor(() -> "已领取过该代金券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取", claim.getText().toString());
    }
}
