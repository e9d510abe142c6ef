/*
 * Drives the register and forgotten-password screens under Robolectric against the stub account
 * server. It checks the toast each attempt gives, the login user the app stores and the password
 * the server record holds. The flows start either from a freshly built login screen or from the
 * register screen built on its own. Every form attempt goes through one helper that sets all four
 * fields. Server replies are awaited by polling, while local validation errors are read right
 * after the click.
 */
package com.brilanex.yutang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.LookForPasswordActivity;
import com.brilanex.yutang.activity.four.RegisterAccountActivity;
import com.brilanex.yutang.activity.four.XieYiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import http.HttpCom;
import stub.server.Accounts;

/** Register with phone and SMS code, reset a forgotten password; both start from login. */
public class RegisterTest extends AccountTest {

    /**
     * Deletes every stored UserInfo before building the login screen, so the flow starts logged
     * out and a later getLoginUser can only return what the flow under test saved.
     */
    private LoginAccountActivity login() throws Exception {
        DbUtils.getDB().delete(UserInfo.class);
        return Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
    }

    /**
     * Types all four fields on every call, so each attempt, including each pass of a loop, submits
     * exactly the given values rather than whatever an earlier attempt left in a field.
     */
    private static void fill(android.app.Activity screen, String phone, String password, String again, String code) {
        type(screen, R.id.phone, phone);
        type(screen, R.id.password, password);
        type(screen, R.id.confirm_password, again);
        type(screen, R.id.verify_code, code);
    }

    @Test
    public void registerWithTheTextedCodeLogsTheNewUserIn() throws Exception {
        LoginAccountActivity login = login();
        // The jump button on the login screen leads to registering, and the register screen is
        // taken from what the login screen started.
        click(login, R.id.jump);
        RegisterAccountActivity register = startNext(login, RegisterAccountActivity.class);
        type(register, R.id.phone, "13911112222");
        click(register, R.id.get_verify_code);
        // The code is read back from the stub server for this number instead of being fixed, so
        // the test does not depend on how codes are made.
        String code = waitForCode("13911112222");
        // Right after a code was requested, the send button must be disabled.
        assertFalse(register.findViewById(R.id.get_verify_code).isEnabled());
        fill(register, "13911112222", "abc123", "abc123", code);
        click(register, R.id.register);
        // Registering answers asynchronously, so waiting until the screen finishes ensures the
        // server has replied before the stored user and toast are read.
        waitFor(register::isFinishing);
        assertEquals("注册成功", latestToast());
        assertEquals("13911112222", Utils.getLoginUser().account);
        assertEquals("token-13911112222", Utils.getLoginUser().token);
        // The server record keeps the password exactly as typed, looked up by account through the
        // stub.
        assertEquals("abc123", Accounts.byAccount("13911112222").getString("password"));

        // The agreement link is tapped on the already finished register screen, and its web page
        // must load exactly the agreement URL constant.
        click(register, R.id.xieyi);
        XieYiActivity xieyi = startNext(register, XieYiActivity.class);
        WebView page = xieyi.findViewById(R.id.webview);
        assertEquals(HttpCom.XieYi, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void registerChecksTheFormThenTheServersAnswer() throws Exception {
        // Built directly rather than from login, since this test only covers refusals, local ones
        // and then the server's.
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        // A seven-digit number fails the phone check before any code is requested, so the toast
        // exists at once and needs no wait.
        type(register, R.id.phone, "1391111");
        click(register, R.id.get_verify_code);
        assertEquals("请输入正确的手机号", latestToast());

        // Each row holds phone, password, confirmation, code and expected toast, and breaks one
        // rule while the earlier rules pass: a five-character password, two passwords that differ,
        // then an empty code. These are caught locally, so the toast is read straight after each
        // click.
        String[][] form = {
                {"13922223333", "12345", "12345", "1", "密码长度在6-12位之间"},
                {"13922223333", "123456", "654321", "1", "两次密码不一致"},
                {"13922223333", "123456", "123456", "", "请输入验证码"},
        };
        for (String[] c : form) {
            fill(register, c[0], c[1], c[2], c[3]);
            click(register, R.id.register);
            assertEquals(c[4], latestToast());
        }
        ((CheckBox) register.findViewById(R.id.confirm)).setChecked(false);
        // The agreement box was unchecked just before, so an otherwise valid form is refused
        // locally with the agreement prompt.
        fill(register, "13922223333", "123456", "123456", "111111");
        click(register, R.id.register);
        assertEquals("请阅读《示例游戏用户协议》", latestToast());
        ((CheckBox) register.findViewById(R.id.confirm)).setChecked(true);

        // With the box checked again, the same form with code 111111 reaches the server, which
        // rejects the code, so the toast is awaited.
        click(register, R.id.register);
        waitForToast("验证码错误");
        // This number is already registered on the stub server, so the refusal is the
        // existing-user one.
        fill(register, "13800000000", "123456", "123456", "111111");
        click(register, R.id.register);
        waitForToast("用户已存在");
        // After both server refusals the screen stays open and no login user has been stored.
        assertFalse(register.isFinishing());
        assertNull(Utils.getLoginUser());
    }

    @Test
    public void resetPasswordWithTheTextedCode() throws Exception {
        // Creates a stub account whose password is 123456, the value later asserted as unchanged
        // after a failed reset.
        UserInfo user = newUser("13933334444", 0, 0);
        LoginAccountActivity login = login();
        click(login, R.id.lookfor_password);
        LookForPasswordActivity reset = startNext(login, LookForPasswordActivity.class);

        // A number with no account is refused as soon as a code is requested.
        type(reset, R.id.phone, "13933335555");
        click(reset, R.id.get_verify_code);
        waitForToast("该手机号未绑定账号");

        type(reset, R.id.phone, "13933334444");
        click(reset, R.id.get_verify_code);
        String code = waitForCode("13933334444");
        // Differing passwords are caught locally before anything is sent, so the toast is read
        // without waiting.
        fill(reset, "13933334444", "newpass1", "newpass2", code);
        click(reset, R.id.register);
        assertEquals("两次密码不一致", latestToast());
        // Picks a code that differs from the real one for sure: if the real code is 000000 it
        // sends 000001, otherwise it sends 000000.
        fill(reset, "13933334444", "newpass1", "newpass1", "000000".equals(code) ? "000001" : "000000");
        click(reset, R.id.register);
        waitForToast("验证码错误");
        // A wrong code leaves the screen open and the server password untouched.
        assertFalse(reset.isFinishing());
        assertEquals("123456", server(user).getString("password"));

        // Only the real code with matching passwords finishes the screen and replaces the stored
        // password.
        fill(reset, "13933334444", "newpass1", "newpass1", code);
        click(reset, R.id.register);
        waitFor(reset::isFinishing);
        assertEquals("newpass1", server(user).getString("password"));
    }
}
