/*
 * Part of the stand-in server (see StubServer): stands in for the game detail endpoints of the
 * app's server: Android and H5 game detail (with the user's collect flag and the VIP price table),
 * collect/uncollect, the APK address (Down/down) and the APK files themselves, a game's server
 * list, vouchers (list, claim, my vouchers), gift packs and claiming their codes, and the H5
 * member server's sub-accounts (checkuser.php / createuser.php) and game page (play.php).
 * Games come from games.json; the rest from detail_*.json plus what earlier requests stored. The
 * collected games and claimed gift codes kept here are also what "my collections" (GiftRoutes),
 * a pack's remaining count (GiftRoutes) and "my gift codes" (MyTabRoutes) show.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class DetailRoutes {

    private static final String HOST = "http://games.example";
    private static final int PAGE = 10;

    /** "account/kind/game id" of each collected game (kind 1 Android, 2 H5). */
    private static Set<String> collected;
    /** The vouchers each account has claimed: {djj_id, use}. */
    private static Map<String, List<JSONObject>> claimedVouchers;
    /** The gift codes claimed, as "my gift codes" lists them: {account, gift_id, gift_name, game_name, icon, start_time, end_time, novice}. */
    private static List<JSONObject> giftRecords;
    /** Sub-accounts: "sid/gnamejc" -> account names. */
    private static Map<String, List<String>> subAccounts;

    private DetailRoutes() {
    }

    public static void register() {
        StubServer.route("game/get_game_detail", request -> detail(request, "1"));
        StubServer.route("game/get_h5game_detail", request -> detail(request, "2"));
        StubServer.route("game/collect_game", request -> collect(request, "1"));
        StubServer.route("game/h5_collect_game", request -> collect(request, "2"));
        StubServer.route("down/down", DetailRoutes::downUrl);
        StubServer.route("uploads/apk/", DetailRoutes::apk);
        StubServer.route("server/get_server_lists", DetailRoutes::servers);
        StubServer.route("djj/get_djj_lists", DetailRoutes::vouchers);
        StubServer.route("djj/get_djj", DetailRoutes::claimVoucher);
        StubServer.route("djj/already_get_djj", request -> myVouchers(request, false));
        StubServer.route("djj/overdue_djj", request -> myVouchers(request, true));
        StubServer.route("gift/get_gift_lists", DetailRoutes::gifts);
        StubServer.route("gift/get_novice", DetailRoutes::claimGift);
        StubServer.route("api/user/checkuser.php", DetailRoutes::subAccountList);
        StubServer.route("api/user/createuser.php", DetailRoutes::createSubAccount);
        StubServer.route("games/play.php", DetailRoutes::playPage);
    }

    // ---- detail, collect, download ----

    private static JSONObject game(String id) throws Exception {
        return Data.find(Data.list("games"), "id", id);
    }

    /** The collected games, seeded with the Android games of gift_collections.json (what "my collections" lists). */
    static synchronized Set<String> collected() throws Exception {
        if (collected == null) {
            collected = new HashSet<>();
            JSONArray seeded = Data.list("gift_collections");
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject row = seeded.getJSONObject(i);
                collected.add(row.getString("account") + "/1/" + row.getInt("game_id"));
            }
        }
        return collected;
    }

    /** {game_id, [token, account]}: the game with absolute image addresses and the user's collect flag. */
    private static Object detail(Request request, String kind) throws Exception {
        JSONObject game = game(request.get("game_id"));
        if (game == null || !kind.equals(game.optString("tag_type"))) {
            // Gson reads data.vip_price before the detail parser looks at status.
            return new JSONObject().put("status", 0).put("return_code", -1)
                    .put("data", new JSONObject().put("vip_price", new JSONArray())).toString();
        }
        JSONObject user = Accounts.of(request);
        game.put("icon", HOST + game.getString("icon"));
        JSONArray shots = game.getJSONArray("screenshot");
        JSONArray absolute = new JSONArray();
        for (int i = 0; i < shots.length(); i++) {
            absolute.put(HOST + shots.getString(i));
        }
        game.put("screenshot", absolute);
        boolean isCollected = user != null
                && collected().contains(user.getString("account") + "/" + kind + "/" + game.getInt("id"));
        game.put("is_collect", isCollected ? 1 : 2);
        return Data.ok(game);
    }

    /** {token, game_id, status: 1 collect, 2 remove}. */
    private static synchronized Object collect(Request request, String kind) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONObject game = game(request.get("game_id"));
        if (game == null) {
            return Data.fail("游戏不存在");
        }
        String key = user.getString("account") + "/" + kind + "/" + game.getInt("id");
        switch (request.get("status")) {
            case "1":
                collected().add(key);
                return Data.ok("");
            case "2":
                collected().remove(key);
                return Data.ok("");
            default:
                return Data.fail("参数错误");
        }
    }

    /** {game_id}: the game's APK address. */
    private static Object downUrl(Request request) throws Exception {
        JSONObject game = game(request.get("game_id"));
        if (game == null || game.optString("down_url").isEmpty()) {
            return Data.fail("暂无下载地址");
        }
        return Data.ok(game.getString("down_url"));
    }

    /**
     * The APK file a game's down_url names: a minimal package named by the game's pack_name (the
     * build makes one per game with aapt into -Dstub.apks), sent after a moment (long enough to pause).
     */
    private static Object apk(Request request) throws Exception {
        Thread.sleep(1500);
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        JSONArray games = Data.list("games");
        for (int i = 0; i < games.length(); i++) {
            if (games.getJSONObject(i).optString("down_url").endsWith("/" + name)) {
                return Files.readAllBytes(Paths.get(System.getProperty("stub.apks", "target/stub-apks"),
                        games.getJSONObject(i).getString("pack_name") + ".apk"));
            }
        }
        return Data.fail("文件不存在");
    }

    // ---- servers ----

    /** {game_id, [game_type]}: the game's servers, start_time in seconds. */
    private static Object servers(Request request) throws Exception {
        JSONArray rows = Data.where(Data.list("detail_servers"), "game_id", request.get("game_id"));
        if (!request.get("game_type").isEmpty()) {
            rows = Data.where(rows, "game_type", request.get("game_type"));
        }
        if (rows.length() == 0) {
            return Data.fail("暂无开服信息");
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            String[] at = row.getString("at").split(":");
            long start = midnight() + row.getInt("day") * 86400L
                    + Integer.parseInt(at[0]) * 3600L + Integer.parseInt(at[1]) * 60L;
            out.put(new JSONObject().put("server_name", row.getString("server_name"))
                    .put("start_time", String.valueOf(start)));
        }
        return Data.ok(out);
    }

    private static long midnight() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    // ---- vouchers ----

    /** A voucher as the parsers read it, valid from yesterday for its number of days. */
    private static JSONObject voucher(JSONObject row, String account) throws Exception {
        JSONObject game = game(String.valueOf(row.getInt("game_id")));
        return new JSONObject().put("id", row.getInt("id")).put("djj_id", row.getInt("id"))
                .put("game_id", row.getInt("game_id")).put("gname", game.getString("game_name"))
                .put("full", row.getInt("full")).put("reduction", row.getInt("reduction"))
                .put("stime", String.valueOf(midnight() - 86400L))
                .put("etime", String.valueOf(midnight() + row.getInt("days") * 86400L))
                .put("user_introduce", row.getString("user_introduce"))
                .put("user_method", row.getString("user_method"))
                .put("account", account);
    }

    private static synchronized List<JSONObject> claims(String account) throws Exception {
        if (claimedVouchers == null) {
            claimedVouchers = new HashMap<>();
            JSONArray seeded = Data.list("detail_claimed_vouchers");
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject claim = seeded.getJSONObject(i);
                claimedVouchers.computeIfAbsent(claim.getString("account"), a -> new ArrayList<>()).add(claim);
            }
        }
        return claimedVouchers.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** {game_id, account}: the game's vouchers that have not run out. */
    private static Object vouchers(Request request) throws Exception {
        JSONArray rows = Data.where(Data.list("detail_vouchers"), "game_id", request.get("game_id"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("days") > 0) {
                out.put(voucher(rows.getJSONObject(i), request.get("account")));
            }
        }
        return out.length() == 0 ? Data.fail("暂无代金券") : Data.ok(out);
    }

    /** {account, djj_id, game_id}: claims a voucher once per account. */
    private static synchronized Object claimVoucher(Request request) throws Exception {
        JSONObject user = Accounts.byAccount(request.get("account"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONObject row = Data.find(Data.list("detail_vouchers"), "id", request.get("djj_id"));
        if (row == null || row.getInt("days") <= 0) {
            return Data.fail("代金券不存在");
        }
        List<JSONObject> mine = claims(user.getString("account"));
        for (JSONObject claim : mine) {
            if (claim.getInt("djj_id") == row.getInt("id")) {
                return Data.fail("已领取过该代金券");
            }
        }
        mine.add(new JSONObject().put("account", user.getString("account")).put("djj_id", row.getInt("id")).put("use", 0));
        return Data.ok("");
    }

    /** {account, use 0|1, p} unexpired vouchers, or (overdue) {account, p} expired unused ones. */
    private static Object myVouchers(Request request, boolean overdue) throws Exception {
        JSONArray rows = Data.list("detail_vouchers");
        JSONArray out = new JSONArray();
        for (JSONObject claim : claims(request.get("account"))) {
            JSONObject row = Data.find(rows, "id", String.valueOf(claim.getInt("djj_id")));
            boolean expired = row.getInt("days") <= 0;
            boolean fits = overdue ? expired && claim.getInt("use") == 0
                    : !expired && String.valueOf(claim.getInt("use")).equals(request.get("use"));
            if (fits) {
                out.put(voucher(row, request.get("account")).put("use", claim.getInt("use")));
            }
        }
        JSONArray page = Data.page(out, request.getInt("p", 1), PAGE);
        return page.length() == 0 ? Data.fail("暂无代金券") : Data.ok(page);
    }

    // ---- gift packs ----

    /** {game_id}: the game's free packs (ordinary) and recharge packs (cumulative), with what is left. */
    private static Object gifts(Request request) throws Exception {
        JSONArray rows = Data.where(Data.list("detail_gifts"), "game_id", request.get("game_id"));
        if (rows.length() == 0) {
            // DNSGiftList reads data as an object before it looks at status.
            return new JSONObject().put("status", 0).put("return_code", -1).put("data", new JSONObject()).toString();
        }
        JSONArray ordinary = new JSONArray();
        JSONArray cumulative = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject gift = new JSONObject().put("id", row.getInt("id"))
                    .put("giftbag_type", row.getInt("giftbag_type"))
                    .put("giftbag_name", row.getString("giftbag_name"))
                    .put("icon", row.getString("icon")).put("desribe", row.getString("desribe"))
                    .put("novice_num", String.valueOf(left(row)));
            if (row.getInt("giftbag_type") == 2) {
                cumulative.put(gift.put("money", row.getString("money"))
                        .put("start_time", row.getString("start_time")).put("end_time", row.getString("end_time")));
            } else {
                ordinary.put(gift);
            }
        }
        return Data.ok(new JSONObject().put("ordinary", ordinary).put("cumulative", cumulative));
    }

    /** The claimed gift codes, seeded with mytab_gift_records.json. */
    static synchronized List<JSONObject> giftRecords() throws Exception {
        if (giftRecords == null) {
            giftRecords = new ArrayList<>();
            JSONArray seeded = Data.list("mytab_gift_records");
            for (int i = 0; i < seeded.length(); i++) {
                giftRecords.add(seeded.getJSONObject(i));
            }
        }
        return giftRecords;
    }

    /** The account's claimed gift codes, in the order claimed. */
    static synchronized JSONArray giftRecords(String account) throws Exception {
        return Data.where(new JSONArray(giftRecords()), "account", account);
    }

    /** How many codes of the pack are still to be had. */
    static synchronized int left(JSONObject row) throws Exception {
        int given = 0;
        for (JSONObject record : giftRecords()) {
            if (record.getInt("gift_id") == row.getInt("id")) {
                given++;
            }
        }
        return row.getJSONArray("codes").length() - given;
    }

    /** {token, gift_id}: the next unused code of the pack; one code per user and pack. */
    private static synchronized Object claimGift(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONObject row = Data.find(Data.list("detail_gifts"), "id", request.get("gift_id"));
        if (row == null) {
            return Data.fail("礼包不存在");
        }
        if (Data.find(giftRecords(user.getString("account")), "gift_id", String.valueOf(row.getInt("id"))) != null) {
            return Data.fail("您已领取过该礼包");
        }
        int left = left(row);
        if (left <= 0) {
            return Data.fail("礼包已领完");
        }
        JSONArray codes = row.getJSONArray("codes");
        String code = codes.getString(codes.length() - left);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        giftRecords().add(new JSONObject().put("account", user.getString("account")).put("gift_id", row.getInt("id"))
                .put("gift_name", row.getString("giftbag_name"))
                .put("game_name", game(String.valueOf(row.getInt("game_id"))).getString("game_name"))
                .put("icon", row.getString("icon")).put("start_time", row.optString("start_time", today))
                .put("end_time", row.optString("end_time", "永久有效")).put("novice", code));
        return Data.ok(code);
    }

    // ---- H5 sub-accounts and game page ----

    private static synchronized List<String> subAccounts(String sid, String game) throws Exception {
        if (subAccounts == null) {
            subAccounts = new HashMap<>();
            JSONArray seeded = Data.list("detail_xiaohao");
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject row = seeded.getJSONObject(i);
                subAccounts.computeIfAbsent(row.getString("sid") + "/" + row.getString("gnamejc"), k -> new ArrayList<>())
                        .add(row.getString("account"));
            }
        }
        return subAccounts.computeIfAbsent(sid + "/" + game, k -> new ArrayList<>());
    }

    private static JSONObject userOfSid(String sid) throws Exception {
        for (JSONObject user : Accounts.all()) {
            if (!sid.isEmpty() && sid.equals(user.optString("h5_token"))) {
                return user;
            }
        }
        return null;
    }

    /** {sid, gnamejc}: the user's sub-accounts for the game, as an array of {account}. */
    private static Object subAccountList(Request request) throws Exception {
        JSONArray out = new JSONArray();
        if (userOfSid(request.get("sid")) != null) {
            for (String account : subAccounts(request.get("sid"), request.get("gnamejc"))) {
                out.put(new JSONObject().put("account", account));
            }
        }
        return out.toString();
    }

    /** {sid, gnamejc}: a new sub-account named after the user; answers {code, msg}. */
    private static synchronized Object createSubAccount(Request request) throws Exception {
        JSONObject user = userOfSid(request.get("sid"));
        if (user == null) {
            return new JSONObject().put("code", "0").put("msg", "请先登录").toString();
        }
        List<String> list = subAccounts(request.get("sid"), request.get("gnamejc"));
        if (list.size() >= 5) {
            return new JSONObject().put("code", "2").put("msg", "小号数量已达上限").toString();
        }
        list.add(user.getString("account") + "_" + (list.size() + 1));
        return new JSONObject().put("code", "1").put("msg", "创建成功").toString();
    }

    /** The H5 game page for {gnamejc, sid, xiaohao}. */
    private static Object playPage(Request request) throws Exception {
        JSONObject user = userOfSid(request.get("sid"));
        String who = user == null ? "游客" : request.get("xiaohao").isEmpty() ? user.getString("account") : request.get("xiaohao");
        return "<html><head><meta charset=\"utf-8\"><title>" + request.get("gnamejc") + "</title></head><body><h1>"
                + request.get("gnamejc") + "</h1><p>当前账号：" + who + "</p></body></html>";
    }
}
