/*
 * Offers two ways to get a string: one from MyJni.getString and one fixed in Java. Both log at
 * error level.
 */
package com.brilanex.Tools;

import android.util.Log;

import com.brilanex.yutang.MyJni;

public class NdkGetSign {

    private static final String TAG = "NdkGetSign";

    //C
    public static String getString() {
        String gameName = MyJni.getString();
        Log.e(TAG, "initView1");
        return gameName;
    }

    //Java
    public static String getString2() {
        // Always returns the same literal.
        String str = "UMS";
        Log.e(TAG, "initView2: " + str);
        return str;
    }
}
