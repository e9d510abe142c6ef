/*
 * Part of the stand-in server (see StubServer): stands in for the account endpoints of the app's
 * server: login, SMS codes, phone registration, password reset and change, user info and profile
 * updates, avatar upload, phone binding, the shipping addresses, and the user agreement page.
 * Users live in Accounts (users.json plus account_users.json); addresses start from
 * account_addresses.json, articles come from account_articles.json.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class AccountRoutes {

    /** The SMS code last sent to each phone number. */
    private static final Map<String, String> codes = new HashMap<>();
    /** Each account's shipping addresses. */
    private static Map<String, JSONArray> addresses;
    private static int nextAddressId = 100;
    private static final Random random = new Random();

    private AccountRoutes() {
    }

    public static void register() {
        try {
            JSONArray extra = Data.list("account_users");
            for (int i = 0; i < extra.length(); i++) {
                Accounts.add(extra.getJSONObject(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StubServer.route("user/user_login", AccountRoutes::login);
        StubServer.route("user/send_msg", AccountRoutes::sendRegisterCode);
        StubServer.route("user/user_phone_register", AccountRoutes::register);
        StubServer.route("user/forget_send_msg", AccountRoutes::sendForgetCode);
        StubServer.route("user/forget_password", AccountRoutes::forgetPassword);
        StubServer.route("user/get_user_info", AccountRoutes::userInfo);
        StubServer.route("user/update_user", AccountRoutes::updateUser);
        StubServer.route("user/idcard_change", AccountRoutes::realName);
        StubServer.route("user/change_pwd", AccountRoutes::changePassword);
        StubServer.route("files/upload_head", AccountRoutes::uploadHead);
        StubServer.route("hgame/yz", AccountRoutes::sendPhoneCode);
        StubServer.route("hgame/vcodephonebd", AccountRoutes::bindPhone);
        StubServer.route("media.php", AccountRoutes::article);
        StubServer.route("useraddress/get_lists", AccountRoutes::addressList);
        StubServer.route("useraddress/get_default", AccountRoutes::defaultAddress);
        StubServer.route("useraddress/add", request -> saveAddress(request, false));
        StubServer.route("useraddress/edit", request -> saveAddress(request, true));
        StubServer.route("useraddress/delete", AccountRoutes::deleteAddress);
        StubServer.route("useraddress/set_default", AccountRoutes::setDefaultAddress);
    }

    /** The code the stand-in last texted to this number, or null (what the user reads off the phone). */
    public static synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    // ---- login, register, password ----

    /** Return codes as DNSLogin reads them: -1000 no user, -1001 disabled, -1002/-10021 wrong password. */
    private static Object login(Request request) throws Exception {
        String account = request.get("account");
        if (account.isEmpty() || request.get("password").isEmpty()) {
            return Data.fail(-1100);
        }
        JSONObject user = Accounts.byAccount(account);
        boolean byPhone = false;
        if (user == null) {
            user = byPhone(account);
            byPhone = true;
        }
        if (user == null) {
            return Data.fail(-1000);
        }
        if (user.optInt("disabled") == 1) {
            return Data.fail(-1001);
        }
        if (!user.getString("password").equals(request.get("password"))) {
            // Signing in by phone number cannot tell which of the two was wrong.
            return Data.fail(byPhone ? -1002 : -10021);
        }
        return Data.ok(userData(user));
    }

    private static Object sendRegisterCode(Request request) throws Exception {
        String phone = request.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return message(0, "手机号格式错误");
        }
        if ("2".equals(request.get("type")) && (byPhone(phone) != null || Accounts.byAccount(phone) != null)) {
            return message(0, "该手机号已注册");
        }
        // No text message is sent in this stub: the new code goes only into the codes map, which
        // codeFor reads, and into this reply's return_code text, so the client sees the code
        // directly.
        return message(1, "验证码已发送（" + issueCode(phone) + "）");
    }

    /** Return codes as DNSRegister reads them: -1 bad name, -3 exists, 11 wrong code. */
    private static Object register(Request request) throws Exception {
        String phone = request.get("phone");
        if (!phone.matches("1\\d{10}") || request.get("password").length() < 6) {
            return Data.fail(-1);
        }
        if (Accounts.byAccount(phone) != null || byPhone(phone) != null) {
            return Data.fail(-3);
        }
        if (!checkCode(phone, request.get("v_code"))) {
            return Data.fail(11);
        }
        JSONObject user = new JSONObject()
                .put("account", phone)
                .put("password", request.get("password"))
                .put("nickname", request.get("nickname").isEmpty() ? phone : request.get("nickname"))
                .put("token", "token-" + phone)
                .put("h5_token", "h5-" + phone)
                .put("update_token", "update-" + phone)
                .put("phone", phone)
                .put("sex", request.getInt("sex", 0))
                .put("head_img", "")
                .put("balance", "0")
                .put("point", "0")
                .put("bind_balance", "0")
                .put("idcard", "")
                .put("real_name", "")
                .put("age_status", 0)
                .put("vip_level", 0)
                .put("promote_id", request.get("promote_id"));
        Accounts.add(user);
        return Data.ok(userData(user));
    }

    private static Object sendForgetCode(Request request) throws Exception {
        JSONObject user = byPhone(request.get("account"));
        if (user == null) {
            return message(0, "该手机号未绑定账号");
        }
        // As with registration, this stub sends no text message; the reset code is issued for the
        // phone stored on the user and shows up in the reply text.
        return message(1, "验证码已发送（" + issueCode(user.getString("phone")) + "）");
    }

    private static Object forgetPassword(Request request) throws Exception {
        JSONObject user = byPhone(request.get("account"));
        if (user == null) {
            return message(0, "该手机号未绑定账号");
        }
        if (!checkCode(user.getString("phone"), request.get("v_code"))) {
            return message(0, "验证码错误");
        }
        if (request.get("password").isEmpty()) {
            return message(0, "请输入密码");
        }
        user.put("password", request.get("password"));
        return message(1, "密码已重置");
    }

    private static Object changePassword(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return message(0, "请先登录");
        }
        if (!user.getString("password").equals(request.get("old_pwd"))) {
            return message(0, "原密码错误");
        }
        if (request.get("new_pwd").isEmpty()) {
            return message(0, "请输入新密码");
        }
        user.put("password", request.get("new_pwd"));
        return message(1, "修改成功");
    }

    // ---- profile ----

    private static Object userInfo(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        return user == null ? Data.fail(-1) : Data.ok(userData(user));
    }

    /** Changes the nickname and/or sex the request carries; answers the whole user. */
    private static Object updateUser(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return message(0, "请先登录");
        }
        if (request.params.containsKey("nickname")) {
            if (request.get("nickname").trim().isEmpty()) {
                return message(0, "昵称不能为空");
            }
            user.put("nickname", request.get("nickname"));
        }
        if (request.params.containsKey("sex")) {
            int sex = request.getInt("sex", -1);
            if (sex != 0 && sex != 1) {
                return message(0, "性别错误");
            }
            user.put("sex", sex);
        }
        return updated(user, "修改成功");
    }

    /** On failure data holds the message, which DNSYanZheng shows. */
    private static Object realName(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        String idcard = request.get("idcard");
        String name = request.get("real_name");
        if (user == null) {
            return failText("请先登录");
        }
        if (!idcard.matches("\\d{15}|\\d{17}[\\dXx]") || name.isEmpty()) {
            return failText("身份证号码或姓名有误");
        }
        for (JSONObject other : Accounts.all()) {
            if (other != user && idcard.equalsIgnoreCase(other.optString("idcard"))) {
                return failText("该身份证已被使用");
            }
        }
        user.put("idcard", idcard).put("real_name", name).put("age_status", 2);
        return Data.ok(new JSONObject().put("idcard", idcard).put("real_name", name));
    }

    /** Multipart head_img with the token in the query; answers the new avatar URL in data. */
    private static Object uploadHead(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return message(0, "请先登录");
        }
        byte[] image = request.files.get("head_img");
        if (image == null || image.length == 0) {
            return message(0, "请选择图片");
        }
        // The image bytes are not saved anywhere in this stub; the URL is built only from the
        // account and the byte count, so two uploads of the same size give the same address.
        String url = "http://upload.example/Uploads/Picture/head-" + user.getString("account")
                + "-" + image.length + ".png";
        user.put("head_img", url);
        return new JSONObject().put("status", 1).put("return_code", "上传成功").put("data", url).toString();
    }

    private static Object sendPhoneCode(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        String phone = request.get("phone");
        if (user == null) {
            return message(0, "请先登录");
        }
        if (!phone.matches("1\\d{10}")) {
            return message(0, "手机号格式错误");
        }
        return message(1, "验证码已发送（" + issueCode(phone) + "）");
    }

    /** type 1 binds phone to the user, type 2 unbinds the user's phone; answers the whole user. */
    private static Object bindPhone(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        String phone = request.get("phone");
        if (user == null) {
            return message(0, "请先登录");
        }
        if (!checkCode(phone, request.get("code"))) {
            return message(0, "验证码错误");
        }
        if ("2".equals(request.get("type"))) {
            if (!phone.equals(user.optString("phone"))) {
                return message(0, "该手机号未绑定此账号");
            }
            user.put("phone", "");
            return updated(user, "解绑成功");
        }
        JSONObject owner = byPhone(phone);
        if (owner != null && owner != user) {
            return message(0, "该手机号已绑定其他账号");
        }
        user.put("phone", phone);
        return updated(user, "绑定成功");
    }

    /** The article page named by s=/Article/<name>.html (the user agreement), as HTML. */
    private static Object article(Request request) throws Exception {
        String name = request.get("s").replaceAll(".*/", "").replace(".html", "");
        JSONObject article = Data.find(Data.list("account_articles"), "name", name);
        if (article == null) {
            return "<html><body>没有这篇文章</body></html>";
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(article.getString("title")).append("</title></head><body><h3>")
                .append(article.getString("title")).append("</h3>");
        JSONArray paragraphs = article.getJSONArray("paragraphs");
        for (int i = 0; i < paragraphs.length(); i++) {
            html.append("<p>").append(paragraphs.getString(i)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    // ---- addresses ----

    private static Object addressList(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray list = addressesOf(user);
        if (list.length() == 0) {
            return Data.fail("暂无收货地址");
        }
        // The default address comes first.
        JSONArray sorted = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optInt("is_default") == 1) {
                sorted.put(list.getJSONObject(i));
            }
        }
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optInt("is_default") != 1) {
                sorted.put(list.getJSONObject(i));
            }
        }
        return Data.ok(sorted);
    }

    private static Object defaultAddress(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONObject found = Data.find(addressesOf(user), "is_default", "1");
        return found == null ? Data.fail("暂无默认地址") : Data.ok(found);
    }

    private static Object saveAddress(Request request, boolean edit) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        if (request.get("name").isEmpty() || !request.get("phone").matches("1\\d{10}")
                || request.get("city").isEmpty() || request.get("address").isEmpty()) {
            return Data.fail("收货信息不完整");
        }
        JSONArray list = addressesOf(user);
        JSONObject item;
        if (edit) {
            item = Data.find(list, "id", request.get("id"));
            if (item == null) {
                return Data.fail("地址不存在");
            }
        } else {
            item = new JSONObject().put("id", nextId());
            list.put(item);
        }
        item.put("name", request.get("name")).put("phone", request.get("phone"))
                .put("city", request.get("city")).put("address", request.get("address"));
        if ("1".equals(request.get("is_default")) || list.length() == 1) {
            makeDefault(list, item);
        } else {
            item.put("is_default", 2);
        }
        return Data.ok("");
    }

    private static Object deleteAddress(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray list = addressesOf(user);
        for (int i = 0; i < list.length(); i++) {
            if (request.get("id").equals(list.getJSONObject(i).optString("id"))) {
                list.remove(i);
                return Data.ok("");
            }
        }
        return Data.fail("地址不存在");
    }

    private static Object setDefaultAddress(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray list = addressesOf(user);
        JSONObject item = Data.find(list, "id", request.get("id"));
        if (item == null) {
            return Data.fail("地址不存在");
        }
        makeDefault(list, item);
        return Data.ok("");
    }

    /** The user's address list, kept in memory once read. */
    public static synchronized JSONArray addressesOf(JSONObject user) throws Exception {
        if (addresses == null) {
            addresses = new HashMap<>();
            JSONObject seeded = Data.object("account_addresses");
            for (Iterator<String> it = seeded.keys(); it.hasNext(); ) {
                String account = it.next();
                addresses.put(account, seeded.getJSONArray(account));
            }
        }
        String account = user.getString("account");
        if (!addresses.containsKey(account)) {
            addresses.put(account, new JSONArray());
        }
        return addresses.get(account);
    }

    private static void makeDefault(JSONArray list, JSONObject item) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            list.getJSONObject(i).put("is_default", 2);
        }
        item.put("is_default", 1);
    }

    private static synchronized int nextId() {
        return nextAddressId++;
    }

    // ---- helpers ----

    private static synchronized String issueCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        return code;
    }

    /** A code is good once: the one last sent to this phone. */
    private static synchronized boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static JSONObject byPhone(String phone) throws Exception {
        if (phone.isEmpty()) {
            return null;
        }
        for (JSONObject user : Accounts.all()) {
            if (phone.equals(user.optString("phone"))) {
                return user;
            }
        }
        return null;
    }

    /** The user as the parsers read it (DNSLogin, DNSRegister, DNSUser, DNSGengxin). */
    private static JSONObject userData(JSONObject user) throws Exception {
        JSONObject data = new JSONObject();
        for (String field : new String[]{"account", "nickname", "head_img", "balance", "token", "h5_token",
                "update_token", "phone", "point", "idcard", "real_name"}) {
            data.put(field, user.optString(field));
        }
        data.put("sex", user.optInt("sex"));
        data.put("age_status", user.optInt("age_status"));
        return data;
    }

    private static String updated(JSONObject user, String text) throws Exception {
        return new JSONObject().put("status", 1).put("return_code", text).put("data", userData(user)).toString();
    }

    /** {status, return_code=text}: for the replies whose return_code the app shows as it is. */
    private static String message(int status, String text) throws Exception {
        return new JSONObject().put("status", status).put("return_code", text).put("data", "").toString();
    }

    private static String failText(String text) throws Exception {
        return new JSONObject().put("status", 0).put("return_code", 0).put("data", text).toString();
    }
}
