/*
 * Feeds a list of SignBean entries to SignHolder objects, which supply the row views through
 * getContentView. setList replaces the list and notifies the view in one step. getItem returns
 * null and getItemId returns 0 for every position, so data must be read through getList or the
 * public field.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.SignBean;
import com.brilanex.yutang.holder.SignHolder;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends BaseAdapter {
	/**
	 * Public, so it can also be reassigned directly, which skips the notifyDataSetChanged that
	 * setList performs.
	 */
	public List<SignBean> list=new ArrayList<SignBean>();
	private final Activity con;
	
	public SignAdapter(Activity con) {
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
		SignHolder holder;
		if (convertView==null) {
			holder = new SignHolder();
		}else {
			holder = (SignHolder) convertView.getTag();
		}
		SignBean bean = list.get(position);
		holder.setData(bean,position,con);
		// The row returned is the holder's own content view, not convertView, and the holder is
		// reused only when the tag of the recycled view holds one.
		return holder.getContentView();
	}
	public void setList(List<SignBean> b) {
		list = b;
		notifyDataSetChanged();
	}
	public List<SignBean> getList() {
		return list;
	}
}
