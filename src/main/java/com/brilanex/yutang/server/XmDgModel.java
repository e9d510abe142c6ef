package com.brilanex.yutang.server;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Asks for the floating-window permission, and starts the floating menu once it is granted.
 */
public class XmDgModel {

    private final Context context;

    public XmDgModel(Context context) {
        this.context = context;
    }

    /** Starts the floating menu when the app may draw over others; otherwise opens the permission page. */
    public void permission(Context context) {
        // The version check must come first: canDrawOverlays exists only from API 23, and before
        // that the permission is granted at install.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)) {
            context.startService(new Intent(context, MCHFloatService.class));
        } else {
            // The result is not awaited, so permission must be called again after the user
            // returns.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** On MIUI: explains where to allow the floating window, and opens the app's settings page. */
    public void showxiaomidg() {
        // Uses the constructor's context, which must be an Activity for the dialog to show.
        new AlertDialog.Builder(context)
                .setTitle("开启悬浮窗")
                .setMessage("请在设置中允许本应用显示悬浮窗")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
