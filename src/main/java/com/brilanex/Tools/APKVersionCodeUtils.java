package com.brilanex.Tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the versionName that the installed package reports for this app.
 */
public class APKVersionCodeUtils {

    /** The app's version name, e.g. "1.0", or "" when it can't be read. */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
