// Stand-in for com.mchsdk.paysdk.utils.MCLog (MCH pay SDK, not served by any registry),
// written from the app's calls: a thin wrapper over android.util.Log.
package com.mchsdk.paysdk.utils;

import android.util.Log;

public class MCLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
