/*
 * Builds the home fragment in a host activity and checks two parts that fill in after creation.
 * The first is the banner: its first slide opens the web page activity with a url extra. The
 * second is the pick list: its first row gets an icon drawable.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.home.Home;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.WebGuanWangActivity;

import org.junit.Test;

/** The home page (Fragment/home/Home): its banner and its 精品 strip. */
public class HomeTest extends AppTest {

    @Test
    public void bannerShowsItsSlidesAndOpensTheirPageAndThePicksShowTheirIcons() throws Exception {
        Home home = new Home();
        FragmentActivity host = host(home);
        // The banner container's first child is taken to be its ViewPager, so the cast fails if
        // the layout puts any other view first.
        ViewPager slides = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.flash_view)).getChildAt(0);
        // Both conditions are needed, because the click below calls getChildAt(0), which is null
        // until the pager has a laid-out page.
        waitFor(() -> slides.getAdapter().getCount() > 0 && slides.getChildCount() > 0);
        slides.getChildAt(0).performClick();
        Intent page = next(host);
        assertEquals(WebGuanWangActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/app.php/Article/detail/id/1", page.getStringExtra("url"));

        RecyclerView picks = home.getView().findViewById(R.id.listView_jpyx);
        // A row on its own is not enough: the wait also requires the row's quality_icon to hold a
        // drawable, which can still be null after the row appears.
        waitFor(() -> picks.getChildCount() > 0
                && ((ImageView) picks.getChildAt(0).findViewById(R.id.quality_icon)).getDrawable() != null);
    }
}
