/*
 * Shared helper that fills in a title bar in whichever activity was last passed to setContext. The
 * other calls need that context first, because they find their views by resource name through
 * findId. setBack and setShare also make their views visible and attach click handlers.
 */
package com.brilanex.yutang.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public class TitleManger {
	private Activity context;
	/**
	 * Created lazily by getInsetance and kept across activities, so the context and views it holds
	 * belong to the last caller.
	 */
	private static TitleManger titleBarManger;
	private TextView wenzi;
	private View back;
	private View share;

	public static TitleManger getInsetance() {
		if (titleBarManger == null) {
			titleBarManger = new TitleManger();

		}
		return titleBarManger;
	}

	public void setContext(Activity con) {// 设置context
		this.context = con;
	}

	public void setTitle(String title) {// 设置标题
		// The view is looked up again on every call, so the current activity's layout must contain
		// an id named "title".
		wenzi = (TextView) context.findViewById(findId(context, "title"));
		wenzi.setText(title);
	}

	public void setBack() {
		back = context.findViewById(findId(context, "back"));
		final Activity owner = context;
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the activity whose view was wired, even if setContext was called again.
				owner.finish();
			}
		});
	}

	public void setShare() {
		share = context.findViewById(findId(context, "share"));
		share.setVisibility(View.VISIBLE);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	/**
	 * Turns an id name into its int in the app's own package; gives 0 when the context is null or
	 * no id with that name exists.
	 */
	public int findId(Context context, String id) {
		int identifier = 0;
		if (context != null) {
			Resources resource = context.getResources();
			identifier = resource.getIdentifier(id, "id",
					context.getPackageName());
		}
		return identifier;
	}

}
