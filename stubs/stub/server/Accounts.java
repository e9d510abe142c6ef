/*
 * Part of the stand-in server (see StubServer): the accounts it knows, seeded from
 * stubs/server/data/users.json and changed by the requests that register, log in or edit a user.
 */
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Accounts {

    private static List<JSONObject> users;

    private Accounts() {
    }

    public static synchronized List<JSONObject> all() throws Exception {
        if (users == null) {
            users = new ArrayList<>();
            JSONArray seeded = Data.list("users");
            for (int i = 0; i < seeded.length(); i++) {
                users.add(seeded.getJSONObject(i));
            }
        }
        return users;
    }

    /** The user with this account name, or null. */
    public static synchronized JSONObject byAccount(String account) throws Exception {
        return first("account", account);
    }

    /** The user whose login token this is, or null. */
    public static synchronized JSONObject byToken(String token) throws Exception {
        return token.isEmpty() ? null : first("token", token);
    }

    /** The user a request names by its token field, else by its account field, or null. */
    public static synchronized JSONObject of(Request request) throws Exception {
        JSONObject user = byToken(request.get("token"));
        return user != null ? user : byAccount(request.get("account"));
    }

    public static synchronized void add(JSONObject user) throws Exception {
        all().add(user);
    }

    private static JSONObject first(String field, String value) throws Exception {
        for (JSONObject user : all()) {
            if (value.equals(user.optString(field))) {
                return user;
            }
        }
        return null;
    }
}
