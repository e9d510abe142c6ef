/*
 * Part of the stand-in server (see StubServer): stands in for the platform's "my" endpoints: about
 * us and version (Base/about_us_h5), discount recharge (Game/get_user_recharge_game,
 * Game/get_game_recharge_discount), feedback (Files/problem_submit), my gift codes (the ones
 * DetailRoutes hands out: Gift/get_my_gift_record, Gift/delete_gift_record) and the app's own
 * update download (the app_download address of about_us_h5). The user card's user/get_user_info
 * is AccountRoutes'.
 */
package stub.server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.StubServer;

public final class MyTabRoutes {

    /** Feedback received, in order: {account, content, contact}. */
    public static final List<JSONObject> feedback = new ArrayList<>();
    /** Deleted gift records, as "account:gift_id". */
    private static final Set<String> deletedGifts = new HashSet<>();
    private static final int PAGE_SIZE = 10;

    private MyTabRoutes() {
    }

    public static void register() {
        StubServer.route("base/about_us_h5", request -> Data.ok(Data.object("mytab_about")));
        StubServer.route("uploads/apk/box.apk", request -> "PK stand-in update package".getBytes("UTF-8"));
        StubServer.route("game/get_user_recharge_game", request -> {
            if (Accounts.byToken(request.get("token")) == null) {
                return Data.fail(1001);
            }
            JSONArray games = new JSONArray();
            JSONArray android = Data.where(Data.list("games"), "tag_type", "1");
            for (int i = 0; i < android.length(); i++) {
                JSONObject game = android.getJSONObject(i);
                games.put(new JSONObject().put("game_id", game.getInt("id")).put("game_name", game.getString("game_name")));
            }
            return Data.ok(games);
        });
        StubServer.route("game/get_game_recharge_discount", request -> {
            JSONObject game = Data.find(Data.where(Data.list("games"), "tag_type", "1"), "id", request.get("game_id"));
            if (game == null) {
                return new JSONObject().put("status", 0).put("msg", "该游戏不支持折扣充值").toString();
            }
            return new JSONObject().put("status", 1).put("data", game.getDouble("discount")).toString();
        });
        StubServer.route("files/problem_submit", request -> {
            JSONObject user = Accounts.byToken(request.get("token"));
            if (user == null) {
                return Data.fail(1001);
            }
            if (request.get("content").trim().isEmpty()) {
                return Data.fail(-1);
            }
            synchronized (feedback) {
                feedback.add(new JSONObject().put("account", user.getString("account"))
                        .put("content", request.get("content")).put("contact", request.get("contact")));
            }
            return Data.ok("");
        });
        StubServer.route("gift/get_my_gift_record", request -> {
            JSONObject user = Accounts.byToken(request.get("token"));
            if (user == null) {
                return Data.fail(1001);
            }
            JSONArray page = Data.page(myGifts(user.getString("account")), request.getInt("p", 1), PAGE_SIZE);
            return page.length() == 0 ? Data.fail(-1) : Data.ok(page);
        });
        StubServer.route("gift/delete_gift_record", request -> {
            JSONObject user = Accounts.byToken(request.get("token"));
            if (user == null) {
                return Data.fail(1001);
            }
            String account = user.getString("account");
            if (Data.find(myGifts(account), "gift_id", request.get("gift_id")) == null) {
                return Data.fail(-1);
            }
            synchronized (deletedGifts) {
                deletedGifts.add(account + ":" + request.get("gift_id"));
            }
            return Data.ok("");
        });
    }

    /** The account's claimed gift codes that it has not deleted. */
    private static JSONArray myGifts(String account) throws Exception {
        JSONArray all = DetailRoutes.giftRecords(account);
        JSONArray kept = new JSONArray();
        synchronized (deletedGifts) {
            for (int i = 0; i < all.length(); i++) {
                if (!deletedGifts.contains(account + ":" + all.getJSONObject(i).getString("gift_id"))) {
                    kept.put(all.get(i));
                }
            }
        }
        return kept;
    }
}
