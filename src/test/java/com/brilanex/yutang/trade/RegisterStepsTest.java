/*
 * Walks RegisterActivity through its four fragments in R.id.frame: profile, phone, SMS code and
 * finish. On each step, empty or bad fields are tried first and their toasts checked; then valid
 * values move to the next step. That move is awaited with waitFor because some moves follow a
 * server answer. The code step uses the code that AccountRoutes recorded for the phone. The finish
 * step shows the profile, and the new account is both logged in and stored.
 */
package com.brilanex.yutang.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.Fragment.RegisterFinish;
import com.brilanex.yutang.Fragment.RegisterPhoneFragment;
import com.brilanex.yutang.Fragment.RegisterVerificationCode;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;
import stub.server.routes.AccountRoutes;

/** Registration in steps — profile, phone, SMS code, then the new account shown. */
public class RegisterStepsTest extends AppTest {

    static Fragment step(RegisterActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void registerThroughAllSteps() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(a, R.id.next);
        // The password is checked first, then the gender.
        assertEquals("请输入密码", latestToast());
        type(a, R.id.edt_password, "abc12");
        click(a, R.id.next);
        assertEquals("请选择性别", latestToast());
        ((CheckBox) a.findViewById(R.id.check_boy)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.check_girl)).setChecked(true);
        // Checking the girl box clears the boy box, so the two boxes act as a single choice.
        assertTrue(!((CheckBox) a.findViewById(R.id.check_boy)).isChecked());
        type(a, R.id.edt_invitation_code, "123");
        click(a, R.id.next);
        // An invitation code, when given, must be 11 characters; "123" is refused, and clearing
        // the field skips this check.
        assertEquals("邀请码长度为11位", latestToast());
        type(a, R.id.edt_invitation_code, "");
        click(a, R.id.next);
        // "abc12" is only 5 characters.
        assertEquals("密码长度小于6位字符", latestToast());
        type(a, R.id.edt_nickname, "小鱼");
        type(a, R.id.edt_password, "abc123");
        click(a, R.id.next);
        waitFor(() -> step(a) instanceof RegisterPhoneFragment);

        click(a, R.id.next);
        assertEquals("请输入手机号", latestToast());
        type(a, R.id.ed_phone, "1396666");
        click(a, R.id.next);
        // Seven digits are refused locally, before any request.
        assertEquals("手机号长度为11位", latestToast());
        type(a, R.id.ed_phone, "13800000000");
        click(a, R.id.next);
        // 13800000000 is already registered on the server, so the screen stays on the phone step.
        waitFor(() -> ShadowToast.showedToast("该手机号已注册"));
        assertTrue(step(a) instanceof RegisterPhoneFragment);
        type(a, R.id.ed_phone, "13966667777");
        click(a, R.id.next);
        // Waiting for isResumed makes sure the code step's views are in place before R.id.phone is
        // read.
        waitFor(() -> step(a) instanceof RegisterVerificationCode && step(a).isResumed());
        assertEquals("13966667777", ((TextView) a.findViewById(R.id.phone)).getText().toString());

        click(a, R.id.next);
        assertEquals("请输入验证码", latestToast());
        type(a, R.id.ed_code, AccountRoutes.codeFor("13966667777"));
        click(a, R.id.next);
        waitFor(() -> step(a) instanceof RegisterFinish && step(a).isResumed());
        assertEquals("小鱼", ((TextView) a.findViewById(R.id.nickname)).getText().toString());
        // "女" follows from the girl box, and the stored account records it as sex 1.
        assertEquals("女", ((TextView) a.findViewById(R.id.xingbie)).getText().toString());
        // The new account's name is the phone number, and registration leaves that user logged in.
        assertEquals("13966667777", Utils.getLoginUser().account);
        assertEquals(1, Accounts.byAccount("13966667777").getInt("sex"));
        click(a, R.id.next);
        // The last next on the finish step closes registration.
        assertTrue(a.isFinishing());
    }
}
