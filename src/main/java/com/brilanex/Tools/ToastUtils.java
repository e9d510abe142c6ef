/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.brilanex.Tools;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }
}
