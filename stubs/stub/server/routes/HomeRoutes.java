/*
 * Stand-in for the endpoints of the home and H5 home pages that no other area answers: the home
 * page's banner (each slide an image and the page it opens), H5 game categories, hot search
 * words, searches of Android and H5 games by name, games of one genre, the discount zone, a
 * game's activity/notice/news articles and share text (the detail pages' tabs), and the server
 * list, gift packs and gift-code claim of an H5 game (the H5 card site: querykaifu.php,
 * querygift.php, cardzc.php). Games come from games.json, genres from the
 * game tab's gametab_genres.json, the rest from home_*.json and from the codes claimed so far.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class HomeRoutes {

    /** Rows per page of the paged lists. */
    static final int PAGE = 3;

    /** H5 gift codes handed out: "account/gname/glbname" -> code. */
    private static final Map<String, String> claimed = new HashMap<>();

    private HomeRoutes() {
    }

    public static void register() {
        StubServer.route("adv/get_slider", r -> Data.ok(Data.list("home_banners")));
        StubServer.route("game/get_h5game_type_lists", HomeRoutes::h5Types);
        StubServer.route("game/get_keywords", r -> Data.ok(Data.list("home_keywords")));
        StubServer.route("game/get_game_lists_by_name", r -> list(Data.page(named(r, "1"), r.getInt("p", 1), PAGE)));
        StubServer.route("game/get_h5game_lists_by_name", r -> list(Data.page(named(r, "2"), r.getInt("p", 1), PAGE)));
        StubServer.route("game/get_game_lists_by_type", HomeRoutes::byType);
        StubServer.route("game/get_discount_game_lists", HomeRoutes::discount);
        StubServer.route("games/querykaifu.php", HomeRoutes::h5Servers);
        StubServer.route("games/querygift.php", HomeRoutes::h5Gifts);
        StubServer.route("card/cardzc.php", HomeRoutes::h5Claim);
        StubServer.route("article/get_article_lists", HomeRoutes::articles);
        StubServer.route("game/get_share_info", HomeRoutes::share);
    }

    /** games.json shaped for the list parsers: absolute icon. */
    private static JSONArray games() throws Exception {
        JSONArray games = Data.list("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            g.put("icon", "http://games.example" + g.getString("icon"));
        }
        return games;
    }

    /** A list answer; an empty one has status 0, which the lists read as "nothing (more)". */
    private static String list(JSONArray items) throws Exception {
        return items.length() == 0 ? Data.fail(-1) : Data.ok(items);
    }

    /** Games of one platform (tag_type 1 Android, 2 H5) whose name contains the request's name. */
    private static JSONArray named(Request r, String tagType) throws Exception {
        JSONArray found = new JSONArray();
        String name = r.get("name");
        JSONArray games = Data.where(games(), "tag_type", tagType);
        for (int i = 0; i < games.length() && !name.isEmpty(); i++) {
            if (games.getJSONObject(i).getString("game_name").contains(name)) {
                found.put(games.getJSONObject(i));
            }
        }
        return found;
    }

    private static JSONArray byIds(JSONArray ids) throws Exception {
        JSONArray games = games();
        JSONArray found = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject g = Data.find(games, "id", String.valueOf(ids.getInt(i)));
            if (g != null) {
                found.put(g);
            }
        }
        return found;
    }

    private static Object h5Types(Request r) throws Exception {
        JSONArray types = Data.list("home_h5types");
        for (int i = 0; i < types.length(); i++) {
            JSONObject t = types.getJSONObject(i);
            t.put("game_num", t.getJSONArray("game_ids").length());
        }
        return Data.ok(types);
    }

    /** Android games of the genre "type" (the genre list of Game/get_game_type_lists), paged. */
    private static Object byType(Request r) throws Exception {
        JSONObject genre = Data.find(Data.list("gametab_genres"), "id", r.get("type"));
        if (genre == null) {
            return Data.fail(-1);
        }
        return list(Data.page(byIds(genre.getJSONArray("game_ids")), r.getInt("p", 1), PAGE));
    }

    /** Android games sold at a discount, optionally only those whose name contains "name". */
    private static Object discount(Request r) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray games = Data.where(games(), "tag_type", "1");
        String name = r.get("name");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            if (g.getDouble("discount") < 10 && g.getString("game_name").contains(name)) {
                found.put(g);
            }
        }
        return list(Data.page(found, r.getInt("p", 1), PAGE));
    }

    /** What sharing a game posts: its name, icon, features and page. */
    private static Object share(Request r) throws Exception {
        JSONObject g = Data.find(games(), "id", r.get("game_id"));
        if (g == null) {
            return Data.fail(-1);
        }
        return Data.ok(new JSONObject().put("title", g.getString("game_name")).put("icon", g.getString("icon"))
                .put("content", g.getString("features")).put("url", "http://games.example/share/game/" + g.getInt("id")));
    }

    /** A game's articles of one category (3 activities, 2 notices, 1 news), paged. */
    private static Object articles(Request r) throws Exception {
        JSONArray found = Data.where(Data.where(Data.list("home_articles"), "game_id", r.get("game_id")),
                "category", r.get("category"));
        return Data.ok(Data.page(found, r.getInt("p", 1), 10));
    }

    /** The H5 card site's server openings of a game (by its key gnamejc), as a bare array. */
    private static Object h5Servers(Request r) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray servers = Data.where(Data.list("home_h5servers"), "tag", r.get("gnamejc"));
        for (int i = 0; i < servers.length(); i++) {
            JSONObject s = servers.getJSONObject(i);
            found.put(new JSONObject().put("time", s.getString("time")).put("server", s.getString("server")));
        }
        return found.toString();
    }

    /** The H5 card site's gift packs of a game, as a bare array. */
    private static Object h5Gifts(Request r) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray gifts = Data.where(Data.list("home_h5gifts"), "tag", r.get("gnamejc"));
        for (int i = 0; i < gifts.length(); i++) {
            JSONObject g = gifts.getJSONObject(i);
            found.put(new JSONObject().put("gico", g.getString("gico")).put("glbname", g.getString("glbname"))
                    .put("gname", g.getString("gname")));
        }
        return found.toString();
    }

    /** Hands the account the next free code of the pack; the same code again on a second claim. */
    private static synchronized Object h5Claim(Request r) throws Exception {
        if (Accounts.byAccount(r.get("rname")) == null) {
            return new JSONObject().put("msg", "账号不存在").toString();
        }
        String key = r.get("rname") + "/" + r.get("gname") + "/" + r.get("ggifts");
        if (!claimed.containsKey(key)) {
            JSONArray packs = Data.where(Data.where(Data.list("home_h5gifts"), "gname", r.get("gname")), "glbname", r.get("ggifts"));
            JSONArray codes = packs.length() == 0 ? new JSONArray() : packs.getJSONObject(0).getJSONArray("codes");
            for (int i = 0; i < codes.length(); i++) {
                if (!claimed.containsValue(codes.getString(i))) {
                    claimed.put(key, codes.getString(i));
                    break;
                }
            }
            if (!claimed.containsKey(key)) {
                return new JSONObject().put("msg", "礼包已领完").toString();
            }
        }
        return new JSONObject().put("msg", "礼包码：" + claimed.get(key)).toString();
    }
}
