/*
 * Exercises the game search, its hot words and history, and the H5 game search. A logged-out tap
 * on the search button starts the login screen. After logging in, a search lists games, and a
 * fresh activity shows the keyword in its history. Its delete control empties both the FlowLayout
 * and the SreachBean table. A hot word, clicked before any login, still lists a game, while a
 * logged-in search with no match shows error_layout and hides the results. The H5 search rejects
 * empty input with a toast and opens HGameDetActivity with id and tag extras.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static com.brilanex.yutang.home.Screens.row;
import static com.brilanex.yutang.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.SreachBean;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.FiveSearchActivity;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.activity.four.HGameDetActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.SearchActivity;
import com.brilanex.yutang.view.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Game search with hot words and history, H5 game search. */
public class SearchTest extends AppTest {

    @Test
    public void searchNeedsLoginThenListsGamesKeepsHistoryAndOpensDetail() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // No user is logged in yet, so the search button starts the login screen instead of
        // searching.
        click(activity.findViewById(R.id.sreach));
        assertEquals(LoginAccountActivity.class.getName(), next(activity).getComponent().getClassName());

        logIn();
        ((EditText) activity.findViewById(R.id.game_name)).setText("三国");
        click(activity.findViewById(R.id.sreach));
        ListView list = activity.findViewById(R.id.sreach_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Once results are shown, the history block lishi_layout is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.lishi_layout).getVisibility());
        assertTrue(row(list, 0).contains("三国霸业"));
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(GameDetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));

        // A second activity is created so that the history shown must come from what the first
        // search stored, not from the first activity's views.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowLayout history = again.findViewById(R.id.show_hot);
        // texts appends '|' after each TextView, so one history entry reads "三国|" and a second
        // entry would add another segment.
        assertEquals("三国|", texts(history));
        click(again.findViewById(R.id.delete));
        assertEquals(0, history.getChildCount());
        // Deleting clears the stored SreachBean rows as well as the child views.
        assertEquals(0, DbUtils.getDB().selector(SreachBean.class).count());
    }

    @Test
    public void hotWordSearchesAndNoMatchShowsTheEmptyPage() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView words = activity.findViewById(R.id.recyclerview);
        // The adapter can still be null while the hot words load, so it is checked before its
        // count of four.
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 4);
        // A holder of view type 0 is created and bound to position 3 by hand instead of waiting
        // for the RecyclerView to lay out rows, and that holder's view is then clicked.
        RecyclerView.ViewHolder holder = words.getAdapter().createViewHolder(words, 0);
        words.getAdapter().bindViewHolder(holder, 3);
        assertEquals("西游|", texts(holder.itemView));
        // This search runs before logIn, unlike the button search in the first test, and still
        // lists a row.
        holder.itemView.performClick();
        ListView list = activity.findViewById(R.id.sreach_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("梦幻西游记"));

        // The typed search below needs the login that the first test showed the button asks for.
        logIn();
        ((EditText) activity.findViewById(R.id.game_name)).setText("不存在的游戏");
        click(activity.findViewById(R.id.sreach));
        waitFor(() -> activity.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        // With no match, the result container sreach_springview is GONE while error_layout is
        // VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.sreach_springview).getVisibility());
    }

    @Test
    public void emptyH5SearchIsRefusedThenGamesListAndOpenTheH5Detail() throws Exception {
        logIn();
        FiveSearchActivity activity = Robolectric.buildActivity(FiveSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.game_name)).setText("");
        // An empty field is refused with the 请输入搜索内容 toast.
        click(activity.findViewById(R.id.sreach));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.game_name)).setText("乐");
        click(activity.findViewById(R.id.sreach));
        ListView list = activity.findViewById(R.id.sreach_listview);
        // The null check comes first because this list may have no adapter until results arrive.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("萌宠消消乐"));
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(HGameDetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("8", intent.getStringExtra("id"));
        // The H5 detail screen gets a tag extra besides the id.
        assertEquals("mcxxl", intent.getStringExtra("tag"));
    }
}
