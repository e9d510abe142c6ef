// Stand-in for com.mc.developmentkit.utils.ToastUtil (MC developer kit, not served by any registry),
// written from the app's calls: showToast(String) with no Context, on the main thread.
package com.mc.developmentkit.utils;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
