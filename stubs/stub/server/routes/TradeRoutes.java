/*
 * Part of the stand-in server (see StubServer): account trading — the deals listed for sale or
 * sold, and the small accounts, games and servers a player could sell from. These parsers read a
 * bare JSON array.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.server.Data;
import stub.server.Request;
import stub.server.StubServer;

public final class TradeRoutes {

    private TradeRoutes() {
    }

    public static void register() {
        StubServer.route("transaction/sell", TradeRoutes::deals);
        StubServer.route("transaction/getdependgame", r -> Data.where(Data.list("trade_xiaohao"), "depend_account", r.get("account")).toString());
        StubServer.route("transaction/getdependserver", TradeRoutes::servers);
    }

    /** tag 1 on sale / 2 sold, optional game_name; price 1 dearest first, 2 cheapest first, else newest first. */
    private static Object deals(Request r) throws Exception {
        JSONArray rows = Data.where(Data.list("trade_sell"), "tag", r.get("tag"));
        if (!r.get("game_name").isEmpty()) {
            rows = Data.where(rows, "game_name", r.get("game_name"));
        }
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            sorted.add(rows.getJSONObject(i));
        }
        Comparator<JSONObject> order = Comparator.comparing((JSONObject o) -> o.optString("time"));
        order = order.reversed();
        if (r.get("price").equals("1")) {
            order = Comparator.comparingDouble((JSONObject o) -> o.optDouble("sellmoney")).reversed();
        } else if (r.get("price").equals("2")) {
            order = Comparator.comparingDouble(o -> o.optDouble("sellmoney"));
        }
        sorted.sort(order);
        return new JSONArray(sorted).toString();
    }

    /** The servers on which one small account plays one game. */
    private static Object servers(Request r) throws Exception {
        JSONArray rows = Data.where(Data.where(Data.list("trade_xiaohao"), "account", r.get("user_account")), "game_id", r.get("game_id"));
        JSONArray servers = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            servers.put(new JSONObject().put("server_id", rows.getJSONObject(i).getInt("server_id"))
                    .put("server_name", rows.getJSONObject(i).getString("server_name")));
        }
        return servers.toString();
    }
}
