/*
 * Keeps one waiting dialog per activity in a static map so dismiss can find what show created; an
 * activity must call dismiss to drop its entry.
 */
package com.brilanex.Tools;

import android.app.Activity;

import com.dk.tools.dialog.WaitingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and hides a screen's waiting dialog by the screen.
 */
public class Viewloading {

    private static final Map<Activity, WaitingDialog> dialogs = new HashMap<>();

    public static void show(Activity activity, String message) {
        WaitingDialog dialog = new WaitingDialog(activity);
        dialog.setMessage(message);
        dialog.show();
        dialogs.put(activity, dialog);
    }

    public static void dismiss(Activity activity) {
        WaitingDialog dialog = dialogs.remove(activity);
        // Dismissing with no dialog shown does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
