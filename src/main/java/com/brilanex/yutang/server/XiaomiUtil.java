package com.brilanex.yutang.server;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * MIUI checks for the floating window: MIUI keeps its own switch for it.
 */
public class XiaomiUtil {

    public static boolean isMIUI() {
        try {
            // SystemProperties is hidden, so it is reached by reflection; any failure counts as
            // not MIUI.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            // A non-empty version name means MIUI.
            return !"".equals(get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the floating-window operation (app op 24) is allowed for this app. */
    public static boolean isMiuiFloatWindowOpAllowed(Context context) {
        // AppOpsManager exists only from API 19, so older systems are treated as allowed.
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            // Outside a binder call, getCallingUid returns this app's own uid. Any reflection
            // failure means not allowed.
            Object mode = checkOp.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }
}
