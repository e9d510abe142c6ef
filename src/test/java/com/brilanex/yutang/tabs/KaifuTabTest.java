/*
 * Checks the server-opening tab. The H5 page shows first, and radio_button_shouyou switches to the
 * Android game page. Each test waits for its list to load, reads the server name and time from a
 * row built through the adapter, then taps a row and checks which detail screen starts and with
 * which extras.
 */
package com.brilanex.yutang.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.Fragment.kaifu.ClientGameKaifuFragment;
import com.brilanex.yutang.Fragment.kaifu.H5KaifuFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;

import org.junit.Test;

/** Today's server openings, H5 games first, then Android games. */
public class KaifuTabTest extends TabsTest {

    @Test
    public void todaysH5OpeningsOpenTheH5Game() throws Exception {
        MainActivity main = mainOn(R.id.rb_kaifu);
        ListView list = list(findFragment(main, H5KaifuFragment.class), R.id.listview);
        // Two H5 server openings are listed for today.
        waitFor(() -> list.getAdapter().getCount() == 2);

        TextView server = row(list, 0).findViewById(R.id.qufu);
        TextView time = row(list, 0).findViewById(R.id.interval);
        assertEquals("H5-1服", server.getText().toString());
        // The time reads "今日-" followed by the opening hour.
        assertEquals("今日-09:00", time.getText().toString());

        tapRow(list, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(H5GameDescribeActivity.class.getName(), next.getComponent().getClassName());
        // The H5 detail screen gets the game id as a string and the game's tag, both from row 1.
        assertEquals("8", next.getStringExtra("id"));
        assertEquals("mcxxl", next.getStringExtra("tag"));
    }

    @Test
    public void todaysAndroidOpeningsOpenTheGame() throws Exception {
        MainActivity main = mainOn(R.id.rb_kaifu);
        main.findViewById(R.id.radio_button_shouyou).performClick();
        ListView list = list(findFragment(main, ClientGameKaifuFragment.class), R.id.listview);
        // Four Android server openings are listed.
        waitFor(() -> list.getAdapter().getCount() == 4);

        TextView server = row(list, 3).findViewById(R.id.qufu);
        assertEquals("火爆2服", server.getText().toString());

        tapRow(list, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDescribeActivity.class.getName(), next.getComponent().getClassName());
        // Row 2 opens the detail screen for game id 3.
        assertEquals("3", next.getStringExtra("id"));
    }
}
