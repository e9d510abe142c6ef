/*
 * Reads promotion data from JSON text stored as the class-path resource /META-INF/mch.properties.
 * The constructor loads the text with getStr and, when it is non-empty, parses it with initJson.
 * The two getters then return the parsed values. Any read or parse failure leaves both values as
 * empty strings.
 */
package com.brilanex.Tools;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtil {

    /**
     * Both fields start empty and stay empty when the resource is missing or cannot be parsed.
     */
    private String promote_id = "";
    private String promote_account = "";

    public FileUtil() {
        String str = getStr();
        if (!TextUtils.isEmpty(str)) {
            initJson(str);
        }
    }

    public String getPromoteId() {
        return promote_id;
    }

    public String getPromoteAccount() {
        return promote_account;
    }

    private void initJson(String str) {
        try {
            JSONObject js = new JSONObject(str);
            // getString throws when a key is absent, so text lacking only promote_account still
            // resets both fields to empty in the catch.
            this.promote_id = js.getString("promote_id");
            this.promote_account = js.getString("promote_account");
        } catch (JSONException e) {
            this.promote_id = "";
            this.promote_account = "";
        }
    }

    // 读取包内 META-INF/mch.properties 的内容
    private String getStr() {
        StringBuilder builder = new StringBuilder();
        InputStream is = null;
        String str = "";
        try {
            String ccfpath = "/META-INF/mch.properties";
            is = this.getClass().getResourceAsStream(ccfpath);
            // When the resource is absent, getResourceAsStream returns null and building the
            // reader throws, which the catch turns into an empty string.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Every line gets a trailing newline, so the result ends with one even if the file
                // does not.
                builder.append(line + "\n");
            }
            str = builder.toString();
        } catch (Exception e) {
            str = "";
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
        return str;
    }
}
