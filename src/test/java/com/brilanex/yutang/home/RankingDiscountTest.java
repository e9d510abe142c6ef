/*
 * Drives the ranking and discount-zone activities through their tabs, pull-up paging and keyword
 * search, and checks the detail intent that each tapped entry starts. Ranking is opened with a
 * type extra, and its pages are read as fragments from the pager adapter, first at the current
 * item and then at position 3. Discount zone grows from three rows to six, then to seven, and a
 * further pull only brings the end toast. Every tap is followed by Screens.next, which throws when
 * no activity was started.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static com.brilanex.yutang.home.Screens.pull;
import static com.brilanex.yutang.home.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DiscountZoneActivity;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.activity.four.RankingActivity;
import com.brilanex.yutang.adapter.PaiHangFragmentAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Game rankings, discount zone. */
public class RankingDiscountTest extends AppTest {

    @Test
    public void rankingOpensOnTheAskedListShowsTopThreeAndLoadsMore() throws Exception {
        // The type extra of 3 decides which page and which tab the activity opens on.
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        ViewPager pager = activity.findViewById(R.id.ranking_viewpager);
        // type 3 (新游 on the home pages) opens the page that loads recommend 3, under its own label
        assertEquals("3", ((PaiHangFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getArguments().getString("key"));
        RadioGroup tabs = activity.findViewById(R.id.btn_group);
        assertEquals("新游", ((RadioButton) activity.findViewById(tabs.getCheckedRadioButtonId())).getText().toString());
        // The page is read through the adapter's getItem, so the test relies on getItem returning
        // the fragment already attached, not a new one whose getView would be null.
        View page = ((PaiHangFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        TextView first = page.findViewById(R.id.name1);
        // name1 starts empty and gets its text once the ranking data arrives, so the wait keys on
        // its length.
        waitFor(() -> first.getText().length() > 0);
        assertEquals("三国霸业", first.getText().toString());
        assertEquals("梦幻西游记", ((TextView) page.findViewById(R.id.name2)).getText().toString());
        // Tapping twe starts a screen with id 5, the same id the downloads list later gives 梦幻西游记,
        // the name shown in name2.
        click(page.findViewById(R.id.twe));
        assertEquals("5", next(activity).getStringExtra("id"));

        // 下载: the Android games by downloads, most first
        click(activity.findViewById(R.id.btn_xiazai));
        // The downloads page is fetched by fixed position 3 rather than by the current item, so
        // reordering the adapter's pages would break this line.
        View downloads = ((PaiHangFragmentAdapter) pager.getAdapter()).getItem(3).getView();
        TextView top = downloads.findViewById(R.id.name1);
        waitFor(() -> top.getText().length() > 0);
        assertEquals("九州奇谭", top.getText().toString());
        assertEquals("倚天屠龙记", ((TextView) downloads.findViewById(R.id.name2)).getText().toString());
        ListView list = downloads.findViewById(R.id.listview);
        // Before any pull the list has no rows, even though name1 and name2 are already filled.
        assertEquals(0, list.getAdapter().getCount());
        // Screens.pull first scrolls the list to its last row, then drags from y 400 through 340
        // and 100 to -200 before releasing: 400 - 600/10, 400 - 600/2 and 400 - 600.
        pull(downloads.findViewById(R.id.springview), -600);
        // That single pull brings exactly three rows.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertTrue(row(list, 0).contains("梦幻西游记"));
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(GameDetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("id"));
    }

    @Test
    public void discountZonePagesSearchesAndOpensTheDiscountDetail() throws Exception {
        DiscountZoneActivity activity = Robolectric.buildActivity(DiscountZoneActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The first page holds three rows.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertTrue(row(list, 0).contains("仙侠传说"));
        View spring = activity.findViewById(R.id.springview);
        pull(spring, -600);
        // The second page adds three rows and the third adds one, so seven rows is the whole list.
        waitFor(() -> list.getAdapter().getCount() == 6);
        pull(spring, -600);
        waitFor(() -> list.getAdapter().getCount() == 7);
        pull(spring, -600);
        // A pull after the last page brings no rows, only the 已经到底了~ toast.
        waitFor(() -> "已经到底了~".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.game_name)).setText("江湖");
        click(activity.findViewById(R.id.sreach));
        // A keyword search replaces the paged rows: 江湖 leaves a single row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("热血江湖"));
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(GameDetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("id"));
        // This detail intent carries a type extra of 折扣 besides the id, which the ranking test
        // does not check.
        assertEquals("折扣", intent.getStringExtra("type"));

        ((EditText) activity.findViewById(R.id.game_name)).setText("不打折");
        click(activity.findViewById(R.id.sreach));
        // A keyword with no match shows error_layout with its message in error_text.
        waitFor(() -> activity.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无折扣游戏", ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }
}
