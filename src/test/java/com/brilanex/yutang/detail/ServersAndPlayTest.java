/*
 * Covers the open-server grid, the sub-account screen, the web play screen it starts and the
 * article page. Each screen is built with Robolectric from an intent and checked against stub
 * data. Lists are awaited by adapter count since their data arrives asynchronously. The web
 * screens are checked by the URL their web view was last told to load.
 */
package com.brilanex.yutang.detail;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.HGameWebActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.game.OpenServerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Server list, sub-accounts and the H5 play page, and the article page. */
public class ServersAndPlayTest extends AppTest {

    @Test
    public void serverListShowsTodaysAndLaterServers() throws Exception {
        Intent intent = new Intent().putExtra("game_id", "1").putExtra("game_type", "1");
        OpenServerActivity activity = Robolectric.buildActivity(OpenServerActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // Waits only for some rows, then asserts the exact count, so a wrong count fails the
        // assertion instead of the wait.
        waitFor(() -> grid.getAdapter().getCount() > 0);
        // yesterday's server is dropped by the parser; today's and tomorrow's stay
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void gameWithoutServersSaysSo() throws Exception {
        // Game 5 has no servers, and the toast is the only outcome checked.
        Intent intent = new Intent().putExtra("game_id", "5").putExtra("game_type", "1");
        Robolectric.buildActivity(OpenServerActivity.class, intent).setup();
        waitFor(() -> "暂时还没有开服信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickSubAccountCreateOneAndPlay() throws Exception {
        logIn();
        // Tag shqy, the same tag the H5 detail screen passes on.
        Intent intent = new Intent().putExtra("tag", "shqy");
        XiaohaoActivity activity = Robolectric.buildActivity(XiaohaoActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Submitting creates one more sub-account, and the list grows from one row to two.
        activity.findViewById(R.id.submit).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        shadowOf(list).populateItems();
        assertEquals("player01_2", ((TextView) list.getChildAt(1).findViewById(R.id.xiaohaoname)).getText().toString());
        // Tapping the new sub-account starts the web play screen, whose loaded URL carries the
        // user's sid and the chosen sub-account.
        shadowOf(list).performItemClick(1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(HGameWebActivity.class.getName(), play.getComponent().getClassName());
        HGameWebActivity web = Robolectric.buildActivity(HGameWebActivity.class, play).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("sid=h5-player01") && url.contains("xiaohao=player01_2"));
    }

    @Test
    public void subAccountsNeedAKnownSid() throws Exception {
        // Not logged in and with tag mcxxl, the list stays empty and shows the error text,
        // creating a sub-account fails and nothing is started.
        Intent intent = new Intent().putExtra("tag", "mcxxl");
        XiaohaoActivity activity = Robolectric.buildActivity(XiaohaoActivity.class, intent).setup().get();
        TextView empty = activity.findViewById(R.id.error_text);
        waitFor(() -> empty.getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.submit).performClick();
        waitFor(() -> "创建小号失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void articlePageShowsTheUrlOfEachTab() throws Exception {
        // Only tag2 is given; the page loads that URL unchanged and the title view shows the
        // notice-detail heading.
        Intent intent = new Intent().putExtra("tag2", "http://portal.example/app.php/Article/detail/id/2");
        InformationActivityDet activity = Robolectric.buildActivity(InformationActivityDet.class, intent).setup().get();
        assertEquals("http://portal.example/app.php/Article/detail/id/2",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("公告详情", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
