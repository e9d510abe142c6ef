/*
 * Drives MainActivity's game tab through Robolectric and checks what each sub-page shows and which
 * screen a tap opens. Each test builds MainActivity and reaches a page either directly or through
 * tab(), which clicks a radio button and returns the matching fragment's view. It then reads that
 * view with text() and rows() inside waitFor conditions, because the lists and labels fill only
 * after replies arrive. loadMore() pages a list without a gesture, and started activities are read
 * back from the activity's shadow and checked by class name and the "id" extra.
 * ConstantUtils.GAME_TYPE is static state that the genre tests both read and set.
 */
package com.brilanex.yutang.gametab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.game.SellectionGameFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;

import com.brilanex.Tools.ConstantUtils;
import com.brilanex.yutang.Fragment.game.BTGameFragment;
import com.brilanex.yutang.Fragment.game.H5GameFragment;
import com.brilanex.yutang.Fragment.game.RecommendGameFragment;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.game.GameClassificationActivity;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The game tab (page 0 of MainActivity): featured page, H5 tab, ranked lists, genre tab. */
public class GameTabTest extends AppTest {

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails with
     * ClassCastException instead of returning text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A list with no adapter yet counts as zero rows, so waitFor conditions can call this safely
     * before the first reply has set an adapter.
     */
    static int rows(View root, int id) {
        ListView list = (ListView) root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static void tapRow(View root, int id, int position) {
        tapRow((ListView) root.findViewById(id), position);
    }

    /** Pulls the list up past its end, as a drag on the SpringView footer does. */
    public static void loadMore(View root) throws Exception {
        // Reads SpringView's private listener field by reflection and calls onLoadmore on it
        // directly, so paging runs without simulating a drag; if the library renames the field,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SpringView.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((SpringView.OnFreshListener) listener.get(root.findViewById(R.id.springview))).onLoadmore();
    }

    /**
     * The radio click comes first so the page is selected before its fragment is looked up and its
     * view returned.
     */
    static View tab(MainActivity activity, int radio, Class<? extends Fragment> page) {
        click(activity.findViewById(radio));
        return findFragment(activity, page).getView();
    }

    /**
     * Runs in native graphics mode; checks the featured picks, the row counts of the recommended
     * list (4) and the IP list (2), an empty third open-server label, and where each kind of tap
     * leads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void featuredPageShowsPicksAndGenresAndOpensGames() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = findFragment(activity, SellectionGameFragment.class).getView();
        // Waiting on both the first new-game name and the turn-based list keeps the assertions
        // below from running while either is still empty.
        waitFor(() -> text(page, R.id.new_gamename1).length() > 0 && rows(page, R.id.listview_huihe) > 0);
        assertEquals("武林至尊", text(page, R.id.new_gamename1));
        assertEquals("16日开服", text(page, R.id.kaifu1));
        assertEquals("", text(page, R.id.kaifu3));
        assertEquals("星际争霸战", text(page, R.id.recommend_recommend_game_name));
        assertEquals(4, rows(page, R.id.listview_recommend));
        assertEquals(2, rows(page, R.id.listview_ip));
        // the page opens at its top, not scrolled to a list that took focus
        assertEquals(0, ((View) page.findViewById(R.id.content).getParent()).getScrollY());

        // The first new-game slot opens the H5 detail screen, not the Android one, with id 9.
        click(page.findViewById(R.id.new_game0));
        Intent daily = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5GameDescribeActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals("9", daily.getStringExtra("id"));

        // Rows of the IP list open the Android detail screen, here for id 3.
        tapRow(page, R.id.listview_ip, 0);
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDescribeActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("3", row.getStringExtra("id"));

        // The banner's first child is taken as a ViewPager whose pages may not exist yet, so the
        // test waits for a page before clicking it; the first page opens id 1.
        ViewGroup banner = (ViewGroup) page.findViewById(R.id.xbanner);
        waitFor(() -> ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getChildCount() > 0);
        ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // The IP "more" link starts no screen; it checks the genre radio button and changes that
        // button's label to "IP".
        click(page.findViewById(R.id.ip_more));
        RadioButton bt = (RadioButton) activity.findViewById(R.id.rb_bt);
        assertTrue(bt.isChecked());
        assertEquals("IP", bt.getText().toString());
    }

    /**
     * Logs in first because the last-played row is only filled for a user; the logged-out test
     * below expects it hidden.
     */
    @Test
    public void h5TabListsGamesPagesOnAndResumesTheLastPlayedGame() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = tab(activity, R.id.rb_h5, H5GameFragment.class);
        // Both lists start at 3 rows; one loadMore brings the H5 list to 5, so position 4 is its
        // last row, which opens id 12.
        waitFor(() -> rows(page, R.id.listview) == 3 && rows(page, R.id.listview_weiduan) == 3
                && text(page, R.id.recent_game_name).length() > 0);
        assertEquals("山海奇缘", text(page, R.id.recent_game_name));
        waitFor(() -> ((ImageView) page.findViewById(R.id.recent_icon)).getDrawable() != null);
        loadMore(page);
        waitFor(() -> rows(page, R.id.listview) == 5);

        tapRow(page, R.id.listview, 4);
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5GameDescribeActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("12", h5.getStringExtra("id"));
        tapRow(page, R.id.listview_weiduan, 0);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // Resuming the last played game goes to XiaohaoActivity with the game's tag rather than to
        // a detail screen.
        click(page.findViewById(R.id.cecent_startgame));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiaohaoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("shqy", play.getStringExtra("tag"));
    }

    @Test
    public void h5TabHidesTheLastPlayedRowWhenLoggedOut() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = tab(activity, R.id.rb_h5, H5GameFragment.class);
        // Waiting for rows only makes sure the page has loaded before the last-played row is
        // checked as GONE.
        waitFor(() -> rows(page, R.id.listview) > 0);
        assertEquals(View.GONE, page.findViewById(R.id.recent_relative).getVisibility());
    }

    @Test
    public void rankedListPagesUntilTheEnd() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = tab(activity, R.id.rb_recommend, RecommendGameFragment.class);
        // Paging trace: 3 rows, then 4 after one loadMore; a second loadMore adds nothing, shows
        // the end-of-list toast, and the count stays 4.
        waitFor(() -> rows(page, R.id.listview) == 3);
        loadMore(page);
        waitFor(() -> rows(page, R.id.listview) == 4);
        loadMore(page);
        waitFor(() -> "已经到底了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, rows(page, R.id.listview));

        assertEquals("12月18日首发", rowText((ListView) page.findViewById(R.id.listview), 0, R.id.first_publish));

        // Android games only: each row opens the Android detail
        tapRow(page, R.id.listview, 3);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDescribeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("13", detail.getStringExtra("id"));
    }

    @Test
    public void pickedGenreFillsTheGenreTab() throws Exception {
        // Keeps the ActivityController so the lifecycle can be driven around the picker's result.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(activity.findViewById(R.id.classify));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameClassificationActivity.class.getName(), pick.getComponent().getClassName());

        // Stopping before the result and restarting after mirrors a real return from the picker
        // screen.
        controller.pause().stop();
        // Result code 2 carries the picked genre: GAME_TYPE becomes 13 from the "13" string, and
        // the tab label is expected to show the last two characters of the picked name.
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("id", "13").putExtra("name", "经典回合"));
        controller.restart().resume();
        final View page = findFragment(activity, BTGameFragment.class).getView();
        assertEquals("回合", ((RadioButton) activity.findViewById(R.id.rb_bt)).getText().toString());
        assertEquals(13, ConstantUtils.GAME_TYPE);
        // The wait checks both the row count and the first item's name, so a list left from
        // another genre cannot satisfy it.
        waitFor(() -> rows(page, R.id.listview) == 2
                && "热血江湖".equals(((com.brilanex.bean.AppInfo) ((ListView) page.findViewById(R.id.listview)).getAdapter().getItem(0)).name));
        tapRow(page, R.id.listview, 1);
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        click(activity.findViewById(R.id.classify));
        // Result code 3 with a game_type extra selects the hot tab instead of filling the genre
        // tab.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 3, new Intent().putExtra("game_type", "3"));
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_hot)).isChecked());
    }

    @Test
    public void genreWithoutGamesEmptiesTheGenreTab() throws Exception {
        // GAME_TYPE is static, so it is set before MainActivity is built; genre 99 is expected to
        // have no games, giving the no-data toast and zero rows.
        ConstantUtils.GAME_TYPE = 99;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = tab(activity, R.id.rb_bt, BTGameFragment.class);
        waitFor(() -> "暂时还没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(page, R.id.listview));
    }
}
