/*
 * Stand-in for the game-list endpoints of the game tab: featured page (banners, six hot games,
 * genre previews), H5 and micro-client lists, ranked lists with paging, genres, search of all
 * games, newbie vouchers, the appointment centre (list, SMS code, booking, comments), the
 * free-order campaign and the recently played H5 game. Games come from games.json; the rest from
 * gametab_*.json and from what earlier requests stored.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class GameTabRoutes {

    /** Rows per page of the paged lists. */
    static final int PAGE = 3;

    /** Bookings "account/game_id"; SMS codes sent, by phone; comments waiting for review. */
    private static final Set<String> bookings = new HashSet<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final List<JSONObject> pendingComments = new ArrayList<>();
    /** Free-order campaigns joined: account -> nosingle ids in order of joining. */
    private static final Map<String, List<Integer>> joined = new HashMap<>();

    private GameTabRoutes() {
    }

    public static void register() {
        StubServer.route("adv/get_slider_five", r -> Data.ok(Data.list("gametab_banners")));
        StubServer.route("game/get_six_hot_game", GameTabRoutes::sixHot);
        StubServer.route("game/new_get_game_lists_by_type", GameTabRoutes::byType);
        StubServer.route("game/get_h5game_lists_by_type", GameTabRoutes::h5ByType);
        StubServer.route("game/get_game_rank_lists", GameTabRoutes::rank);
        StubServer.route("game/get_game_type_lists", GameTabRoutes::genres);
        StubServer.route("game/all_search", GameTabRoutes::search);
        StubServer.route("game/get_djj_game", GameTabRoutes::djj);
        StubServer.route("game/get_game_rank_lists_appointment", GameTabRoutes::appointments);
        StubServer.route("comment/send_msg", GameTabRoutes::sendCode);
        StubServer.route("comment/appiontment", GameTabRoutes::book);
        StubServer.route("comment/get_comment", GameTabRoutes::comments);
        StubServer.route("comment/add_comment", GameTabRoutes::addComment);
        StubServer.route("game/nosingle_game", GameTabRoutes::campaigns);
        StubServer.route("game/my_nosingle_game", GameTabRoutes::join);
        StubServer.route("game/get_my_nosingle_game", GameTabRoutes::myCampaigns);
        StubServer.route("get_h5_info.php", GameTabRoutes::recent);
    }

    /** games.json, each game shaped for the list parsers: absolute icon, tag only for H5 games. */
    static JSONArray games() throws Exception {
        JSONArray games = Data.list("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            g.put("icon", "http://games.example" + g.getString("icon"));
            if (g.getInt("tag_type") != 2) {
                g.put("tag", "");
            }
        }
        return games;
    }

    static JSONObject game(int id) throws Exception {
        return Data.find(games(), "id", String.valueOf(id));
    }

    private static JSONArray byIds(JSONArray ids) throws Exception {
        JSONArray found = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject g = game(ids.getInt(i));
            if (g != null) {
                found.put(g);
            }
        }
        return found;
    }

    /** A list answer; an empty one has status 0, as the lists read "no more data". */
    private static String list(JSONArray items) throws Exception {
        return items.length() == 0 ? Data.fail(-1) : Data.ok(items);
    }

    private static Object sixHot(Request r) throws Exception {
        JSONObject hot = Data.object("gametab_hot");
        return hot.has(r.get("recommend_status")) ? byIds(hot.getJSONArray(r.get("recommend_status"))).toString() : "[]";
    }

    /** The H5 games, only those of the H5 category "type" (home_h5types.json) when one is given. */
    private static Object h5ByType(Request r) throws Exception {
        JSONArray items = Data.where(games(), "tag_type", "2");
        if (!r.get("type").isEmpty()) {
            JSONObject type = Data.find(Data.list("home_h5types"), "id", r.get("type"));
            items = type == null ? new JSONArray() : byIds(type.getJSONArray("game_ids"));
        }
        return list(Data.page(items, r.getInt("p", 1), PAGE));
    }

    private static Object byType(Request r) throws Exception {
        JSONObject genre = Data.find(Data.list("gametab_genres"), "id", r.get("type"));
        if (genre == null) {
            return Data.fail(-1);
        }
        return list(Data.page(byIds(genre.getJSONArray("game_ids")), r.getInt("p", 1), PAGE));
    }

    /**
     * Android games only, as their rows open the Android detail: recommend 1 推荐, 2 热门, 3 新游 by
     * recommend_status; 4 all of them by downloads, most first; 6 all of them (the micro-client games).
     */
    private static Object rank(Request r) throws Exception {
        String recommend = r.get("recommend");
        JSONArray items = Data.where(games(), "tag_type", "1");
        if ("4".equals(recommend)) {
            List<JSONObject> sorted = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                sorted.add(items.getJSONObject(i));
            }
            sorted.sort((a, b) -> b.optInt("dow_num") - a.optInt("dow_num"));
            items = new JSONArray(sorted);
        } else if (!"6".equals(recommend)) {
            items = Data.where(items, "recommend_status", recommend);
        }
        return list(Data.page(items, r.getInt("p", 1), PAGE));
    }

    private static Object genres(Request r) throws Exception {
        JSONArray genres = Data.list("gametab_genres");
        for (int i = 0; i < genres.length(); i++) {
            JSONObject g = genres.getJSONObject(i);
            g.put("game_num", g.getJSONArray("game_ids").length());
        }
        return Data.ok(genres);
    }

    private static Object search(Request r) throws Exception {
        JSONArray games = games();
        JSONArray found = new JSONArray();
        String name = r.get("game_name");
        for (int i = 0; i < games.length() && !name.isEmpty(); i++) {
            if (games.getJSONObject(i).getString("game_name").contains(name)) {
                found.put(games.getJSONObject(i));
            }
        }
        return Data.ok(found);
    }

    /** Games handing out vouchers; the names carry the platform in brackets. */
    private static Object djj(Request r) throws Exception {
        JSONArray found = new JSONArray();
        if (!"5".equals(r.get("recommend"))) {
            return found.toString();
        }
        JSONArray games = Data.where(games(), "is_djj", "1");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            g.put("game_name", g.getString("game_name") + (g.getInt("tag_type") == 2 ? "(H5版)" : "(安卓版)"));
            found.put(g);
        }
        return found.toString();
    }

    /** The games open for booking in the category (p is "all" in the app), booked ones marked 1. */
    private static synchronized Object appointments(Request r) throws Exception {
        JSONObject categories = Data.object("gametab_appointment").getJSONObject("categories");
        if (!categories.has(r.get("category"))) {
            return Data.fail(-1);
        }
        JSONArray items = byIds(categories.getJSONArray(r.get("category")));
        for (int i = 0; i < items.length(); i++) {
            JSONObject g = items.getJSONObject(i);
            g.put("appointment", bookings.contains(r.get("user_account") + "/" + g.getInt("id")) ? 1 : 2);
        }
        return Data.ok(items);
    }

    private static synchronized Object sendCode(Request r) throws Exception {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return new JSONObject().put("status", 0).put("return_code", "手机号格式不正确").toString();
        }
        codes.put(phone, Data.object("gametab_appointment").getString("sms_code"));
        return new JSONObject().put("status", 1).put("return_code", "验证码已发送").toString();
    }

    private static synchronized Object book(Request r) throws Exception {
        String key = r.get("user_account") + "/" + r.get("game_id");
        String code = codes.get(r.get("phone"));
        String answer;
        int status = 0;
        if (Accounts.byAccount(r.get("user_account")) == null) {
            answer = "用户不存在";
        } else if (code == null || !code.equals(r.get("v_code"))) {
            answer = "验证码错误";
        } else if (!bookings.add(key)) {
            answer = "已经预约过了";
        } else {
            status = 1;
            answer = "预约成功";
        }
        return new JSONObject().put("status", status).put("return_code", answer).toString();
    }

    /** Published comments of a game (0 = the appointment centre), newest first, with the total. */
    private static Object comments(Request r) throws Exception {
        JSONArray all = Data.where(Data.list("gametab_comments"), "game_id", r.get("game_id"));
        JSONArray page = Data.page(all, r.getInt("p", 1), PAGE);
        if (page.length() == 0) {
            return Data.fail(-1);
        }
        return Data.ok(new JSONObject().put("count", all.length()).put("data", page));
    }

    /** A new comment waits for review, so it is stored but not yet listed. */
    private static synchronized Object addComment(Request r) throws Exception {
        JSONObject user = Accounts.byToken(r.get("token"));
        if (user == null || r.get("comment").isEmpty()) {
            return Data.fail(-1);
        }
        pendingComments.add(new JSONObject().put("game_id", r.get("game_id")).put("account", user.getString("account"))
                .put("comment", r.get("comment")));
        return Data.ok("");
    }

    private static JSONObject campaign(JSONObject c) throws Exception {
        JSONObject g = game(c.getInt("game_id"));
        return new JSONObject().put("id", c.getInt("id")).put("reach_number", c.getInt("reach_number"))
                .put("nosingle_money", c.getInt("nosingle_money")).put("game_name", g.getString("game_name"))
                .put("path", g.getString("path"));
    }

    private static Object campaigns(Request r) throws Exception {
        JSONArray all = new JSONArray();
        JSONArray data = Data.list("gametab_nosingle");
        for (int i = 0; i < data.length(); i++) {
            all.put(campaign(data.getJSONObject(i)));
        }
        return list(Data.page(all, r.getInt("p", 1), PAGE));
    }

    private static synchronized Object join(Request r) throws Exception {
        JSONObject user = Accounts.byAccount(r.get("account"));
        JSONObject c = Data.find(Data.list("gametab_nosingle"), "id", r.get("nosingle_id"));
        if (user == null || c == null) {
            return Data.fail(-1);
        }
        List<Integer> mine = joined.computeIfAbsent(r.get("account"), a -> new ArrayList<>());
        if (mine.contains(c.getInt("id"))) {
            return Data.fail(-2);
        }
        mine.add(c.getInt("id"));
        return Data.ok("");
    }

    /** The campaigns the account joined, with helpers so far (none yet) and its invitation code. */
    private static synchronized Object myCampaigns(Request r) throws Exception {
        JSONArray all = new JSONArray();
        for (int id : joined.getOrDefault(r.get("account"), new ArrayList<>())) {
            JSONObject c = campaign(Data.find(Data.list("gametab_nosingle"), "id", String.valueOf(id)));
            all.put(c.put("number", 0).put("invitation_code", r.get("account") + id));
        }
        return list(Data.page(all, r.getInt("p", 1), PAGE));
    }

    /**
     * The H5 game the user played last: name, short name (its tag) and icon; {} when none. The icon
     * is a path, as the H5 homes (h5.example, h.portal.example) put their host in front; the game
     * tab's H5 page (h5api.example) loads it as it comes, so that host gets the full address.
     */
    private static Object recent(Request r) throws Exception {
        JSONObject recent = Data.object("gametab_recent");
        JSONObject answer = new JSONObject();
        if (recent.has(r.get("username"))) {
            JSONObject g = Data.find(Data.list("games"), "id", String.valueOf(recent.getInt(r.get("username"))));
            String icon = String.valueOf(r.host).startsWith("h5api.") ? "http://games.example" + g.getString("icon") : g.getString("icon");
            answer.put("gname", g.getString("game_name")).put("gnamejc", g.getString("tag")).put("gico", icon);
        }
        return answer.toString();
    }
}
