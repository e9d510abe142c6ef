/*
 * Backs the favourites list with AppInfo rows, each drawn by a MyshouHolder that is given the
 * item, its position and the activity and then supplies the row view; setList replaces the data
 * and redraws.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.MyshouHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionListAdapter extends BaseAdapter {
	/** 设置数据 */
	public List<AppInfo> list = new ArrayList<AppInfo>();
	private final Activity con;

	public MyCollectionListAdapter(Activity con) {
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

		MyshouHolder myGiftHolder;
		// A fresh holder is made only when there is no view to recycle; otherwise it is taken from
		// the recycled view's tag.
		if (convertView == null) {
			myGiftHolder = new MyshouHolder();

		} else {
			myGiftHolder = (MyshouHolder) convertView.getTag();
		}
		// Reads by index, so position must be below list.size(), which getCount returns.
		AppInfo appInfo = list.get(position);
		myGiftHolder.setData(appInfo, position, con);

		return myGiftHolder.getContentView();
	}

	public void setList(List<AppInfo> b) {
		// Keeps the caller's list by reference and asks the list view to redraw.
		this.list = b;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return list;
	}
}
