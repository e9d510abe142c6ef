// Stand-in for com.mchsdk.paysdk.utils.ToastUtil (MCH pay SDK, not served by any registry),
// written from the app's calls: a short toast.
package com.mchsdk.paysdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
