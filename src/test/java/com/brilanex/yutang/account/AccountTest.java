package com.brilanex.yutang.account;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;

import org.json.JSONObject;

import stub.server.Accounts;
import stub.server.routes.AccountRoutes;

/** Helpers for the account screens' tests. */
abstract class AccountTest extends AppTest {

    private static int users;

    /** A fresh account on the stand-in, logged in on the device. */
    static UserInfo newUser(String phone, int sex, int ageStatus) throws Exception {
        String account = "acct" + (++users) + "x" + System.nanoTime() % 100000;
        Accounts.add(new JSONObject().put("account", account).put("password", "123456")
                .put("nickname", account).put("token", "token-" + account).put("h5_token", "h5-" + account)
                .put("update_token", "update-" + account).put("phone", phone).put("sex", sex)
                .put("head_img", "").put("balance", "0").put("point", "0").put("idcard", "")
                .put("real_name", "").put("age_status", ageStatus));
        // The device copy holds fewer fields than the server record, as the screens read them.
        UserInfo user = new UserInfo();
        user.id = 1;
        user.account = account;
        user.nickname = account;
        user.token = "token-" + account;
        user.phone = phone;
        user.sex = sex;
        user.age_status = ageStatus;
        // There is one stored user with id 1, as logIn keeps it.
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(user);
        return user;
    }

    static JSONObject server(UserInfo user) throws Exception {
        return Accounts.byAccount(user.account);
    }

    /** Waits for the answer to a code request to show, then gives the code texted to the phone. */
    static String waitForCode(String phone) throws Exception {
        waitFor(() -> latestToast() != null && latestToast().startsWith("验证码已发送"));
        return AccountRoutes.codeFor(phone);
    }
}
