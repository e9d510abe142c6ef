/*
 * Tests the server calendar screen, built directly with Robolectric. Its two pages share the
 * kaifuList id and StartServerAdapter: the upcoming page (StartServerJJFragment) and the opened
 * page (StartServerYKFragment, reached with btn_sy). The known names "预约1服" (upcoming) and "老区11服"
 * (opened) show that each page lists only its own kind. The paging test checks that a pull adds
 * rows after the ones already loaded.
 */
package com.brilanex.yutang.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.Fragment.StartServerJJFragment;
import com.brilanex.yutang.Fragment.StartServerYKFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.activity.four.StartServerActivity;
import com.brilanex.yutang.adapter.StartServerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The server calendar, upcoming and opened, as the home page's 开服表 entry opens it. */
public class StartServerTest extends TabsTest {

    /**
     * Reads the names from the adapter's backing list instead of building row views, so every
     * loaded entry is seen whether or not it is on screen.
     */
    private static List<String> servers(ListView list) {
        List<String> names = new ArrayList<>();
        for (AppInfo info : ((StartServerAdapter) list.getAdapter()).getList()) {
            names.add(info.kaifu);
        }
        return names;
    }

    @Test
    public void upcomingAndOpenedServersOpenTheirGame() throws Exception {
        StartServerActivity activity = Robolectric.buildActivity(StartServerActivity.class).setup().get();
        ListView upcoming = list(findFragment(activity, StartServerJJFragment.class), R.id.kaifuList);
        // The wait is on content, not on a count, because no size is fixed for the upcoming page.
        waitFor(() -> servers(upcoming).contains("预约1服"));
        assertFalse(servers(upcoming).contains("老区11服"));

        // The tap goes to the game icon inside the row, since that view carries the click that
        // opens the game.
        row(upcoming, 0).findViewById(R.id.home_game_icon).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the row's numeric id turned into a string.
        assertEquals("" + ((AppInfo) upcoming.getAdapter().getItem(0)).id, next.getStringExtra("id"));

        activity.findViewById(R.id.btn_sy).performClick();
        ListView opened = list(findFragment(activity, StartServerYKFragment.class), R.id.kaifuList);
        waitFor(() -> servers(opened).contains("老区11服"));
        assertFalse(servers(opened).contains("预约1服"));
    }

    @Test
    public void pullingUpTheOpenedListKeepsTheEarlierPage() throws Exception {
        StartServerActivity activity = Robolectric.buildActivity(StartServerActivity.class).setup().get();
        activity.findViewById(R.id.btn_sy).performClick();
        ListView opened = list(findFragment(activity, StartServerYKFragment.class), R.id.kaifuList);
        // The opened page starts with ten rows.
        waitFor(() -> opened.getAdapter().getCount() == 10);
        String first = servers(opened).get(0);

        pullUp(opened);
        waitFor(() -> opened.getAdapter().getCount() > 10);
        // The first name is unchanged, so the next page is appended rather than replacing the
        // list. "老区9服" arrives with that later page.
        assertEquals(first, servers(opened).get(0));
        assertTrue(servers(opened).contains("老区9服"));
    }
}
