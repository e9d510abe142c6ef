/*
 * Backs the list of the user's games with AppInfo rows, each drawn by a HomeGameHolder that takes
 * the item, its position and the activity and hands back the row view; setList swaps the data and
 * triggers a redraw.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.HomeGameHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏
 */
public class MyGameListAdapter extends BaseAdapter {

	public List<AppInfo> list = new ArrayList<AppInfo>();
	private final Activity con;

	public MyGameListAdapter(Activity con) {
		this.con = con;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HomeGameHolder myGiftHolder;
		// Creates a holder only when no view is offered for reuse; a reused view must carry its
		// HomeGameHolder in its tag.
		if (convertView == null) {
			myGiftHolder = new HomeGameHolder();
		} else {
			myGiftHolder = (HomeGameHolder) convertView.getTag();
		}
		
		// Position indexes the list directly and must stay below list.size(), the count reported
		// to the list view.
		AppInfo appInfo = list.get(position);
		myGiftHolder.setData(appInfo, position, con);

		return myGiftHolder.getContentView();
		
	}

	public void setList(List<AppInfo> b) {
		// The caller's list is stored as is, not copied.
		this.list = b;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return list;
	}
}
