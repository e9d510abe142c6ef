/*
 * Tests ForgetPassActivity, which hosts its steps in R.id.frame; step() returns the fragment shown
 * there. The first step checks the two new-password fields with toasts. When they pass, it keeps
 * the password in the activity's OnePass and swaps in ForgetPassTweFragment. The second step asks
 * the server to send a code to the bound phone, reads the issued code from AccountRoutes, and only
 * the right code resets the stored password and finishes the screen.
 */
package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.my.ForgetPassTweFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ForgetPassActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;
import stub.server.routes.AccountRoutes;

/** Password reset in two steps, new password first, then account and SMS code. */
public class PasswordResetTest extends AppTest {

    static Fragment step(ForgetPassActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void newPasswordIsCheckedBeforeTheCodeStep() throws Exception {
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        // Each case gives the first field, the repeat field and the expected toast: both empty,
        // repeat missing, 13 characters (over 12), 5 characters (under 6), and two values that
        // differ.
        String[][] cases = {
                {"", "", "请输入新密码"},
                {"12345", "", "请再次输入新密码"},
                {"1234567890123", "1234567890123", "密码长度大于12位字符"},
                {"12345", "12345", "密码长度小于6位字符"},
                {"123456", "123457", "两次密码不一致"},
        };
        for (String[] c : cases) {
            type(a, R.id.onePass, c[0]);
            type(a, R.id.twePass, c[1]);
            click(a, R.id.next);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // onePass still holds "123456" from the last case, so fixing only the repeat field makes
        // the step pass.
        type(a, R.id.twePass, "123456");
        click(a, R.id.next);
        waitFor(() -> step(a) instanceof ForgetPassTweFragment);
        // The password from step one is kept on the activity for the code step.
        assertEquals("123456", a.OnePass);
        assertNotNull(a.findViewById(R.id.yanzheng));
    }

    @Test
    public void codeStepResetsThePasswordOfTheBoundPhone() throws Exception {
        // The phone bound to the account is what the code step looks it up by.
        Accounts.add(new JSONObject().put("account", "reset01").put("password", "oldpass").put("phone", "13977770000")
                .put("nickname", "reset01").put("token", "token-reset01"));
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        type(a, R.id.onePass, "newpass1");
        type(a, R.id.twePass, "newpass1");
        click(a, R.id.next);
        waitFor(() -> step(a) instanceof ForgetPassTweFragment);

        click(a, R.id.yanzheng);
        // With the phone field empty, the toast asks for an account.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone, "13977771111");
        click(a, R.id.yanzheng);
        // A phone that no account is bound to is refused by the server.
        waitFor(() -> ShadowToast.showedToast("该手机号未绑定账号"));
        type(a, R.id.phone, "13977770000");
        click(a, R.id.yanzheng);
        // The issued code is read from the route's record, not from an SMS.
        waitFor(() -> AccountRoutes.codeFor("13977770000") != null);
        String code = AccountRoutes.codeFor("13977770000");

        click(a, R.id.ok);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code sure to differ from the issued one: "000001" if the issued code
        // is "000000", otherwise "000000".
        type(a, R.id.yanzhengma, "000000".equals(code) ? "000001" : "000000");
        click(a, R.id.ok);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(a.isFinishing());
        type(a, R.id.yanzhengma, code);
        click(a, R.id.ok);
        waitFor(a::isFinishing);
        // The reset changes the password in the server's account record.
        assertEquals("newpass1", Accounts.byAccount("reset01").getString("password"));
    }
}
