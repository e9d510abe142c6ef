/*
 * Part of the stand-in server (see StubServer): reads its data files and shapes its answers the way
 * the app's parsers read them ({"status":1,"return_code":1,"data":...}).
 */
package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class Data {

    private Data() {
    }

    private static String read(String name) throws IOException {
        String dir = System.getProperty("stub.data", "stubs/server/data");
        return new String(Files.readAllBytes(Paths.get(dir, name + ".json")), StandardCharsets.UTF_8);
    }

    /** A data file holding a list, read afresh. */
    public static JSONArray list(String name) throws IOException, JSONException {
        return new JSONArray(read(name));
    }

    /** A data file holding an object, read afresh. */
    public static JSONObject object(String name) throws IOException, JSONException {
        return new JSONObject(read(name));
    }

    /** The items whose field equals the value (compared as text). */
    public static JSONArray where(JSONArray items, String field, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (value.equals(item.optString(field))) {
                found.put(item);
            }
        }
        return found;
    }

    /** The first item whose field equals the value, or null. */
    public static JSONObject find(JSONArray items, String field, String value) throws JSONException {
        JSONArray found = where(items, field, value);
        return found.length() == 0 ? null : found.getJSONObject(0);
    }

    /** Page p (counted from 1; anything less is page 1) of size items. */
    public static JSONArray page(JSONArray items, int p, int size) throws JSONException {
        JSONArray page = new JSONArray();
        int from = (Math.max(p, 1) - 1) * size;
        for (int i = from; i < items.length() && i < from + size; i++) {
            page.put(items.get(i));
        }
        return page;
    }

    public static String ok(Object data) throws JSONException {
        return new JSONObject().put("status", 1).put("return_code", 1).put("data", data).toString();
    }

    public static String fail(Object returnCode) throws JSONException {
        return new JSONObject().put("status", 0).put("return_code", returnCode).put("data", "").toString();
    }
}
