/*
 * Part of the stand-in server (see StubServer): stands in for the app server's gift centre (games
 * with packs, a pack's detail), points shop (goods, buying, points to platform coins, exchange
 * records), points (earned and spent history, daily sign-in, the points guide), bound coins, and
 * the user's collected games and comments. Goods, rules and seeded records come from
 * stubs/server/data/gift_*.json, gift packs from detail_gifts.json; points live on the user in
 * Accounts, shipping addresses in AccountRoutes, collected games and claimed gift codes in
 * DetailRoutes, exchanges and sign-ins made since the start are kept in memory.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class GiftRoutes {

    private static final int PAGE = 10;
    private static final String HOST = "http://games.example";
    private static final String USAGE = "复制激活码后进入游戏，在礼包兑换处输入即可领取";

    /** Exchange records (seeded, then each purchase and coin exchange), newest last. */
    private static List<JSONObject> records;
    /** Points earned (seeded, then each sign-in), newest last. */
    private static List<JSONObject> earned;
    /** Goods handed out since the start, by good id; stock and virtual keys are counted from it. */
    private static final Map<Integer, Integer> sold = new HashMap<>();
    /** Each account's last sign-in day (yyyyMMdd) and run of days in a row. */
    private static final Map<String, String> signedOn = new HashMap<>();
    private static final Map<String, Integer> signRun = new HashMap<>();

    private GiftRoutes() {
    }

    public static void register() {
        StubServer.route("gift/gift_lists_num", GiftRoutes::giftGames);
        StubServer.route("gift/get_detail", GiftRoutes::giftDetail);
        StubServer.route("pointshop/get_lists", GiftRoutes::goods);
        StubServer.route("pointshop/get_data", GiftRoutes::good);
        StubServer.route("pointshop/buy", GiftRoutes::buy);
        StubServer.route("pointshop/point_convert_coin", GiftRoutes::convert);
        StubServer.route("pointshop/get_user_buy_record", GiftRoutes::buyRecords);
        StubServer.route("pointshop/get_buy_record_detail", GiftRoutes::buyRecord);
        StubServer.route("point/get_user_spend_point", GiftRoutes::spent);
        StubServer.route("point/get_user_data", GiftRoutes::pointRecords);
        StubServer.route("point/sign_in", GiftRoutes::signIn);
        StubServer.route("point/point_guide", GiftRoutes::guide);
        StubServer.route("user/get_user_bind_coin", GiftRoutes::bindCoins);
        StubServer.route("game/my_collect_game", GiftRoutes::collections);
        StubServer.route("comment/my_comment", GiftRoutes::comments);
    }

    // ---- gift centre ----

    /** {p, [game_name]}: the games that have packs, with how many and the first pack's name. */
    private static Object giftGames(Request request) throws Exception {
        Map<Integer, JSONObject> byGame = new LinkedHashMap<>();
        JSONArray packs = Data.list("detail_gifts");
        for (int i = 0; i < packs.length(); i++) {
            JSONObject pack = packs.getJSONObject(i);
            JSONObject game = game(pack.getInt("game_id"));
            if (game == null || !game.getString("game_name").contains(request.get("game_name"))) {
                continue;
            }
            JSONObject row = byGame.get(game.getInt("id"));
            if (row == null) {
                row = new JSONObject().put("game_id", game.getInt("id")).put("game_name", game.getString("game_name"))
                        .put("icon", HOST + game.getString("icon")).put("num", "0")
                        .put("giftbag_name", pack.getString("giftbag_name"));
                byGame.put(game.getInt("id"), row);
            }
            row.put("num", String.valueOf(Integer.parseInt(row.getString("num")) + 1));
        }
        JSONArray page = Data.page(new JSONArray(byGame.values()), request.getInt("p", 1), PAGE);
        return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
    }

    /** {gift_id}: one pack with the codes left; end_time "0" means it never expires. */
    private static Object giftDetail(Request request) throws Exception {
        JSONObject pack = Data.find(Data.list("detail_gifts"), "id", request.get("gift_id"));
        if (pack == null) {
            // The app reads data with Gson as an object, so a failure carries none.
            return new JSONObject().put("status", 0).put("return_code", "礼包不存在").toString();
        }
        String end = pack.optString("end_time", "");
        String endTime = end.isEmpty() ? "0"
                : String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(end).getTime() / 1000);
        JSONObject data = new JSONObject().put("icon", pack.getString("icon"))
                .put("num", String.valueOf(DetailRoutes.left(pack)))
                .put("end_time", endTime).put("giftbag_name", pack.getString("giftbag_name"))
                .put("desribe", pack.getString("desribe")).put("digest", pack.optString("digest", USAGE));
        return Data.ok(data);
    }

    // ---- points shop ----

    /** {p}: a page of goods; past the last page, return_code -1. */
    private static Object goods(Request request) throws Exception {
        JSONArray page = Data.page(Data.list("gift_goods"), request.getInt("p", 1), PAGE);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < page.length(); i++) {
            JSONObject good = page.getJSONObject(i);
            rows.put(new JSONObject().put("id", good.getInt("id")).put("good_name", good.getString("good_name"))
                    .put("cover", good.getString("cover")).put("price", good.getString("price")));
        }
        return rows.length() == 0 ? Data.fail(-1) : Data.ok(rows);
    }

    /** {id}: one good, its stock less what was sold since the start. */
    private static Object good(Request request) throws Exception {
        JSONObject good = Data.find(Data.list("gift_goods"), "id", request.get("id"));
        if (good == null) {
            return Data.fail("商品不存在");
        }
        return Data.ok(new JSONObject().put("cover", good.getString("cover")).put("good_name", good.getString("good_name"))
                .put("price", good.getString("price")).put("good_info", good.getString("good_info"))
                .put("number", String.valueOf(stock(good))).put("good_type", good.getInt("good_type")));
    }

    /** {good_id, token, num, [address_id]}: pays num × price in points; goods to ship need an address. */
    private static synchronized Object buy(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONObject good = Data.find(Data.list("gift_goods"), "id", request.get("good_id"));
        if (good == null) {
            return Data.fail("商品不存在");
        }
        int num = request.getInt("num", 0);
        int type = good.getInt("good_type");
        if (num < 1 || num > 99 || (type == 2 && num > 1)) {
            return Data.fail("兑换数量有误");
        }
        if (stock(good) < num) {
            return Data.fail("库存不足");
        }
        JSONObject address = Data.find(AccountRoutes.addressesOf(user), "id", request.get("address_id"));
        if (type == 1 && address == null) {
            return Data.fail("请选择收货地址");
        }
        int cost = num * Integer.parseInt(good.getString("price"));
        if (points(user) < cost) {
            return Data.fail("积分不足");
        }
        JSONArray keys = new JSONArray();
        if (type == 2) {
            keys.put(good.getJSONArray("keys").getString(sold.getOrDefault(good.getInt("id"), 0)));
        }
        sold.merge(good.getInt("id"), num, Integer::sum);
        user.put("point", String.valueOf(points(user) - cost));
        record(user, good.getInt("id"), good.getString("good_name"), good.getString("cover"), type, cost, num,
                good.getString("good_usage"), keys, type == 1 ? address : null);
        return Data.ok("");
    }

    /** {token, point}: whole platform coins for the points, point_per_coin points each. */
    private static synchronized Object convert(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        int rate = Data.object("gift_rules").getInt("point_per_coin");
        int point = request.getInt("point", 0);
        if (point < rate) {
            return Data.fail("至少兑换" + rate + "积分");
        }
        if (points(user) < point) {
            return Data.fail("积分不足");
        }
        int coins = point / rate;
        int cost = coins * rate;
        user.put("point", String.valueOf(points(user) - cost));
        user.put("balance", String.valueOf(Double.parseDouble(user.optString("balance", "0")) + coins));
        record(user, 0, "平台币", "", 3, cost, coins, "", new JSONArray(), null);
        return Data.ok("");
    }

    /** {token, type 1 all / 2 goods / 3 platform coins, p}: the user's exchanges, newest first. */
    private static Object buyRecords(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        String type = request.get("type");
        JSONArray mine = new JSONArray();
        List<JSONObject> all = records();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject r = all.get(i);
            int goodType = r.getInt("good_type");
            boolean wanted = type.equals("2") ? goodType != 3 : !type.equals("3") || goodType == 3;
            if (r.getString("account").equals(user.getString("account")) && wanted) {
                mine.put(spentRow(r));
            }
        }
        JSONArray page = Data.page(mine, request.getInt("p", 1), PAGE);
        return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
    }

    /** {token, id}: one exchange of the user, with its keys or shipping address. */
    private static Object buyRecord(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        JSONObject r = null;
        for (JSONObject each : records()) {
            if (String.valueOf(each.getInt("id")).equals(request.get("id"))) {
                r = each;
            }
        }
        if (user == null || r == null || !r.getString("account").equals(user.getString("account"))) {
            return new JSONObject().put("status", 0).put("return_code", -1).toString();
        }
        JSONObject data = new JSONObject().put("id", String.valueOf(r.getInt("id")))
                .put("good_name", r.getString("good_name")).put("cover", r.getString("cover"))
                .put("good_type", r.getInt("good_type")).put("good_usage", r.getString("good_usage"))
                .put("good_key", r.getJSONArray("good_key")).put("user_name", r.getString("user_name"))
                .put("phone", r.getString("phone")).put("address", r.getString("address"))
                .put("service_qq", "10000001");
        return Data.ok(data);
    }

    /** {token}: the points the user has spent in all. */
    private static Object spent(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        int total = 0;
        for (JSONObject r : records()) {
            if (r.getString("account").equals(user.getString("account"))) {
                total += Integer.parseInt(r.getString("pay_amount"));
            }
        }
        return Data.ok(String.valueOf(total));
    }

    // ---- points ----

    /** {token, type 1 earned / 2 spent, p}: the user's points history, newest first. */
    private static Object pointRecords(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        boolean spent = request.get("type").equals("2");
        List<JSONObject> all = spent ? records() : earned();
        JSONArray mine = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject r = all.get(i);
            if (r.getString("account").equals(user.getString("account"))) {
                mine.put(spent ? spentRow(r) : new JSONObject().put("name", r.getString("name"))
                        .put("create_time", r.getString("create_time")).put("point", r.getString("point")));
            }
        }
        JSONArray page = Data.page(mine, request.getInt("p", 1), PAGE);
        return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
    }

    /** {token}: once a day; the n-th day in a row (up to 7) earns base + (n-1) × increase points. */
    private static synchronized Object signIn(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        String account = user.getString("account");
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String today = day.format(new java.util.Date());
        if (today.equals(signedOn.get(account))) {
            return Data.fail("今天已经签到过了");
        }
        String yesterday = day.format(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        int run = yesterday.equals(signedOn.get(account)) ? signRun.get(account) % 7 + 1 : 1;
        signedOn.put(account, today);
        signRun.put(account, run);
        JSONObject rules = Data.object("gift_rules");
        int base = rules.getInt("base_point");
        int increase = rules.getInt("increase_point");
        int got = base + (run - 1) * increase;
        user.put("point", String.valueOf(points(user) + got));
        earned().add(new JSONObject().put("account", account).put("name", "每日签到").put("point", String.valueOf(got))
                .put("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
        return Data.ok(new JSONObject().put("base_point", base).put("increase_point", increase).put("day", run));
    }

    private static Object guide(Request request) throws Exception {
        JSONObject rules = Data.object("gift_rules");
        return "<html><body><h3>积分指南</h3><p>每日签到：连续签到第1天得" + rules.getInt("base_point") + "积分，之后每天多得"
                + rules.getInt("increase_point") + "积分，7天一轮。</p><p>积分可在积分商城兑换商品，或按"
                + rules.getInt("point_per_coin") + "积分1平台币兑换平台币。</p></body></html>";
    }

    // ---- bound coins, collections, comments ----

    /** {token}: the user's bound coins, one row per game. */
    private static Object bindCoins(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray rows = new JSONArray();
        JSONArray mine = Data.where(Data.list("gift_bind_coins"), "account", user.getString("account"));
        for (int i = 0; i < mine.length(); i++) {
            JSONObject coin = mine.getJSONObject(i);
            rows.put(new JSONObject().put("game_name", game(coin.getInt("game_id")).getString("game_name"))
                    .put("bind_balance", coin.getString("bind_balance")));
        }
        return Data.ok(rows);
    }

    /** {token, p}: a page of the user's collected Android games; past the last page, return_code -1. */
    private static Object collections(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray games = Data.list("games");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            if (!DetailRoutes.collected().contains(user.getString("account") + "/1/" + game.getInt("id"))) {
                continue;
            }
            rows.put(new JSONObject().put("id", game.getInt("id")).put("game_name", game.getString("game_name"))
                    .put("ratio", game.getString("ratio")).put("game_size", game.getString("game_size"))
                    .put("icon", HOST + game.getString("icon")).put("features", game.getString("features"))
                    .put("dow_num", game.getInt("dow_num")));
        }
        JSONArray page = Data.page(rows, request.getInt("p", 1), PAGE);
        return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
    }

    /** {token, p}: a page of the user's comments and how many there are in all. */
    private static Object comments(Request request) throws Exception {
        JSONObject user = Accounts.byToken(request.get("token"));
        if (user == null) {
            return Data.fail("请先登录");
        }
        JSONArray mine = Data.where(Data.list("gift_comments"), "account", user.getString("account"));
        JSONArray rows = new JSONArray();
        for (int i = mine.length() - 1; i >= 0; i--) {
            JSONObject c = mine.getJSONObject(i);
            rows.put(new JSONObject().put("nickname", user.getString("nickname")).put("create_time", c.getString("create_time"))
                    .put("head_img", user.getString("head_img")).put("comment", c.getString("comment")));
        }
        JSONArray page = Data.page(rows, request.getInt("p", 1), PAGE);
        if (page.length() == 0) {
            return Data.fail(-1);
        }
        return Data.ok(new JSONObject().put("count", String.valueOf(rows.length())).put("data", page));
    }

    // ---- helpers ----

    private static JSONObject game(int id) throws Exception {
        return Data.find(Data.list("games"), "id", String.valueOf(id));
    }

    private static int points(JSONObject user) {
        return Integer.parseInt(user.optString("point", "0"));
    }

    private static int stock(JSONObject good) throws Exception {
        return Integer.parseInt(good.getString("number")) - sold.getOrDefault(good.getInt("id"), 0);
    }

    private static JSONObject spentRow(JSONObject r) throws Exception {
        return new JSONObject().put("id", r.getInt("id")).put("good_name", r.getString("good_name"))
                .put("create_time", r.getString("create_time")).put("pay_amount", r.getString("pay_amount"))
                .put("number", r.getString("number")).put("good_type", String.valueOf(r.getInt("good_type")));
    }

    private static synchronized List<JSONObject> records() throws Exception {
        if (records == null) {
            records = seeded("gift_records");
        }
        return records;
    }

    private static synchronized List<JSONObject> earned() throws Exception {
        if (earned == null) {
            earned = seeded("gift_points");
        }
        return earned;
    }

    private static List<JSONObject> seeded(String name) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray list = Data.list(name);
        for (int i = 0; i < list.length(); i++) {
            rows.add(list.getJSONObject(i));
        }
        return rows;
    }

    private static void record(JSONObject user, int goodId, String name, String cover, int type, int cost, int num,
                               String usage, JSONArray keys, JSONObject address) throws Exception {
        int id = 1;
        for (JSONObject r : records()) {
            id = Math.max(id, r.getInt("id") + 1);
        }
        records().add(new JSONObject().put("id", id).put("account", user.getString("account")).put("good_id", goodId)
                .put("good_name", name).put("cover", cover).put("good_type", type).put("pay_amount", String.valueOf(cost))
                .put("number", String.valueOf(num)).put("create_time", String.valueOf(System.currentTimeMillis() / 1000))
                .put("good_usage", usage).put("good_key", keys)
                .put("user_name", address == null ? "" : address.getString("name"))
                .put("phone", address == null ? "" : address.getString("phone"))
                .put("address", address == null ? "" : address.getString("city") + address.getString("address")));
    }
}
