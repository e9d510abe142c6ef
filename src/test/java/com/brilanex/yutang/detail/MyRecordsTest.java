/*
 * Follows one account through collecting a game and claiming a gift code against the stub server.
 * It then opens the my-collections, my-gifts and pack detail screens to see both results. The
 * account is switched first to one added just for this test, so its collections and codes hold
 * only what this test makes and counts of one are exact.
 */
package com.brilanex.yutang.detail;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GiftDetActivity;
import com.brilanex.yutang.activity.four.MyCollectionActivity;
import com.brilanex.yutang.activity.four.MyGiftActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.GameGiftActivity;
import com.brilanex.yutang.view.GiftDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A game collected on its detail page is in my collections; a code claimed there is in my gift codes and no longer left in the pack. */
public class MyRecordsTest extends AppTest {

    @Test
    public void collectedGameAndClaimedCodeShowOnMyPages() throws Exception {
        // A new account is added to the stub server, and the logged-in user is rewritten to it and
        // saved, so later requests carry its account and token.
        Accounts.add(new JSONObject().put("account", "keeper").put("nickname", "keeper").put("token", "token-keeper"));
        UserInfo user = logIn();
        user.account = "keeper";
        user.token = "token-keeper";
        DbUtils.getDB().saveOrUpdate(user);

        // Game 11 is collected from its detail screen once its name has loaded.
        GameDescribeActivity game = Robolectric.buildActivity(GameDescribeActivity.class, new Intent().putExtra("id", "11")).setup().get();
        waitFor(() -> ((TextView) game.findViewById(R.id.game_name)).getText().length() > 0);
        game.findViewById(R.id.collect).performClick();
        waitFor(() -> "已成功收藏".equals(ShadowToast.getTextOfLatestToast()));
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ListView collected = collection.findViewById(R.id.myshoulist);
        waitFor(() -> collected.getAdapter().getCount() == 1);
        // getView with no recycled view builds the row directly, so the name is read without
        // laying out the list.
        assertEquals("倚天屠龙记", ((TextView) collected.getAdapter().getView(0, null, collected).findViewById(R.id.name)).getText().toString());

        // Game 3 has one pack; its claim is confirmed by the dialog appearing before my gifts is
        // opened.
        Intent packs = new Intent().putExtra("game_id", "3").putExtra("game_type", "1").putExtra("game_name", "斗罗英雄");
        ListView gifts = Robolectric.buildActivity(GameGiftActivity.class, packs).setup().get().findViewById(R.id.gift_list);
        waitFor(() -> gifts.getAdapter().getCount() == 1);
        shadowOf(gifts).populateItems();
        gifts.getChildAt(0).findViewById(R.id.get_receivecode).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog);
        // My gifts loads from the server, so its count is awaited, and the single item holds the
        // code just claimed.
        ListView codes = Robolectric.buildActivity(MyGiftActivity.class).setup().get().findViewById(R.id.listView_my_gift);
        waitFor(() -> codes.getAdapter().getCount() == 1);
        assertEquals("DLYX-0001", ((GiftInfo) codes.getAdapter().getItem(0)).jihuoma);
        // Pack 31's detail is awaited until it shows one code left, the count after this claim.
        GiftDetActivity pack = Robolectric.buildActivity(GiftDetActivity.class, new Intent().putExtra("id", "31")).setup().get();
        waitFor(() -> "剩余数量：1".equals(((TextView) pack.findViewById(R.id.shuliang)).getText().toString()));
    }
}
