/*
 * Drives the trading screens through Robolectric and checks what their lists, toasts and returned
 * intents show. Each test builds its screen, acts on it by clicks or typed text, and reads rows
 * through the inherited rowText helper. waitFor wraps the checks whose lists fill after the
 * action, while the dynamic list is checked straight after setup. Screens hand choices back as
 * result intents: code 888 carries a gamename, and code 666 carries servername and serverid. The
 * sell test chains screens by feeding each started intent into the next buildActivity call, so its
 * steps must run in order.
 */
package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.deal.DealFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DealDynamicActivity;
import com.brilanex.yutang.activity.four.SelectDealGameActivity;
import com.brilanex.yutang.activity.four.SelectSellAccountActivity;
import com.brilanex.yutang.activity.four.SelectSellGameActivity;
import com.brilanex.yutang.activity.four.SelectSellServerActivity;
import com.brilanex.yutang.gametab.GameTabTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The trading list, its game picker, and the sell flow account → game → server. */
public class TradeTest extends AppTest {

    @Test
    public void dealListFollowsPriceOrderGameFilterAndTab() throws Exception {
        DealFragment fragment = new DealFragment();
        // The fragment only has a view once it is attached to a hosting activity, and that host
        // also records the activities the fragment starts.
        FragmentActivity host = host(fragment);
        View v = fragment.getView();
        AbsListView list = v.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 4 && rowText(list, 0, R.id.title).equals("新区开服号"));

        // The first price click moves the collecting row to second place, and a second click
        // reverses the order so that the ¥560.00 row leads.
        v.findViewById(R.id.price).performClick();
        waitFor(() -> list.getAdapter().getCount() == 4 && rowText(list, 1, R.id.title).equals("五星魂师全收集"));
        v.findViewById(R.id.price).performClick();
        waitFor(() -> list.getAdapter().getCount() == 4 && rowText(list, 0, R.id.title).equals("VIP8主城35级"));
        // Prices are shown with a yuan sign and two decimals.
        assertEquals("¥560.00", rowText(list, 0, R.id.money));

        v.findViewById(R.id.game_search).performClick();
        // The game button starts the picker for a result, so the chosen name comes back to this
        // host.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SelectDealGameActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The result code 888 matches the one the picker sets, and the list narrows to that game's
        // two rows while the button shows the game's name.
        shadowOf(host).receiveResult(pick.intent, 888, new Intent().putExtra("gamename", "仙侠传说"));
        waitFor(() -> list.getAdapter().getCount() == 2 && rowText(list, 0, R.id.title).equals("80级剑仙满装备"));
        assertEquals("仙侠传说", ((TextView) v.findViewById(R.id.game_search)).getText().toString());

        // A game nobody sells: a toast, and the list empties.
        v.findViewById(R.id.game_search).performClick();
        // Each click starts a new picker, so the next started intent has to be fetched again.
        pick = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(pick.intent, 888, new Intent().putExtra("gamename", "剑侠情缘"));
        waitFor(() -> "暂时还没有游戏的交易信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getCount());
        // Load-more keeps the game filter: the same empty answer, not the unfiltered list.
        ShadowToast.reset();
        GameTabTest.loadMore(v);
        waitFor(() -> "暂时还没有游戏的交易信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getCount());

        // Picking the sold tab drops the game filter and price order.
        v.findViewById(R.id.new_deal).performClick();
        PopupWindow popup = shadowOf(host.getApplication()).getLatestPopupWindow();
        AbsListView tabs = popup.getContentView().findViewById(R.id.listview);
        // The tabs appear in a popup, where position 1 is the sold tab.
        tabs.performItemClick(null, 1, 1);
        waitFor(() -> list.getAdapter().getCount() == 2 && rowText(list, 0, R.id.title).equals("60级法修"));
        assertEquals("最新成交", ((TextView) v.findViewById(R.id.new_deal)).getText().toString());
        // The button falls back to its default label, which shows the game filter was cleared.
        assertEquals("游戏搜索", ((TextView) v.findViewById(R.id.game_search)).getText().toString());
    }

    @Test
    public void gamePickerSearchesByNameAndKeepsHistory() throws Exception {
        SelectDealGameActivity search = Robolectric.buildActivity(SelectDealGameActivity.class).setup().get();
        EditText name = search.findViewById(R.id.game_name);
        // A name with no match only raises a toast.
        name.setText("zzz");
        waitFor(() -> ShadowToast.showedToast("暂时没有你想搜索的游戏"));
        name.setText("霸");
        AbsListView found = search.findViewById(R.id.listview);
        waitFor(() -> found.getAdapter().getCount() == 1);
        // While matches are listed, the search-history panel stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.linear_record).getVisibility());
        found.performItemClick(null, 0, 0);
        assertEquals(888, shadowOf(search).getResultCode());
        assertEquals("三国霸业", shadowOf(search).getResultIntent().getStringExtra("gamename"));
        // Choosing a match returns 888 with the game name and closes the picker.
        assertTrue(search.isFinishing());

        // A new picker still lists the chosen game last in its history grid, so the history
        // outlives the earlier instance.
        SelectDealGameActivity history = Robolectric.buildActivity(SelectDealGameActivity.class).setup().get();
        AbsListView grid = history.findViewById(R.id.gridview);
        int last = grid.getAdapter().getCount() - 1;
        assertEquals("三国霸业", rowText(grid, last, R.id.name));
        grid.performItemClick(null, last, last);
        assertEquals("三国霸业", shadowOf(history).getResultIntent().getStringExtra("gamename"));
    }

    @Test
    public void dealDynamicShowsItsRows() {
        DealDynamicActivity activity = Robolectric.buildActivity(DealDynamicActivity.class).setup().get();
        AbsListView list = activity.findViewById(R.id.listview);
        // Five rows are present right after setup, so no wait is needed here.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("标题0", rowText(list, 0, R.id.title));
    }

    @Test
    public void sellFlowPicksSmallAccountGameAndServer() throws Exception {
        // The account list belongs to the signed-in player, so a login must come first.
        logIn();
        SelectSellAccountActivity accounts = Robolectric.buildActivity(SelectSellAccountActivity.class).setup().get();
        AbsListView accountList = accounts.findViewById(R.id.listview);
        waitFor(() -> accountList.getAdapter().getCount() == 2);
        assertEquals("player01_xh1", rowText(accountList, 0, R.id.xiaohaoname));
        accountList.performItemClick(null, 0, 0);
        Intent toGames = shadowOf(accounts).getNextStartedActivity();
        assertEquals(SelectSellGameActivity.class.getName(), toGames.getComponent().getClassName());

        // The started intent carries the chosen account into the game screen.
        SelectSellGameActivity games = Robolectric.buildActivity(SelectSellGameActivity.class, toGames).setup().get();
        AbsListView gameList = games.findViewById(R.id.listview);
        assertEquals(2, gameList.getAdapter().getCount());
        assertEquals("三国霸业", rowText(gameList, 1, R.id.xiaohaoname));
        gameList.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult toServers = shadowOf(games).getNextStartedActivityForResult();
        assertEquals("player01_xh1", toServers.intent.getStringExtra("xiaohao"));
        // The first game row sends gameid "1" along with the account picked above.
        assertEquals("1", toServers.intent.getStringExtra("gameid"));

        SelectSellServerActivity servers = Robolectric.buildActivity(SelectSellServerActivity.class, toServers.intent).setup().get();
        AbsListView serverList = servers.findViewById(R.id.listview);
        waitFor(() -> serverList.getAdapter().getCount() == 2);
        // Position 1 is the second server, which has id 102.
        serverList.performItemClick(null, 1, 1);
        assertEquals(666, shadowOf(servers).getResultCode());
        Intent chosen = shadowOf(servers).getResultIntent();
        assertEquals("仙侠2服", chosen.getStringExtra("servername"));
        assertEquals("102", chosen.getStringExtra("serverid"));

        // The server result is handed back to the game screen, which passes 666 on and finishes.
        shadowOf(games).receiveResult(toServers.intent, 666, chosen);
        assertEquals(666, shadowOf(games).getResultCode());
        assertTrue(games.isFinishing());
    }
}
