/*
 * Stands in for the game portal's server-opening and article endpoints: today's openings
 * (Server/get_lists_today), the opening calendar (Server/get_lists), the news / notice / activity
 * lists (Article/get_activity_article) and the article pages those lists link to.
 * Data: tabs_servers.json (openings dated relative to today), tabs_articles.json.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class TabsRoutes {

    private static final int PAGE = 10;

    private TabsRoutes() {
    }

    public static void register() {
        // {p, version (1 Android, 3 H5), status}: the openings of today for that kind of game.
        StubServer.route("server/get_lists_today", request -> {
            JSONArray today = new JSONArray();
            JSONArray all = servers(request.get("version"));
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getInt("day") == 0) {
                    today.put(all.getJSONObject(i));
                }
            }
            return answer(openings(today), request.getInt("p", 1));
        });
        // {status (2 upcoming, 1 opened), p, version}: the calendar, upcoming soonest first,
        // opened latest first.
        StubServer.route("server/get_lists", request -> {
            boolean upcoming = "2".equals(request.get("status"));
            long now = System.currentTimeMillis() / 1000;
            JSONArray all = openings(servers(request.get("version")));
            java.util.List<JSONObject> chosen = new java.util.ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject item = all.getJSONObject(i);
                if ((item.getLong("start_time") > now) == upcoming) {
                    chosen.add(item);
                }
            }
            chosen.sort((a, b) -> Long.compare(a.optLong("start_time"), b.optLong("start_time")) * (upcoming ? 1 : -1));
            return answer(new JSONArray(chosen), request.getInt("p", 1));
        });
        // {p, category (1 news, 2 notices, 3 activities), [game_id]}
        StubServer.route("article/get_activity_article", request -> {
            JSONArray items = Data.where(Data.list("tabs_articles"), "category", request.get("category"));
            if (!request.get("game_id").isEmpty()) {
                items = Data.where(items, "game_id", request.get("game_id"));
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                item.put("url", "http://portal.example/app.php/Article/detail/id/" + item.getInt("id"));
                item.put("cover", "http://portal.example" + item.getString("cover"));
                item.remove("content");
            }
            return answer(items, request.getInt("p", 1));
        });
        // The article page the lists link to: .../Article/detail/id/<id>
        StubServer.route("article/detail/id/", request -> {
            String id = request.path.substring(request.path.lastIndexOf('/') + 1);
            JSONObject item = Data.find(Data.list("tabs_articles"), "id", id);
            if (item == null) {
                return "<html><body><p>文章不存在</p></body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + item.getString("title") + "</title></head><body><h1>"
                    + item.getString("title") + "</h1><p>" + item.getString("content") + "</p></body></html>";
        });
    }

    /** A page of items, or the "no data" failure once the pages run out. */
    private static String answer(JSONArray items, int p) throws Exception {
        JSONArray page = Data.page(items, p, PAGE);
        return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
    }

    private static JSONArray servers(String version) throws Exception {
        return Data.where(Data.list("tabs_servers"), "version", version.isEmpty() ? "1" : version);
    }

    /** Each opening with its game's name, icon and tag, and its start as seconds since the epoch. */
    private static JSONArray openings(JSONArray servers) throws Exception {
        JSONArray games = Data.list("games");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        JSONArray out = new JSONArray();
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            JSONObject game = Data.find(games, "id", String.valueOf(server.getInt("game_id")));
            String[] at = server.getString("at").split(":");
            long start = midnight.getTimeInMillis() / 1000 + server.getInt("day") * 86400L
                    + Integer.parseInt(at[0]) * 3600L + Integer.parseInt(at[1]) * 60L;
            out.put(new JSONObject()
                    .put("game_id", server.getInt("game_id"))
                    .put("game_name", game.getString("game_name"))
                    .put("server_name", server.getString("server_name"))
                    .put("start_time", String.valueOf(start))
                    .put("pack_name", game.getString("pack_name"))
                    .put("iconurl", "http://games.example" + game.getString("icon"))
                    .put("tag", game.getString("tag")));
        }
        return out;
    }
}
