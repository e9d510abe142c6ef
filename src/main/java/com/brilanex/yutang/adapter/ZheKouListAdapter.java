/*
 * Backs a list of discounted games where each row is built and filled by a DiscountHolder. setList
 * swaps the list by reference and notifies the view. getItem returns null and getItemId returns 0
 * for every position, so callers read data through getList or the public list field.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ZheKouListAdapter extends BaseAdapter {
	/**
	 * Each holder created in getView is appended here and kept for the adapter's lifetime; nothing
	 * else in the class reads it.
	 */
	private List<DiscountHolder> adHolder = new LinkedList<>();
	public List<AppInfo> list = new ArrayList<>();
	private final Activity con;
	public ZheKouListAdapter(Activity con) {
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
		DiscountHolder holder;
		if (convertView==null) {
			holder = new DiscountHolder();
			adHolder.add(holder);
		}else {
			holder = (DiscountHolder) convertView.getTag();
		}
		AppInfo giftBean = list.get(position);
		holder.setData(giftBean,position,con);
		// The holder's own content view is returned as the row, not convertView.
		return holder.getContentView();
	}

	public void setList(List<AppInfo> b) {
		list = b;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return list;
	}
}
