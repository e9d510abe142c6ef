/*
 * Passes each news, notice or activity bean to an InformationHolder, which provides and fills the
 * row view. The list starts empty, so getCount is zero until setList supplies data.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.InformationBean;
import com.brilanex.yutang.holder.InformationHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists news, notices or activities, one InformationHolder per row.
 */
public class InformationListAdapter extends BaseAdapter {
	private List<InformationBean> list = new ArrayList<>();
	private final Activity activity;

	public InformationListAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Swaps the rows and redraws; the fragments call nothing else after it.
	 */
	public void setList(List<InformationBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InformationHolder holder;
		if (convertView == null) {
			holder = new InformationHolder();
		} else {
			// A holder is created only when no view is given, so every recycled row must carry its
			// InformationHolder as its tag.
			holder = (InformationHolder) convertView.getTag();
		}
		holder.setData(list.get(position), position, activity);
		// The holder's view is returned instead of convertView, so inflating the row is the
		// holder's job.
		return holder.getContentView();
	}
}
