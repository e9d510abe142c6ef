/*
 * Drives the information tab of the start screen through Robolectric. Each test opens MainActivity
 * on that tab, waits with waitFor until a page's ListView adapter holds the expected count, then
 * builds rows through the adapter, taps one and checks the Intent started next. The news page is
 * paged: ten rows come first, one pull up adds two more, and a further pull only shows a toast.
 * Notices and activities are separate pages reached through their own buttons, and each sends its
 * detail link under a different extra key.
 */
package com.brilanex.yutang.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.InformationBean;
import com.brilanex.yutang.Fragment.information.Fragment_Act;
import com.brilanex.yutang.Fragment.information.Fragment_Information;
import com.brilanex.yutang.Fragment.information.Fragment_Notice;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** News, notices and activities, paged, each opening its article. */
public class InformationTabTest extends TabsTest {

    @Test
    public void newsOpensTheArticleAndGreysItsTitleOnceRead() throws Exception {
        MainActivity main = mainOn(R.id.rb_information);
        ListView list = list(findFragment(main, Fragment_Information.class), R.id.information_listview);
        // Rows are read only once the first page of ten has arrived.
        waitFor(() -> list.getAdapter().getCount() == 10);
        // Position 3 is the fourth row, whose article id is 4; this matches the "资讯4" title and
        // the id/4 link checked below.
        TextView title = row(list, 3).findViewById(R.id.information_title);
        assertEquals("资讯4：周末活动", title.getText().toString());

        tapRow(list, 3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationActivityDet.class.getName(), next.getComponent().getClassName());
        // The detail link ends in the row's article id. The extra key differs per page: tag3 for
        // news, tag2 for notices and tag for activities.
        assertEquals("http://portal.example/app.php/Article/detail/id/4", next.getStringExtra("tag3"));
        assertEquals(4, ((InformationBean) next.getSerializableExtra("info")).id);

        // Opening the article stores the bean's color flag as true in the database, and a row
        // built afterwards greys its title from that flag.
        assertTrue(DbUtils.getDB().findById(InformationBean.class, 4).color);
        // row() asks the adapter for a new view with no convertView, so the colour comes from the
        // current data and not from a reused view.
        TextView read = row(list, 3).findViewById(R.id.information_title);
        TextView unread = row(list, 4).findViewById(R.id.information_title);
        // A read title is #8e8e8e and an unread one stays #4f4f4f. Row 4 (article id 5) was never
        // opened.
        assertEquals(Color.parseColor("#8e8e8e"), read.getCurrentTextColor());
        assertEquals(Color.parseColor("#4f4f4f"), unread.getCurrentTextColor());
    }

    @Test
    public void pullingUpAddsTheNextPageUntilAllAreLoaded() throws Exception {
        MainActivity main = mainOn(R.id.rb_information);
        ListView list = list(findFragment(main, Fragment_Information.class), R.id.information_listview);
        waitFor(() -> list.getAdapter().getCount() == 10);

        pullUp(list);
        // The second page adds two rows, so 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getCount() == 12);
        pullUp(list);
        // With every page loaded, a pull adds nothing and shows this toast instead, so the count
        // stays at 12.
        waitFor(() -> "已加载全部资讯".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void noticesAndActivitiesOpenTheirArticles() throws Exception {
        MainActivity main = mainOn(R.id.rb_information);
        // The gonggao button switches to the notice page.
        main.findViewById(R.id.gonggao).performClick();
        ListView notices = list(findFragment(main, Fragment_Notice.class), R.id.information_listview);
        waitFor(() -> notices.getAdapter().getCount() == 3);
        tapRow(notices, 0);
        // The first notice row has article id 13.
        assertEquals("http://portal.example/app.php/Article/detail/id/13",
                shadowOf(main).getNextStartedActivity().getStringExtra("tag2"));

        main.findViewById(R.id.huodong).performClick();
        ListView activities = list(findFragment(main, Fragment_Act.class), R.id.information_listview);
        waitFor(() -> activities.getAdapter().getCount() == 2);
        // The second activity row has article id 17.
        tapRow(activities, 1);
        assertEquals("http://portal.example/app.php/Article/detail/id/17",
                shadowOf(main).getNextStartedActivity().getStringExtra("tag"));
    }
}
