// Stand-in for com.mchsdk.paysdk.utils.DeviceInfo (MCH pay SDK, not served by any registry),
// written from the app's calls: the status bar height in px.
package com.mchsdk.paysdk.utils;

import android.content.Context;

public class DeviceInfo {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
