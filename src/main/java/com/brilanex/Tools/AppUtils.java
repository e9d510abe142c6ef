/*
 * Looks up an id-type resource by its name in the app's own package.
 */
package com.brilanex.Tools;

import android.content.Context;
import android.content.res.Resources;

public class AppUtils {
	public static final int findId(Context context, String s){
		int resId=0;
		if(context!=null){
			Resources res=context.getResources();
			// Returns 0 when the context is null or when no id has that name.
			resId=res.getIdentifier(s, "id", context.getPackageName());
		}
		return resId;
	}
}
