/*
 * Tests the invitation screens of a logged-in player. MyShareActivity and MyInvitationActivity
 * both show the invited-friend count and platform coins; each test waits until the count reads 3
 * before checking the other fields. On MyShareActivity, haoyou opens the friend list and yaoqing
 * opens ShareAppActivity with a ShareInfo once its request returns. One test saves an unknown
 * token so that the totals request is refused and zeros are shown. ShareAppActivity is started
 * directly, and its share button wraps an ACTION_SEND intent in a chooser.
 */
package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.ShareInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.MyInvitationActivity;
import com.brilanex.yutang.activity.four.MyShareActivity;
import com.brilanex.yutang.activity.four.ShareAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Invitation totals, the friends a player invited, and sharing the app. */
public class InviteTest extends AppTest {

    @Test
    public void invitationListShowsFriendsAndTotals() throws Exception {
        // The user must be logged in first, since the screens send the logged-in user's details
        // with their requests.
        logIn();
        MyInvitationActivity activity = Robolectric.buildActivity(MyInvitationActivity.class).setup().get();
        TextView ren = activity.findViewById(R.id.ren);
        // The totals arrive after the screen is set up, so the count is awaited before ptb and the
        // rows are checked.
        waitFor(() -> ren.getText().toString().equals("3"));
        assertEquals("115.50", ((TextView) activity.findViewById(R.id.ptb)).getText().toString());
        AbsListView list = activity.findViewById(R.id.listview);
        // Row 1 is the second invited friend, whose reward is 100.00.
        assertEquals("friend02", rowText(list, 1, R.id.account));
        assertEquals("100.00", rowText(list, 1, R.id.qian));
    }

    @Test
    public void inviteScreenShowsTotalsAndOpensTheFriendList() throws Exception {
        logIn();
        MyShareActivity activity = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        TextView haoyou = activity.findViewById(R.id.haoyou);
        waitFor(() -> haoyou.getText().toString().equals("3"));
        assertEquals("115.50", ((TextView) activity.findViewById(R.id.pingtaibi)).getText().toString());
        // haoyou opens the friend list at once, with no request in between.
        click(activity, R.id.haoyou);
        assertEquals(MyInvitationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.yaoqing);
        // yaoqing starts the share screen only after its request returns, so the test waits until
        // a started activity is pending.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), share.getComponent().getClassName());
        ShareInfo info = (ShareInfo) share.getSerializableExtra("shareInfo");
        assertEquals("示例游戏盒子", info.title);
        // The title and link come from the server's answer, not from the app.
        assertEquals("http://www.example/index.html", info.shareUrl);
    }

    @Test
    public void aRefusedTotalsRequestShowsZeros() throws Exception {
        UserInfo user = logIn();
        // The changed token is saved to the database, so the screen's request carries a token the
        // server does not know.
        user.token = "token-unknown";
        DbUtils.getDB().saveOrUpdate(user);
        MyShareActivity activity = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        TextView pingtaibi = activity.findViewById(R.id.pingtaibi);
        // On refusal both totals show "0", not an empty field.
        waitFor(() -> pingtaibi.getText().toString().equals("0"));
        assertEquals("0", ((TextView) activity.findViewById(R.id.haoyou)).getText().toString());
    }

    @Test
    public void shareAppHandsTheLinkToTheShareSheet() {
        ShareInfo info = new ShareInfo();
        info.title = "游戏盒子";
        info.text = "游戏盒子";
        info.shareUrl = "http://www.example/app";
        // The "name" extra of 1 is passed alongside the ShareInfo.
        Intent intent = new Intent().putExtra("shareInfo", info).putExtra("name", 1);
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class, intent).setup().get();
        assertEquals("http://www.example/app", ((TextView) activity.findViewById(R.id.share_url)).getText().toString());
        click(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title, a space, then the link.
        assertEquals("游戏盒子 http://www.example/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
