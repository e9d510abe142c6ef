/*
 * Drives the tabbed game detail screens for an Android game and an H5 game through their
 * fragments. Each test builds the activity with an id extra, switches tabs with the activity's
 * buttons, and looks up the tab's views through the fragment's root view. It then waits for the
 * asynchronous data before tapping rows or buttons and checking the intent, toast or dialog that
 * follows. Login is interleaved with the taps, so every gated action is tried once logged out and
 * once logged in. The screenshot helper is shared by the Android and H5 intro tabs.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static com.brilanex.yutang.home.Screens.row;
import static com.brilanex.yutang.home.Screens.shownRow;
import static com.brilanex.yutang.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.bean.ShareInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.Fragment.home.GameDetCommentFragment;
import com.brilanex.yutang.Fragment.home.GameDetGiftFragment;
import com.brilanex.yutang.Fragment.home.GameDetIntroductionFragment;
import com.brilanex.yutang.Fragment.home.GameDetKaifuFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetGiftFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetIntroductionFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetKaifuFragment;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.activity.four.HGameDetActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.activity.four.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tabbed game detail: Android (intro, gifts, comments) and H5 (play, collect, gifts, servers). */
public class GameDetTest extends AppTest {

    /**
     * Builds the Android detail screen for a game id through the full Robolectric lifecycle, so
     * each test starts from a screen already past setup.
     */
    private static GameDetActivity androidGame(String id) {
        return Robolectric.buildActivity(GameDetActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void androidDetailShowsGameIntroAndArticle() throws Exception {
        GameDetActivity activity = androidGame("1");
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "仙侠传说".equals(title.getText().toString()));
        // The rebate text appears with a percent sign and is read once the title shows that the
        // data has arrived.
        assertEquals("1%", ((TextView) activity.findViewById(R.id.fanli)).getText().toString());
        // The intro tab's views belong to its fragment, so they are reached through the fragment's
        // view rather than the activity's.
        View intro = findFragment(activity, GameDetIntroductionFragment.class).getView();
        TextView article = intro.findViewById(R.id.text);
        waitFor(() -> "仙侠传说的游戏介绍".equals(((TextView) intro.findViewById(R.id.jieshao)).getText().toString())
                && "仙侠传说双旦活动开启".equals(article.getText().toString()));
        // Tapping the article opens the article page, which receives the article's address in the
        // tag extra.
        click(article);
        Intent intent = next(activity);
        assertEquals(InformationActivityDet.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://games.example/article/detail/id/101", intent.getStringExtra("tag"));
        // The coupon tap happens while logged out and leads to the login screen; the share tap
        // below comes only after logIn.
        click(intro.findViewById(R.id.tv_coupon_content));
        assertEquals(LoginAccountActivity.class.getName(), next(activity).getComponent().getClassName());
        logIn();
        click(intro.findViewById(R.id.share));
        // The share screen starts only after an asynchronous step, so the test waits for a started
        // activity before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = next(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share data travels as a serializable ShareInfo whose title is the game's name.
        assertEquals("仙侠传说", ((ShareInfo) share.getSerializableExtra("shareInfo")).title);
    }

    @Test
    public void androidGiftTabClaimsACodeOnceLoggedIn() throws Exception {
        GameDetActivity activity = androidGame("1");
        // The gift button switches the shown tab, and only then is the gift fragment's list looked
        // up.
        click(activity.findViewById(R.id.btn_gift));
        ListView gifts = findFragment(activity, GameDetGiftFragment.class).getView().findViewById(R.id.gift_list);
        waitFor(() -> gifts.getAdapter().getCount() == 2);
        // Row 0 is a pack with nothing left and row 1 a pack with codes; the rows as displayed are
        // used so that their buttons can be clicked.
        View empty = shownRow(gifts, 0);
        View gift = shownRow(gifts, 1);
        assertTrue(texts(gift).contains("新手礼包"));
        // Logged out, the claim stops at the log-in toast.
        click(gift.findViewById(R.id.look));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        logIn();
        // Logged in, claiming the exhausted pack still ends in a toast and opens no dialog.
        click(empty.findViewById(R.id.look));
        waitFor(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        click(gift.findViewById(R.id.look));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On the Android screen the dialog shows the bare code; the H5 screen below prefixes it
        // with a label.
        assertEquals("XXCS-0001", ((TextView) dialog.findViewById(R.id.jihuoma)).getText().toString());
    }

    @Test
    public void commentTabNeedsLoginAndPostsAComment() throws Exception {
        GameDetActivity activity = androidGame("1");
        click(activity.findViewById(R.id.btn_pinglun));
        View comments = findFragment(activity, GameDetCommentFragment.class).getView();
        // Game 1 has no comments yet, so the tab shows its error layout while its comment button
        // still responds.
        waitFor(() -> comments.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        click(comments.findViewById(R.id.pinglun));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        logIn();
        click(comments.findViewById(R.id.pinglun));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty comment is refused with a toast, and the dialog stays open for the text set
        // next.
        click(dialog.findViewById(R.id.ok));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_con)).setText("很好玩");
        click(dialog.findViewById(R.id.ok));
        waitFor(() -> "提交成功等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit the dialog is closed.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void h5DetailPlaysCollectsAndListsCardSiteGiftsAndServers() throws Exception {
        // Login comes first because play, collect and claim all need it on this screen.
        logIn();
        HGameDetActivity activity = Robolectric.buildActivity(HGameDetActivity.class,
                new Intent().putExtra("id", "7").putExtra("tag", "shqy")).setup().get();
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "山海奇缘".equals(title.getText().toString()));
        assertEquals("2%", ((TextView) activity.findViewById(R.id.fanli)).getText().toString());
        View intro = findFragment(activity, H5GameDetIntroductionFragment.class).getView();
        // Tapping play opens the sub-account screen, which receives the game's tag.
        click(intro.findViewById(R.id.zi_down));
        Intent play = next(activity);
        assertEquals(XiaohaoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("shqy", play.getStringExtra("tag"));
        // The intro text is awaited so that the collect tap acts on a loaded game.
        waitFor(() -> intro.findViewById(R.id.jieshao).isShown()
                && ((TextView) intro.findViewById(R.id.jieshao)).getText().length() > 0);
        click(intro.findViewById(R.id.shoucang));
        // Other tests may have collected it already: the tap then uncollects. A second tap puts
        // back what the other tests find.
        waitFor(() -> "已成功收藏".equals(latestToast()) || "取消了收藏".equals(latestToast()));
        // For example, if the first toast reads "已成功收藏", undone becomes "取消了收藏" and the second tap
        // must produce that one.
        String undone = "已成功收藏".equals(latestToast()) ? "取消了收藏" : "已成功收藏";
        click(intro.findViewById(R.id.shoucang));
        waitFor(() -> undone.equals(latestToast()));

        click(activity.findViewById(R.id.btn_gift));
        ListView gifts = findFragment(activity, H5GameDetGiftFragment.class).getView().findViewById(R.id.gift_list);
        waitFor(() -> gifts.getAdapter().getCount() == 2);
        // Row 1 is the pack that still has codes; its dialog shows the code with a label in front.
        View gift = shownRow(gifts, 1);
        assertTrue(texts(gift).contains("至尊礼包"));
        click(gift.findViewById(R.id.look));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView code = ShadowDialog.getLatestDialog().findViewById(R.id.jihuoma);
        assertEquals("礼包码：SHQY-1001", code.getText().toString());

        click(activity.findViewById(R.id.btn_startfu));
        ListView servers = findFragment(activity, H5GameDetKaifuFragment.class).getView().findViewById(R.id.game_listview);
        // The server tab's adapter may be null until its list loads.
        waitFor(() -> servers.getAdapter() != null && servers.getAdapter().getCount() == 2);
        assertTrue(row(servers, 0).contains("双线1服"));
    }

    /** A tapped screenshot of either intro tab opens the pager on that game's screenshots. */
    private static void screenshotsOpen(FragmentActivity activity, Class<? extends Fragment> intro) throws Exception {
        // The screenshots are child views of a layout; tapping the second one and building the
        // pager from the resulting intent checks that both images reach it.
        LinearLayout shots = findFragment(activity, intro).getView().findViewById(R.id.gameInfo_ImagesLayout);
        waitFor(() -> shots.getChildCount() == 2);
        click(shots.getChildAt(1));
        ScreenshotsActivity pager = Robolectric.buildActivity(ScreenshotsActivity.class, next(activity)).setup().get();
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void introScreenshotsOpenAndTheServerTabListsTheGamesServers() throws Exception {
        GameDetActivity activity = androidGame("1");
        // The Android intro tab is checked first, on the same activity whose server tab is opened
        // next.
        screenshotsOpen(activity, GameDetIntroductionFragment.class);
        click(activity.findViewById(R.id.btn_startfu));
        ListView servers = findFragment(activity, GameDetKaifuFragment.class).getView().findViewById(R.id.game_listview);
        // The list keeps the servers opening from today on.
        waitFor(() -> servers.getAdapter() != null && servers.getAdapter().getCount() == 2);
        assertTrue(row(servers, 0).contains("双线2服"));
        // The same helper then runs on the H5 detail screen for game 7, this time through the H5
        // intro fragment.
        screenshotsOpen(Robolectric.buildActivity(HGameDetActivity.class,
                new Intent().putExtra("id", "7").putExtra("tag", "shqy")).setup().get(), H5GameDetIntroductionFragment.class);
    }
}
