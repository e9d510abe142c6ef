package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;

import java.util.List;

/**
 * Rows of the newbie-welfare list: games that hand out vouchers. The list passed in is kept by
 * reference, so the owner refreshes by changing it and calling notifyDataSetChanged.
 */
public class GreenHandsGiftAdapter extends BaseAdapter {
	private List<AppInfo> list;
	private Activity activity;
	public GreenHandsGiftAdapter(Activity activity, List<AppInfo> list){
		this.activity=activity;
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
		ViewHolder viewHolder;
		if (convertView == null){
			viewHolder = new ViewHolder();
			// A row is built only when none is offered for reuse; reused rows keep their holder.
			convertView=LinearLayout.inflate(activity, R.layout.item_greenhands, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
			viewHolder.game_name = (TextView) convertView.findViewById(R.id.game_name);
			viewHolder.introduction = (TextView) convertView.findViewById(R.id.introduction);
			// The tag holds the ViewHolder, so this row must not be passed to BaseViewHolder,
			// which uses the tag too.
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		AppInfo appInfo=list.get(position);
		// The path is relative, like the other game icons served by games.example.
		GlideUtils.GlideNoMemoryCache(activity, "http://games.example"+appInfo.iconurl, viewHolder.icon, 0);
		viewHolder.game_name.setText(Utils.getName(appInfo.name));
		viewHolder.introduction.setText(appInfo.features);
		return convertView;
	}
	private class ViewHolder{
		ImageView icon;
		TextView game_name,introduction;
	}
}
