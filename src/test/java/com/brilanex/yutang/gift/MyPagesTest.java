/*
 * Checks three account pages against canned data: bound-coin balances per game, the
 * collected-games list and where a tapped row leads, and the user's own comments with their count.
 * Each test logs in, starts the page, waits until its adapter reaches the expected row count, then
 * reads a column of row text. The last test registers a fresh account that has no data and
 * switches the stored user to it, so both list pages fall back to their error layouts.
 */
package com.brilanex.yutang.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.BangBiActivity;
import com.brilanex.yutang.activity.four.MyCollectionActivity;
import com.brilanex.yutang.activity.four.MyCommentActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

import stub.server.Accounts;

/** Bound coins, my collected games, my comments. */
public class MyPagesTest extends AppTest {

    @Test
    public void boundCoinsListOneRowPerGame() throws Exception {
        logIn();
        BangBiActivity coins = start(BangBiActivity.class, new Intent());
        ListView list = coins.findViewById(R.id.listview);
        // Two rows means one per game that holds bound coins.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("仙侠传说", "斗罗英雄"), column(list, R.id.name));
        // Balances come out with two decimals, in the same row order as the names above.
        assertEquals(Arrays.asList("12.00", "8.00"), column(list, R.id.yue));
    }

    @Test
    public void collectedGamesAreListedAndOpenTheirDetail() throws Exception {
        logIn();
        MyCollectionActivity collection = start(MyCollectionActivity.class, new Intent());
        ListView list = collection.findViewById(R.id.myshoulist);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("仙侠传说", "三国霸业", "热血江湖"), column(list, R.id.name));
        // The download count is shown with a suffix, so the whole text of the first row is
        // compared.
        assertEquals("1000人下载", column(list, R.id.down_num).get(0));
        // Position 1 is the second collected game; its id extra "2" is what the game detail page
        // receives.
        list.performItemClick(null, 1, 0);
        Intent game = shadowOf(collection).getNextStartedActivity();
        assertEquals(GameDescribeActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("2", game.getStringExtra("id"));
    }

    @Test
    public void myCommentsAreListedWithTheirCount() throws Exception {
        logIn();
        MyCommentActivity comments = start(MyCommentActivity.class, new Intent());
        ListView list = comments.findViewById(R.id.pl_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("共2条评论", ((TextView) comments.findViewById(R.id.tiao)).getText().toString());
        assertTrue(column(list, R.id.conte).contains("画面很精美，玩法丰富"));
    }

    @Test
    public void aUserWithoutCollectionsOrCommentsSeesWhyTheListIsEmpty() throws Exception {
        // The account goes into the stub's account store before login, so requests made with its
        // token find a user with nothing collected or commented.
        Accounts.add(new JSONObject().put("account", "newbie").put("nickname", "newbie").put("token", "token-newbie")
                .put("head_img", "").put("point", "0"));
        // logIn returns the stored user; overwriting its account and token and saving it back
        // makes the pages send the new account's credentials in place of the default ones.
        UserInfo user = logIn();
        user.account = "newbie";
        user.token = "token-newbie";
        DbUtils.getDB().saveOrUpdate(user);

        MyCollectionActivity collection = start(MyCollectionActivity.class, new Intent());
        // The error layout turns visible only after the empty answer arrives, so the wait is on
        // its visibility rather than on a row count.
        waitFor(() -> collection.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("还没有收藏游戏", ((TextView) collection.findViewById(R.id.error_text)).getText().toString());

        MyCommentActivity comments = start(MyCommentActivity.class, new Intent());
        waitFor(() -> comments.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        // With no comments the count view is hidden instead of showing a zero count.
        assertEquals(View.GONE, comments.findViewById(R.id.you).getVisibility());
    }
}
