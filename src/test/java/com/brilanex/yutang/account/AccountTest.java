package com.brilanex.yutang.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;
import stub.server.routes.AccountRoutes;

/** Helpers for the account screens' tests. */
abstract class AccountTest extends AppTest {

    private static int users;

    /** The stored login outlives a test in this JVM (xUtils keeps its database); leave none behind. */
    @After
    public void logOutAfterTest() throws Exception {
        DbUtils.getDB().delete(UserInfo.class);
    }

    /**
     * A fresh account on the stand-in, logged in on the device. Each test gets its own token, so
     * no request repeats one the 60-second POST cache has kept from another test.
     */
    static UserInfo newUser(String phone, int sex, int ageStatus) throws Exception {
        String account = "acct" + (++users) + "x" + System.nanoTime() % 100000;
        Accounts.add(new JSONObject().put("account", account).put("password", "123456")
                .put("nickname", account).put("token", "token-" + account).put("h5_token", "h5-" + account)
                .put("update_token", "update-" + account).put("phone", phone).put("sex", sex)
                .put("head_img", "").put("balance", "0").put("point", "0").put("idcard", "")
                .put("real_name", "").put("age_status", ageStatus));
        UserInfo user = new UserInfo();
        user.id = 1;
        user.account = account;
        user.nickname = account;
        user.token = "token-" + account;
        user.phone = phone;
        user.sex = sex;
        user.age_status = ageStatus;
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(user);
        return user;
    }

    static JSONObject server(UserInfo user) throws Exception {
        return Accounts.byAccount(user.account);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the activity started, checked by class and then started itself. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the answer to a code request to show, then gives the code texted to the phone. */
    static String waitForCode(String phone) throws Exception {
        waitFor(() -> toast() != null && toast().startsWith("验证码已发送"));
        return AccountRoutes.codeFor(phone);
    }

    /** Waits until a toast with this text has shown. */
    static void waitForToast(String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
    }
}
