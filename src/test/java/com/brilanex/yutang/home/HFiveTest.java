/*
 * Covers the H5 game home as an activity and as a fragment hosted alone. The activity test waits
 * for the first page of the game list and the featured strip, pages the list by pulling the spring
 * view, and checks that play leads to login when logged out and to the sub-account screen with
 * each game's tag once logged in. It then opens search and the floating menu, counts the banner's
 * slides over two fresh visits, and checks that a later visit shows the last-played game. The
 * fragment test checks the recent game and both strips with their icons. stripIcon reads a strip's
 * first laid-out child.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static com.brilanex.yutang.home.Screens.pull;
import static com.brilanex.yutang.home.Screens.row;
import static com.brilanex.yutang.home.Screens.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.home.HFiveFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.FiveSearchActivity;
import com.brilanex.yutang.activity.four.HClassificationActivit;
import com.brilanex.yutang.activity.four.HFiveActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H5 game home: list with paging, featured strip, play, menu to search and categories. */
public class HFiveTest extends AppTest {

    @Test
    public void h5HomeListsPagesPlaysAndOpensMenu() throws Exception {
        HFiveActivity activity = Robolectric.buildActivity(HFiveActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView_five);
        RecyclerView strip = activity.findViewById(R.id.listView_jpyx);
        // Both the list and the strip hold three games from the first page before anything else is
        // checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3
                && strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        assertTrue(row(list, 0).contains("山海奇缘"));
        // the strip's answers send each icon as a full address, which the strip loads as sent
        waitFor(() -> strip.getChildCount() > 0 && stripIcon(strip).getDrawable() != null);
        // No logIn has run yet, so the recent-game block stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.recent_game).getVisibility());
        // Pulling the spring view by -600 loads the next page, which takes the list from three
        // rows to five.
        pull(activity.findViewById(R.id.springview), -600);
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertTrue(row(list, 4).contains("剑侠情缘"));

        // While logged out, play opens the login screen instead of the game.
        click(shownRow(list, 0).findViewById(R.id.start_game));
        assertEquals(LoginAccountActivity.class.getName(), next(activity).getComponent().getClassName());
        logIn();
        click(shownRow(list, 0).findViewById(R.id.start_game));
        Intent play = next(activity);
        assertEquals(XiaohaoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("shqy", play.getStringExtra("tag"));
        // each H5 game has a short name of its own: its sub-accounts and play page
        click(shownRow(list, 2).findViewById(R.id.start_game));
        // Row 2's game sends its own tag, not the first game's.
        assertEquals("xjzbz", next(activity).getStringExtra("tag"));

        click(activity.findViewById(R.id.view_search));
        assertEquals(FiveSearchActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.float_click));
        // Tapping the float reveals the menu layout, whose floater then opens the H5 categories.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlAddBill).getVisibility());
        click(activity.findViewById(R.id.floater));
        assertEquals(HClassificationActivit.class.getName(), next(activity).getComponent().getClassName());

        // each visit's banner holds the three slides once, not those of the visits before
        for (int visit = 0; visit < 2; visit++) {
            // Each pass builds a new activity and takes the ViewPager that is the banner's first
            // child.
            ViewPager slides = (ViewPager) ((ViewGroup) Robolectric.buildActivity(HFiveActivity.class).setup().get()
                    .findViewById(R.id.flash_view)).getChildAt(0);
            waitFor(() -> slides.getAdapter().getCount() > 0);
            assertEquals(3, slides.getAdapter().getCount());
        }

        // logged in, the page shows the game last played
        HFiveActivity again = Robolectric.buildActivity(HFiveActivity.class).setup().get();
        // The recent game's name loads asynchronously, and the block that holds it becomes visible
        // along with it.
        waitFor(() -> "山海奇缘".equals(((TextView) again.findViewById(R.id.tv_recent)).getText().toString()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.recent_game).getVisibility());
    }

    @Test
    public void h5HomePageShowsTheLastPlayedGameAndItsStripsWithTheirIcons() throws Exception {
        logIn();
        // The fragment is hosted on its own after logIn, so its recent-game block has a user to
        // load for.
        HFiveFragment page = new HFiveFragment();
        host(page);
        ImageView icon = page.getView().findViewById(R.id.tu_recent);
        waitFor(() -> icon.getDrawable() != null);
        assertEquals("山海奇缘", ((TextView) page.getView().findViewById(R.id.tv_recent)).getText().toString());
        RecyclerView picks = page.getView().findViewById(R.id.listView_jpyx);
        RecyclerView weiduan = page.getView().findViewById(R.id.listView_weiduan);
        // Each strip must show at least one laid-out child with its icon drawn.
        waitFor(() -> picks.getChildCount() > 0 && stripIcon(picks).getDrawable() != null
                && weiduan.getChildCount() > 0 && stripIcon(weiduan).getDrawable() != null);
    }

    /**
     * Returns the icon of the first laid-out child; callers check the child count first because
     * getChildAt(0) gives null on an empty strip.
     */
    private static ImageView stripIcon(RecyclerView strip) {
        return strip.getChildAt(0).findViewById(R.id.quality_icon);
    }
}
