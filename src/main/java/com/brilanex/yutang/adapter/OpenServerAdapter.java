/*
 * Lists server openings from StartFuBean entries; each row shows the server name and its opening
 * time as month-day-hour-minute. The time is colored when its month and day match today's.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.StartFuBean;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;

public class OpenServerAdapter extends BaseAdapter {

	private Activity activity;
	private List<StartFuBean> list = new ArrayList<>();
	
	public OpenServerAdapter(Activity activity, List<StartFuBean> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	/**
	 * The position doubles as the id, so ids stay stable only while the list order is unchanged.
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if(view == null){
			viewHolder = new ViewHolder();
			view = LinearLayout.inflate(activity, R.layout.item_openserver, null);
			viewHolder.server = (TextView) view.findViewById(R.id.server);
			viewHolder.time = (TextView) view.findViewById(R.id.interval);
			view.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) view.getTag();
		}
		StartFuBean startFuBean = list.get(i);
		viewHolder.server.setText(startFuBean.qu);
		Utils.setTextLight(viewHolder.time);
		String xiazhit = Utils.getDataMDHM(startFuBean.time);
		viewHolder.time.setText(xiazhit);
		// highlight servers opening today (current time in seconds)
		if(Utils.getDataMD(startFuBean.time).equals(Utils.getDataMD(String.valueOf(System.currentTimeMillis()).toString().substring(0, 10)))){
			viewHolder.time.setTextColor(Color.parseColor("#12cdb0"));
		}else{
			// Black is set explicitly, so a recycled row that was highlighted does not keep the
			// highlight color.
			viewHolder.time.setTextColor(Color.parseColor("#000000"));
		}
		return view;
	}
	private class ViewHolder{
		TextView server;
		TextView time;
	}

}
