/*
 * Part of the stand-in server (see StubServer): what the app asks at its start — whether the
 * stored login still holds, and when the box was last opened.
 */
package stub.server.routes;

import org.json.JSONObject;

import stub.server.Accounts;
import stub.server.Data;
import stub.server.StubServer;

public final class StartRoutes {

    private StartRoutes() {
    }

    public static void register() {
        StubServer.route("user/verify_update_token", request -> {
            JSONObject user = Accounts.byToken(request.get("token"));
            boolean holds = user != null && user.optString("update_token").equals(request.get("update_token"));
            return holds ? Data.ok("") : Data.fail(-1);
        });
        StubServer.route("user/updateboxlogin", request -> {
            JSONObject user = Accounts.byToken(request.get("token"));
            if (user == null) {
                return Data.fail(-1);
            }
            user.put("box_login_time", request.get("box_login_time"));
            return Data.ok("");
        });
    }
}
