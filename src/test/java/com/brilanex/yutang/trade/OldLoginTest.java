/*
 * Tests LoginActivity. Empty fields are answered with a toast before any request is sent. The
 * server then rejects a wrong password and an unknown account, and a correct login stores the user
 * and finishes the screen. A matching account is first added to the stub server's Accounts. The
 * links test checks which screen each of the agreement, reset and registration links starts, and
 * that only registration finishes the login screen.
 */
package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ForgetPassActivity;
import com.brilanex.yutang.activity.four.LoginActivity;
import com.brilanex.yutang.activity.four.RegisterActivity;
import com.brilanex.yutang.activity.four.XieYiActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;

/** The older login screen, its answers and its links. */
public class OldLoginTest extends AppTest {

    @Test
    public void loginChecksFieldsThenTheServersAnswer() throws Exception {
        // This is the account the server will accept. Its token is what identifies the stored user
        // afterwards.
        Accounts.add(new JSONObject().put("account", "oldlogin01").put("password", "secret1").put("nickname", "oldlogin01")
                .put("token", "token-oldlogin01").put("h5_token", "h5-oldlogin01").put("update_token", "update-oldlogin01")
                .put("head_img", "").put("balance", "0"));
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.te_login);
        // The account field is checked before the password field.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_hao, "oldlogin01");
        click(a, R.id.te_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_pass, "wrong77");
        click(a, R.id.te_login);
        // These rejections come from the server's answer, so the test waits for the toast instead
        // of reading it at once.
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        type(a, R.id.ed_hao, "nobody77");
        click(a, R.id.te_login);
        waitFor(() -> ShadowToast.showedToast("用户不存在"));
        // After the failed attempts no user is stored and the screen stays open.
        assertNull(Utils.getLoginUser());
        assertFalse(a.isFinishing());

        type(a, R.id.ed_hao, "oldlogin01");
        type(a, R.id.ed_pass, "secret1");
        click(a, R.id.te_login);
        waitFor(a::isFinishing);
        // The stored user carries the token from the account record added above.
        assertEquals("token-oldlogin01", Utils.getLoginUser().token);
    }

    @Test
    public void linksOpenAgreementResetAndRegistration() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.xieyi);
        assertEquals(XieYiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.forget_password);
        assertEquals(ForgetPassActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());
        click(a, R.id.zhuce);
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Registration replaces the login screen, while the agreement and reset screens leave it
        // open to return to.
        assertTrue(a.isFinishing());
    }
}
