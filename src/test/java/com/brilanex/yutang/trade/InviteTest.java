package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;

import android.widget.AbsListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.MyInvitationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J51: the friends a player invited and the coins they brought. */
public class InviteTest extends AppTest {

    @Test
    public void invitationListShowsFriendsAndTotals() throws Exception {
        logIn();
        MyInvitationActivity activity = Robolectric.buildActivity(MyInvitationActivity.class).setup().get();
        TextView ren = activity.findViewById(R.id.ren);
        waitFor(() -> ren.getText().toString().equals("3"));
        assertEquals("115.50", ((TextView) activity.findViewById(R.id.ptb)).getText().toString());
        AbsListView list = activity.findViewById(R.id.listview);
        assertEquals("friend02", TradeTest.row(list, 1, R.id.account));
        assertEquals("100.00", TradeTest.row(list, 1, R.id.qian));
    }
}
