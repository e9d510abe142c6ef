/*
 * Logs in before every test and drives three recharge screens plus the payment page they hand off
 * to. Discount recharge refuses a confirm with no game, then with no amount. A game picked from
 * its popup list sets bili and gamename, the typed amount drives jine, and confirming ends at an
 * unavailable-payment toast. Platform coin checks the amount and the payment choice. H5 recharge
 * checks the game name and amount, then starts MCWapPayActivity with an H5PayBean. That page
 * finishes on the resume after a payment url has been handed off, and the H5 screen is empty again
 * when it resumes.
 */
package com.brilanex.yutang.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.H5PayBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.AndroidChongzhiActivity;
import com.brilanex.yutang.activity.four.ChongActivity;
import com.brilanex.yutang.activity.four.H5ChongzhiActivity;
import com.brilanex.yutang.activity.four.MCWapPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recharge: discount top-up for an Android game, platform coin, H5 game top-up; nothing is ever paid. */
public class RechargeTest extends AppTest {

    @Before
    public void login() throws Exception {
        logIn();
    }

    @Test
    public void discountRechargePicksAGameShowsItsPriceAndPaysNothing() throws Exception {
        AndroidChongzhiActivity activity = Robolectric.buildActivity(AndroidChongzhiActivity.class).setup().get();
        // The account name of the stored login fills name.
        assertEquals("player01", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // Confirming before a game is picked is refused first.
        click(activity, R.id.queren);
        assertEquals("请选择充值游戏", ShadowToast.getTextOfLatestToast());
        // The click is repeated on each poll until a popup window exists, so the test does not
        // depend on when the game list finishes loading.
        waitFor(() -> {
            activity.findViewById(R.id.xuanze).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the first game in the popup's ListView.
        shadowOf((ListView) popup.getContentView()).performItemClick(0);
        TextView bili = activity.findViewById(R.id.bili);
        // bili reads 6.0折 for that game, and the amount below is worked from it.
        waitFor(() -> bili.getText().toString().equals("6.0折"));
        assertEquals("仙侠传说", ((TextView) activity.findViewById(R.id.gamename)).getText().toString());
        click(activity, R.id.queren);
        // With a game chosen, the next refusal is the empty amount.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.qian)).setText(".");
        // A lone decimal point leaves jine empty instead of throwing.
        assertEquals("", ((TextView) activity.findViewById(R.id.jine)).getText().toString());
        ((EditText) activity.findViewById(R.id.qian)).setText("100");
        // jine follows the typed text, with two decimals: 100 × 6.0 / 10 = 60.00.
        assertEquals("60.00元", ((TextView) activity.findViewById(R.id.jine)).getText().toString());
        click(activity, R.id.queren);
        // Every check passes, so the flow reaches the payment step, which reports 支付宝 as
        // unavailable.
        assertEquals("支付宝支付不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void discountRechargeWithoutGamesSaysSo() throws Exception {
        UserInfo stranger = logIn();
        stranger.token = "token-unknown";
        // The token-unknown login is saved before the activity is built, so its game request uses
        // that token.
        DbUtils.getDB().saveOrUpdate(stranger);
        AndroidChongzhiActivity activity = Robolectric.buildActivity(AndroidChongzhiActivity.class).setup().get();
        Thread.sleep(500); // the server's refusal arrives
        waitFor(() -> true);
        click(activity, R.id.xuanze);
        // With no games loaded, tapping xuanze gives this toast.
        assertEquals("当前无代充游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void platformCoinChecksTheAmountAndPaysNothing() throws Exception {
        ChongActivity activity = Robolectric.buildActivity(ChongActivity.class).setup().get();
        EditText jine = activity.findViewById(R.id.jine);
        click(activity, R.id.queren);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // 0.5 and .5 are both refused with the same toast.
        jine.setText("0.5");
        click(activity, R.id.queren);
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        jine.setText(".5");
        click(activity, R.id.queren);
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        jine.setText("50");
        // ptb follows the amount as a decimal: 50 shows as 50.0.
        assertEquals("50.0", ((TextView) activity.findViewById(R.id.ptb)).getText().toString());
        // Choosing wx unchecks zfb, so only one payment option is ever checked.
        click(activity, R.id.wx);
        assertFalse(((CheckBox) activity.findViewById(R.id.zfb)).isChecked());
        click(activity, R.id.queren);
        // The toast then names 微信, which shows that the confirm uses the chosen option.
        assertEquals("微信支付不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h5RechargeHandsTheOrderToThePaymentPageAndClearsOnReturn() throws Exception {
        // The controller is kept so that this screen's pause and resume can be driven later.
        ActivityController<H5ChongzhiActivity> controller = Robolectric.buildActivity(H5ChongzhiActivity.class).setup();
        H5ChongzhiActivity activity = controller.get();
        EditText jine = activity.findViewById(R.id.jine);
        // The game name is checked before the amount.
        click(activity, R.id.queren);
        assertEquals("请输入游戏名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.gamename)).setText("山海奇缘");
        jine.setText("0");
        // An amount of 0 is refused.
        click(activity, R.id.queren);
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.server)).setText("s1");
        jine.setText("30");
        // With game, server s1 and amount 30 filled in, confirm starts the payment page.
        click(activity, R.id.queren);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MCWapPayActivity.class.getName(), pay.getComponent().getClassName());
        H5PayBean bean = (H5PayBean) pay.getSerializableExtra("H5PayBean");
        assertEquals("player01", bean.getAccount_name());
        assertEquals("山海奇缘", bean.getGname());
        // The paycode joins server and amount with ';' and ends with ";|": s1 and 30 give
        // "s1;30;|".
        assertEquals("s1;30;|", bean.getPaycode());

        // The recharge screen is paused, as it would be while the payment page covers it, so the
        // later resume() runs its return path.
        controller.pause();
        ActivityController<MCWapPayActivity> wap = Robolectric.buildActivity(MCWapPayActivity.class, pay).setup();
        // a pause before the payment app is opened (screen off) keeps the page
        wap.pause().resume();
        assertFalse(wap.get().isFinishing());
        // the payment app takes over, and the page closes when the player comes back from it
        WebView page = wap.get().findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1");
        wap.pause().resume();
        // After that hand-off, the next pause and resume finish the page.
        assertTrue(wap.get().isFinishing());
        wap.pause();
        // The payment page is paused before the recharge screen resumes, the order of a return
        // from it.
        controller.resume();
        // Resuming clears the amount and leaves the static isFirst flag true.
        assertEquals("", jine.getText().toString());
        assertTrue(H5ChongzhiActivity.isFirst);
    }
}
