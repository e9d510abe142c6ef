// Stand-in for com.mchsdk.paysdk.utils.MCHInflaterUtils (MCH pay SDK, not served by any registry),
// written from the app's calls: resource ids looked up by name in the app's own package.
package com.mchsdk.paysdk.utils;

import android.content.Context;

public class MCHInflaterUtils {

    public static int getLayout(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getControl(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getDrawable(Context context, String name) {
        return getId(context, name, "drawable");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
