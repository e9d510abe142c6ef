/*
 * Covers the settings screen and the screens reached from it: switches stored in SettingInfo row
 * 1, the NetworkService that warns when the connection drops, the update check and download, the
 * about-us data and website page, welfare chat links, the customer-service chat and the feedback
 * form. AboutUs row 2 is shared: the update and about-us replies fill it, and MyKfActivity reads
 * its kefuQQ. Two tests build an activity and destroy it at once to check that a late reply is
 * taken by the closed screen without failing. Sent feedback is read back from
 * MyTabRoutes.feedback.
 */
package com.brilanex.yutang.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.SettingInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.SetActivity;
import com.brilanex.yutang.activity.four.AboutUsActivity;
import com.brilanex.yutang.activity.four.MyKfActivity;
import com.brilanex.yutang.activity.four.ProblemSubmitActivity;
import com.brilanex.yutang.activity.four.ServiceActivity;
import com.brilanex.yutang.activity.four.WebGuanWangActivity;
import com.brilanex.yutang.manager.NetworkService;
import com.brilanex.yutang.view.VersionDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.routes.MyTabRoutes;

/** Settings, about us, update, welfare QQ, customer service, feedback and the web page. */
public class SettingsTest extends AppTest {

    @Test
    public void switchesAreStoredAndTheNetworkWatchFollowsItsSwitch() throws Exception {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        CompoundButton wangluo = activity.findViewById(R.id.wangluo);
        // The network switch starts checked.
        assertTrue(wangluo.isChecked());
        click(activity, R.id.anzhuang);
        click(activity, R.id.wangluo);
        // Expected values after one tap on each switch: tan 2, delete 1 and wlti 2; for wlti, 2
        // means off and 1 means on, as the second tap shows.
        SettingInfo stored = DbUtils.getDB().findById(SettingInfo.class, 1);
        assertEquals(2, stored.tan);
        assertEquals(1, stored.delete);
        assertEquals(2, stored.wlti);
        // Turning the network switch off stops NetworkService, and turning it back on starts it
        // again.
        assertEquals(NetworkService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        click(activity, R.id.wangluo);
        assertEquals(1, DbUtils.getDB().findById(SettingInfo.class, 1).wlti);
        assertEquals(NetworkService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void networkWatchWarnsWhenTheConnectionDrops() throws Exception {
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        ConnectivityManager cm = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity broadcast makes the service show the disconnect
        // toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        service.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> "网络已断开，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        // Destroyed explicitly so the created service does not outlast the test.
        service.onDestroy();
    }

    @Test
    public void entriesOpenAboutUsAndWelfare() throws Exception {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(activity, R.id.about);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.service);
        assertEquals(ServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(activity, R.id.upgrade);
        // The dialog appears only after the version reply, so the test waits for a VersionDialog
        // rather than for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        VersionDialog dialog = (VersionDialog) ShadowDialog.getLatestDialog();
        // The reply's download address is stored in AboutUs row 2.
        assertEquals("http://app.example/Uploads/Apk/box.apk", DbUtils.getDB().findById(AboutUs.class, 2).versionUrl);
        // The close button is expected visible for this version reply.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_close).getVisibility());
        dialog.findViewById(R.id.upgrade).performClick();
        // The download is expected at Utils.getApkFile("3"), and its bytes are compared as UTF-8
        // text with the expected body.
        File apk = Utils.getApkFile("3");
        waitFor(apk::exists);
        assertEquals("PK stand-in update package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aboutUsShowsTheServersDataAndOpensTheWebsite() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView qq = activity.findViewById(R.id.qq);
        // The number and the account name shown come from the about-us reply.
        waitFor(() -> qq.getText().toString().equals("800000001"));
        assertEquals("yutang_game", ((TextView) activity.findViewById(R.id.gongzh)).getText().toString());
        click(activity, R.id.wangzhan_lay);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebGuanWangActivity.class.getName(), web.getComponent().getClassName());
        // The intent from the about screen carries the title and the address that the web page
        // shows and loads.
        WebGuanWangActivity page = Robolectric.buildActivity(WebGuanWangActivity.class, web).setup().get();
        assertEquals("官网", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://www.example/index.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Backed out before the reply: the reply still arrives, and the closed screen takes it quietly.
        AboutUsActivity left = Robolectric.buildActivity(AboutUsActivity.class).create().destroy().get();
        // The about field being set after destroy() shows the closed activity still took the reply
        // without throwing.
        Field about = AboutUsActivity.class.getDeclaredField("about");
        about.setAccessible(true);
        waitFor(() -> about.get(left) != null);
    }

    @Test
    public void webPageWithoutAddressShowsTheError() {
        // Only a name is given, with no address, so the page shows error_layout instead of loading
        // anything.
        WebGuanWangActivity page = Robolectric.buildActivity(WebGuanWangActivity.class,
                new Intent().putExtra("name", "官网")).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void welfareIconsOpenTheirQqChat() throws Exception {
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // The welfare icon starts a view of a chat link built from its own number, and back
        // finishes the activity.
        click(activity, R.id.IM_zk);
        assertEquals("http://wpa.qq.com/msgrd?v=3&uin=10000002&site=qq&menu=yes",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceChatsWithTheStoredQq() throws Exception {
        MyKfActivity empty = Robolectric.buildActivity(MyKfActivity.class).setup().get();
        // Without an AboutUs row holding kefuQQ, the chat entry only shows the empty-number toast.
        click(empty, R.id.kefu_lay);
        assertEquals("客服QQ为空", ShadowToast.getTextOfLatestToast());

        // Saving row 2 with kefuQQ before building the activity is enough for it to show the
        // number and build the chat URI from it.
        AboutUs about = new AboutUs();
        about.id = 2;
        about.kefuQQ = "800000001";
        DbUtils.getDB().saveOrUpdate(about);
        MyKfActivity activity = Robolectric.buildActivity(MyKfActivity.class).setup().get();
        assertEquals("800000001", ((TextView) activity.findViewById(R.id.qq)).getText().toString());
        click(activity, R.id.kefu_lay);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001&version=1",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackIsSentAndClosesTheForm() throws Exception {
        ProblemSubmitActivity activity = Robolectric.buildActivity(ProblemSubmitActivity.class).setup().get();
        // The form checks content before login: empty content gives the describe-the-problem
        // prompt, and content while logged out gives the login prompt.
        click(activity, R.id.submit);
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("游戏下载到一半失败");
        click(activity, R.id.submit);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        logIn();
        ((EditText) activity.findViewById(R.id.contact)).setText("13800000000");
        // Once logged in with a contact filled in, sending finishes the activity, and the last
        // recorded feedback holds the typed content.
        click(activity, R.id.submit);
        waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("游戏下载到一半失败", MyTabRoutes.feedback.get(MyTabRoutes.feedback.size() - 1).getString("content"));
    }
}
