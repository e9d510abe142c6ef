/*
 * Part of the stand-in server (see StubServer): account trading — the deals listed for sale or
 * sold, and the small accounts, games and servers a player could sell from (their parsers read a
 * bare JSON array); and the friends a player invited, with the coins each brought.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.server.Accounts;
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
        StubServer.route("share/get_my_invite_record", TradeRoutes::invites);
        StubServer.route("share/get_user_invite_info", TradeRoutes::inviteTotals);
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

    private static JSONArray invitesOf(Request r) throws Exception {
        JSONObject user = Accounts.byToken(r.get("token"));
        return user == null ? null : Data.where(Data.list("trade_invites"), "inviter", user.getString("account"));
    }

    private static Object invites(Request r) throws Exception {
        JSONArray invites = invitesOf(r);
        return invites == null ? Data.fail(-1) : Data.ok(invites);
    }

    /** How many friends the player invited and the coins they brought in all. */
    private static Object inviteTotals(Request r) throws Exception {
        JSONArray invites = invitesOf(r);
        if (invites == null) {
            return Data.fail(-1);
        }
        BigDecimal coins = BigDecimal.ZERO;
        for (int i = 0; i < invites.length(); i++) {
            coins = coins.add(new BigDecimal(invites.getJSONObject(i).getString("award_coin")));
        }
        return Data.ok(new JSONObject().put("invite_num", invites.length()).put("award_coin", coins.toPlainString()));
    }
}
