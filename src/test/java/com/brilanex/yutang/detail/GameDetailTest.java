/*
 * Opens game detail screens and the screens they lead to under Robolectric against stub data
 * chosen by game id. It checks the fields they show, which screen each button starts and what
 * downloading stores. Detail screens are used only after the game name has loaded, because their
 * data arrives asynchronously. The download tests follow the APK file on disk, the AppInfo rows in
 * the database and the shadow package manager. Install is simulated by registering, with that
 * manager, the package the downloaded archive names.
 */
package com.brilanex.yutang.detail;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.MyViewPager;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.game.NoticeFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.DownloadActivity;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.MyGameActivity;
import com.brilanex.yutang.activity.four.ScreenshotsActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.GameGiftActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.brilanex.yutang.manager.DownloadManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Android and H5 game detail pages, collecting, screenshots, downloading, installing and opening. */
public class GameDetailTest extends AppTest {

    /**
     * Builds the screen with an id and the tag shqy, then waits until the name view has text, the
     * sign that the detail request has answered, so callers read the loaded fields without waiting
     * again.
     */
    private <T extends android.app.Activity> T open(Class<T> type, String id) throws Exception {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("id", id).putExtra("tag", "shqy")).setup().get();
        TextView name = activity.findViewById(R.id.game_name);
        waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void detailShowsTheGameAndCollectsIt() throws Exception {
        // Logged in, so collecting goes to the server instead of starting the login screen.
        logIn();
        GameDescribeActivity activity = open(GameDescribeActivity.class, "1");
        assertEquals("仙侠传说", text(activity, R.id.game_name));
        assertEquals("1000人下载", text(activity, R.id.person_num));
        RecyclerView vip = activity.findViewById(R.id.vipPrice);
        // Game 1 has two VIP levels, and the first row is created and bound by hand so its label
        // can be read without a layout pass.
        assertEquals(2, vip.getAdapter().getItemCount());
        RecyclerView.ViewHolder level = vip.getAdapter().createViewHolder(vip, 0);
        vip.getAdapter().bindViewHolder(level, 0);
        assertEquals("VIP1", ((TextView) level.itemView.findViewById(R.id.vip)).getText().toString());
        // One image view per screenshot, two for this game.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.gameInfo_ImagesLayout)).getChildCount());

        // player01 has collected this game already
        click(activity, R.id.collect);
        // The first tap removes the existing collection and the second adds it back, and both
        // toasts are awaited since each goes through the server.
        waitFor(() -> "取消了收藏".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, R.id.collect);
        waitFor(() -> "已成功收藏".equals(ShadowToast.getTextOfLatestToast()));

        ((LinearLayout) activity.findViewById(R.id.gameInfo_ImagesLayout)).getChildAt(1).performClick();
        // The started intent is replayed to build the screenshot screen, whose pager holds one
        // page per screenshot.
        Intent shots = shadowOf(activity).getNextStartedActivity();
        ScreenshotsActivity screenshots = Robolectric.buildActivity(ScreenshotsActivity.class, shots).setup().get();
        assertEquals(2, ((android.support.v4.view.ViewPager) screenshots.findViewById(R.id.viewPager)).getAdapter().getCount());
        // the dot of the picture shown looks apart from the other's
        LinearLayout dots = screenshots.findViewById(R.id.home_circle);
        // Comparing the constant states of each dot's current drawable tells the selected dot from
        // the other without depending on which resources are used.
        assertNotEquals(dots.getChildAt(0).getBackground().getCurrent().getConstantState(),
                dots.getChildAt(1).getBackground().getCurrent().getConstantState());

        click(activity, R.id.game_gift);
        Intent gifts = shadowOf(activity).getNextStartedActivity();
        // The gift screen receives the game's name as an extra.
        assertEquals(GameGiftActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals("仙侠传说", gifts.getStringExtra("game_name"));

        ListView events = activity.findViewById(R.id.listview);
        // The event list fills from its own request, so its count is awaited before its row is
        // tapped.
        waitFor(() -> events.getAdapter().getCount() == 1);
        shadowOf(events).performItemClick(0);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationActivityDet.class.getName(), article.getComponent().getClassName());
        // The article intent carries a web URL in tag and a positive numeric activity id.
        assertTrue(article.getStringExtra("tag").startsWith("http"));
        assertTrue(Integer.parseInt(article.getStringExtra("activity_id")) > 0);
    }

    @Test
    public void noticesOfAGameListItsActivities() throws Exception {
        // A bare FragmentActivity hosts the fragment so it is tested outside the detail screen,
        // and commitNow attaches it synchronously so its view exists on the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeFragment notices = new NoticeFragment(new MyViewPager(host));
        Bundle args = new Bundle();
        args.putString("id", "1");
        // The game id goes in as a fragment argument, game 1, whose notice list holds one entry.
        notices.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        ListView list = notices.getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("仙侠传说双旦活动开启", rowText(list, 0, R.id.title));
    }

    @Test
    public void loggedOutCollectAndVouchersGoToLogin() throws Exception {
        // Game 3 opened without logging in: both collect and the voucher button start the login
        // screen instead of acting.
        GameDescribeActivity activity = open(GameDescribeActivity.class, "3");
        click(activity, R.id.collect);
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.coupon);
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownGameSaysSo() throws Exception {
        // Id 99 has no stub game, so the name never loads; the screen is built directly instead of
        // through open() and only the toast is awaited.
        Robolectric.buildActivity(GameDescribeActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "暂时还没有该游戏详情".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadThenInstallAndListIt() throws Exception {
        GameDescribeActivity activity = open(GameDescribeActivity.class, "2");
        // The button label shows the download state: download before, install once the file is
        // complete, and the APK file for id 2 must then be non-empty.
        assertEquals("下载", text(activity, R.id.zi_down));
        click(activity, R.id.down);
        waitFor(() -> "安装".equals(text(activity, R.id.zi_down)));
        assertTrue(com.brilanex.Tools.Utils.getApkFile("2").length() > 0);

        // the app starts the installer from x.app(), which installs the package the downloaded file names
        Intent install = shadowOf((Application) x.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        PackageManager pm = x.app().getPackageManager();
        // The package name is read from the downloaded archive itself and installed on the shadow
        // package manager, which is what lets a later detail screen see the game as installed.
        PackageInfo installed = pm.getPackageArchiveInfo(com.brilanex.Tools.Utils.getApkFile("2").getPath(), 0);
        assertEquals("com.example.game2", installed.packageName);
        shadowOf(pm).installPackage(installed);

        // A second detail screen for the same game shows open, and my games lists the one
        // installed game.
        GameDescribeActivity again = open(GameDescribeActivity.class, "2");
        waitFor(() -> "打开".equals(text(again, R.id.zi_down)));
        MyGameActivity mine = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        assertEquals(1, ((ListView) mine.findViewById(R.id.listview)).getAdapter().getCount());

        // The record button is tapped on the first detail screen, and its started intent builds
        // the download list.
        click(activity, R.id.download_record);
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getCount());
        // the row's delete button removes the APK and the record
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting removes the AppInfo row with id 2 from the database and empties the adapter.
        assertNull(DbUtils.getDB().findById(AppInfo.class, 2));
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void pauseAndResumeADownload() throws Exception {
        // Game 6's download shows a percentage label while running; the second tap pauses it and
        // the third resumes it until it is ready to install.
        GameDescribeActivity activity = open(GameDescribeActivity.class, "6");
        click(activity, R.id.down);
        waitFor(() -> text(activity, R.id.zi_down).endsWith("%"));
        click(activity, R.id.down);
        waitFor(() -> "继续".equals(text(activity, R.id.zi_down)));
        // While paused, the game's database row holds btnStatus 6.
        assertEquals(6, DbUtils.getDB().findById(AppInfo.class, 6).btnStatus);
        click(activity, R.id.down);
        waitFor(() -> "安装".equals(text(activity, R.id.zi_down)));
    }

    @Test
    public void h5DetailPlaysThroughASubAccount() throws Exception {
        logIn();
        // The H5 detail counts players instead of downloads, and its play button starts the
        // sub-account screen with the same tag the detail screen got.
        H5GameDescribeActivity activity = open(H5GameDescribeActivity.class, "7");
        assertEquals("70人在玩", text(activity, R.id.person_num));
        click(activity, R.id.down);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiaohaoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("shqy", play.getStringExtra("tag"));
        click(activity, R.id.collect);
        waitFor(() -> "已成功收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void installedGameOpensFromMyGames() throws Exception {
        // a game row of the lists (their parsers give the package name) once the game is installed
        AppInfo game = new AppInfo();
        game.id = 5;
        game.name = "梦幻西游记";
        game.packname = "com.example.game5";
        // The package is installed on the shadow package manager and resolves for both the INFO
        // and LAUNCHER main intents, so an activity is found whichever category the launch code
        // asks for.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game5";
        shadowOf(pm).installPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.game5";
        launcher.activityInfo.name = "com.example.game5.Main";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage("com.example.game5"), launcher);
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game5"), launcher);
        // After isInstall the game has a database row with btnStatus 5, which is what puts it in
        // my games.
        DownloadManager.getInstance().isInstall(game);
        assertEquals(5, DbUtils.getDB().findById(AppInfo.class, 5).btnStatus);

        MyGameActivity mine = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        ListView rows = mine.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // The row's button reads open, and tapping it starts an activity in the game's own package
        // from the application context.
        TextView button = rows.getChildAt(0).findViewById(R.id.home_game_download);
        assertEquals("打开", button.getText().toString());
        button.performClick();
        Intent open = shadowOf((Application) x.app()).getNextStartedActivity();
        assertEquals("com.example.game5", open.getComponent().getPackageName());
    }
}
