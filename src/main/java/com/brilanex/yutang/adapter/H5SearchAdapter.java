package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.bean.SreachBean;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of saved search words (SreachBean rows), newest first as the caller reads them. The list
 * is kept by reference; the caller calls notifyDataSetChanged after setList.
 */
public class H5SearchAdapter extends BaseAdapter {
	private List<SreachBean> list=new ArrayList<>();
	private Activity activity;
	public H5SearchAdapter(Activity activity){
		this.activity=activity;
	}
	/**
	 * Kept by reference without a redraw; a null list breaks getCount.
	 */
	public void setList(List<SreachBean> list){
		this.list=list;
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
		TextView name;
		if (convertView == null){
			convertView=LinearLayout.inflate(activity, R.layout.item_h5search, null);
			name = (TextView) convertView.findViewById(R.id.name);
			// The tag is the TextView itself rather than a holder object, so reused rows skip
			// findViewById.
			convertView.setTag(name);
		}else {
			name = (TextView) convertView.getTag();
		}
		name.setText(list.get(position).name);
		return convertView;
	}
}
