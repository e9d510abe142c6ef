/*
 * Drives the screens the game tab opens from the main screen and its featured fragment, each
 * against stub server data. Screens are reached by tapping the real button and building the
 * started intent, so the extras each button passes are exercised. Rows are counted and tapped
 * through GameTabTest's static helpers, searched under the screen's decor view. Flows that need a
 * user log in first, and the logged-out variants check that the login screen or a login prompt
 * comes instead.
 */
package com.brilanex.yutang.gametab;

import static com.brilanex.yutang.gametab.GameTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.bean.ShareInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.BottomOneFragment;
import com.brilanex.yutang.Fragment.BottomTwoFragment;
import com.brilanex.yutang.Fragment.game.SellectionGameFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.four.GameShareActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ShareActivity;
import com.brilanex.yutang.activity.game.AppointmentActivity;
import com.brilanex.yutang.activity.game.ClientGameSearchActivity;
import com.brilanex.yutang.activity.game.GameClassificationActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.GreenHandsGiftActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The screens the game tab starts: search, newbie vouchers, appointments, free-order campaign, share. */
public class GameScreensTest extends AppTest {

    /** Taps a button of the featured page and returns the screen it starts, started the same way. */
    static <A extends Activity> A startFromFeatured(int button, Class<A> screen) throws Exception {
        // A new main screen is built on each call, so nothing from an earlier call carries over to
        // the featured page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(findFragment(main, SellectionGameFragment.class).getView().findViewById(button));
        return startNext(main, screen);
    }

    /**
     * Sets the name field and taps search without waiting, so callers wait for the results
     * themselves.
     */
    static void search(Activity activity, String name) {
        ((EditText) activity.findViewById(R.id.game_name)).setText(name);
        click(activity.findViewById(R.id.search));
    }

    /**
     * Joins the history grid's item names in grid order with single spaces and trims the end, so
     * an empty grid gives the empty string.
     */
    static String history(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(((com.brilanex.bean.SreachBean) grid.getAdapter().getItem(i)).name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void searchFindsGamesAndKeepsHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.view_search));
        final Activity activity = Robolectric.buildActivity(ClientGameSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The decor view is the root the row helpers search under.
        final View root = activity.getWindow().getDecorView();
        // nothing searched yet: clearing the history is a no-op
        click(activity.findViewById(R.id.delete));
        assertEquals("", history(activity));
        search(activity, "传");
        // The query matches two games: the second row is H5 game 10 and opens the H5 detail, the
        // first opens the Android detail.
        waitFor(() -> rows(root, R.id.listview) == 2);
        GameTabTest.tapRow(root, R.id.listview, 1);
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5GameDescribeActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("10", h5.getStringExtra("id"));
        GameTabTest.tapRow(root, R.id.listview, 0);
        assertEquals(GameDescribeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        search(activity, "剑");
        waitFor(() -> rows(root, R.id.listview) == 1);
        search(activity, "传");
        // Three searches leave two history entries, so the repeated name is not stored twice;
        // history is read before the results are awaited.
        assertEquals("传 剑", history(activity));
        waitFor(() -> rows(root, R.id.listview) == 2);

        search(activity, "无此游戏");
        // No match empties the list, and the latest toast says nothing was found.
        waitFor(() -> rows(root, R.id.listview) == 0);
        assertEquals("暂时还没有您要搜索的游戏", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.delete));
        assertEquals("", history(activity));
        // An empty name is refused locally, so the toast is read without waiting.
        search(activity, "");
        assertEquals("游戏名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genrePickerReturnsTheChosenGenreOrList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.classify));
        Intent intent = shadowOf(main).getNextStartedActivity();
        GameClassificationActivity genre = Robolectric.buildActivity(GameClassificationActivity.class, intent).setup().get();
        final GridView grid = (GridView) genre.findViewById(R.id.gridview);
        // Seven genres load; tapping the sixth, at position 5, returns result code 2 with id 13
        // and that genre's name and finishes the screen.
        waitFor(() -> grid.getAdapter().getCount() == 7);
        grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
        assertEquals(2, shadowOf(genre).getResultCode());
        assertEquals("13", shadowOf(genre).getResultIntent().getStringExtra("id"));
        assertEquals("经典回合", shadowOf(genre).getResultIntent().getStringExtra("name"));
        assertTrue(genre.isFinishing());

        // Rebuilt from the same intent because the first one finished; the H5 button returns
        // result code 3 with game_type 1.
        genre = Robolectric.buildActivity(GameClassificationActivity.class, intent).setup().get();
        click(genre.findViewById(R.id.h5_game));
        assertEquals(3, shadowOf(genre).getResultCode());
        assertEquals("1", shadowOf(genre).getResultIntent().getStringExtra("game_type"));
    }

    @Test
    public void newbieWelfareListsAndroidVoucherGames() throws Exception {
        final GreenHandsGiftActivity activity = startFromFeatured(R.id.task, GreenHandsGiftActivity.class);
        final View root = activity.getWindow().getDecorView();
        // Four voucher games load, and the fourth row opens game 11.
        waitFor(() -> rows(root, R.id.listview) == 4);
        GameTabTest.tapRow(root, R.id.listview, 3);
        assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void appointmentBooksWithSmsCodeAndTakesComments() throws Exception {
        logIn();
        final AppointmentActivity activity = startFromFeatured(R.id.sign, AppointmentActivity.class);
        final View root = activity.getWindow().getDecorView();
        // Both the game list and the comment list must load before reading, and the count label
        // shows the two comments.
        waitFor(() -> rows(root, R.id.listView) == 4 && rows(root, R.id.listView_comment) == 2);
        assertEquals("(2)条", GameTabTest.text(root, R.id.comment_num1));

        ListView games = (ListView) root.findViewById(R.id.listView);
        click(games.getAdapter().getView(0, null, games).findViewById(R.id.appointment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone)).setText("123");
        // A three-digit phone is refused in the dialog before any code is sent.
        click(dialog.findViewById(R.id.obtain));
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.phone)).setText("13800000000");
        click(dialog.findViewById(R.id.obtain));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.code)).setText("1111");
        // A wrong code keeps the dialog showing, while 6688 is accepted and closes it with the
        // success toast.
        click(dialog.findViewById(R.id.submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.code)).setText("6688");
        click(dialog.findViewById(R.id.submit));
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        // The comment button opens a popup window, found through the application's shadow;
        // publishing empty content is refused locally.
        click(root.findViewById(R.id.comment));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View publish = popup.getContentView().findViewById(R.id.publish);
        click(publish);
        assertEquals("发表内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.getContentView().findViewById(R.id.comment_content)).setText("快点开服");
        // With content, publishing succeeds with the review notice.
        click(publish);
        waitFor(() -> "发表成功，管理员审查后可看".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void appointmentAsksALoggedOutUserToLogIn() throws Exception {
        final AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        // Logged out, the list still loads, but a row's booking button starts the login screen
        // instead of opening the dialog.
        waitFor(() -> rows(root, R.id.listView) == 4);
        ListView games = (ListView) root.findViewById(R.id.listView);
        click(games.getAdapter().getView(1, null, games).findViewById(R.id.appointment));
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeOrderCampaignJoinsOnceAndSharesTheInvitation() throws Exception {
        logIn();
        final GameShareActivity activity = startFromFeatured(R.id.invite, GameShareActivity.class);
        final View one = findFragment(activity, BottomOneFragment.class).getView();
        // Three campaigns load on the first tab; joining the second shows a success alert, and
        // joining it again shows the already-joined message.
        waitFor(() -> rows(one, R.id.list_view) == 3);
        ListView campaigns = (ListView) one.findViewById(R.id.list_view);
        View join = campaigns.getAdapter().getView(1, null, campaigns).findViewById(R.id.tv_join);
        click(join);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "助力成功".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        click(join);
        waitFor(() -> "您已参加过此游戏的助力,请勿重复参加!".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));

        // Switching tab gives the chosen tab a different text color and shows the user's own
        // campaigns, one row.
        click(activity.findViewById(R.id.rad_myNosingle));
        // the chosen tab shows apart from the other
        assertNotEquals(((TextView) activity.findViewById(R.id.rad_myNosingle)).getCurrentTextColor(),
                ((TextView) activity.findViewById(R.id.rad_nosingleGame)).getCurrentTextColor());
        final View two = findFragment(activity, BottomTwoFragment.class).getView();
        waitFor(() -> rows(two, R.id.list_view) == 1);
        ListView mine = (ListView) two.findViewById(R.id.list_view);
        // The share button starts ShareActivity with a ShareInfo whose URL ends in the invitation
        // query.
        click(mine.getAdapter().getView(0, null, mine).findViewById(R.id.tv_go_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String url = ((ShareInfo) share.getSerializableExtra("shareInfo")).shareUrl;
        assertTrue(url, url.endsWith("?invitation=player012"));

        // The share screen's button starts a chooser wrapping an ACTION_SEND whose text ends with
        // that same URL.
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        click(screen.findViewById(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
    }

    @Test
    public void inviteAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged out, the invite button shows a login prompt alert and starts no screen.
        click(findFragment(main, SellectionGameFragment.class).getView().findViewById(R.id.invite));
        assertEquals("请先登录APP账号", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
