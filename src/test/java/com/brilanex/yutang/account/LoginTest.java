package com.brilanex.yutang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in with account and password. */
public class LoginTest extends AccountTest {

    private LoginAccountActivity open() throws Exception {
        return Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
    }

    @Test
    public void loginStoresTheUserAndCloses() throws Exception {
        LoginAccountActivity login = open();
        type(login, R.id.account, "player01");
        type(login, R.id.password, "123456");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        UserInfo user = Utils.getLoginUser();
        assertEquals("player01", user.account);
        assertEquals("token-player01", user.token);
        assertEquals("h5-player01", user.h5_token);
    }

    @Test
    public void emptyFieldsAndRefusedLoginsShowWhyAndStoreNobody() throws Exception {
        LoginAccountActivity login = open();
        // Empty fields are caught on the screen before any request, so the toast is already there
        // right after the tap.
        click(login, R.id.login);
        assertEquals("请输入账号", latestToast());
        type(login, R.id.account, "player01");
        click(login, R.id.login);
        assertEquals("请输入密码", latestToast());

        // Each row gives the account, the password and the refusal text. The expected texts differ
        // from one row to the next, so a toast left over from the row before cannot satisfy the
        // wait.
        String[][] cases = {
                {"player01", "wrong1", "密码错误"},
                {"13800000000", "wrong2", "账号或密码错误"},
                {"nobody99", "123456", "用户不存在"},
                {"banned01", "123456", "被禁用"},
        };
        for (String[] c : cases) {
            type(login, R.id.account, c[0]);
            type(login, R.id.password, c[1]);
            click(login, R.id.login);
            waitForToast(c[2]);
        }
        assertFalse(login.isFinishing());
        assertNull(Utils.getLoginUser());
    }
}
