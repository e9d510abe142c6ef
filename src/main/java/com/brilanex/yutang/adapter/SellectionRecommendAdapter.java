/*
 * Binds AppInfo entries to the same row layout used for recommended games, with a ViewHolder
 * cached in each row's tag. A type flag fixed at construction can hide the start label for every
 * row. The play-count and size texts are chosen by the entry's tag field. setList swaps the list
 * by reference without notifying, so the caller must refresh the view. The name margins are reset
 * on every bind, depending on whether a release date exists.
 */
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

import java.util.ArrayList;
import java.util.List;

public class SellectionRecommendAdapter extends BaseAdapter{
	private List<AppInfo> list=new ArrayList<AppInfo>();
	private Activity activity;
	/**
	 * Set once in the constructor and never changed; only the value 2 changes any row.
	 */
	private int type;
	public SellectionRecommendAdapter(Activity activity,int type){
		this.activity=activity;
		this.type=type;
	}
	public void setList(List<AppInfo> list){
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
		ViewHolder viewHolder = null;
		if (convertView == null){
			viewHolder = new ViewHolder();
			convertView=LinearLayout.inflate(activity, R.layout.item_shouyougame, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
			viewHolder.game_name = (TextView) convertView.findViewById(R.id.game_name);
			// Taken once per inflated row so that dated rows can restore the layout's own margins
			// after an undated row has moved the name.
			viewHolder.nameMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams());
			viewHolder.size = (TextView) convertView.findViewById(R.id.size);
			viewHolder.type = (TextView) convertView.findViewById(R.id.type);					
			viewHolder.introduction = (TextView) convertView.findViewById(R.id.introduction);
			viewHolder.start = (TextView) convertView.findViewById(R.id.start);
			viewHolder.first_publish = (TextView) convertView.findViewById(R.id.first_publish);
			convertView.setTag(viewHolder);
		}else { 
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final AppInfo appInfo=list.get(position);
		// iconurl is a path joined to a fixed host prefix; GlideUtils loads it without the memory
		// cache.
		GlideUtils.GlideNoMemoryCache(activity, "http://games.example"+appInfo.iconurl, viewHolder.icon, 0);
		viewHolder.game_name.setText(Utils.getName(appInfo.name));
		viewHolder.type.setText(appInfo.game_type_name);			
		viewHolder.introduction.setText(appInfo.features);
		// For other types the start label's visibility is never touched, so it keeps whatever the
		// layout inflated.
		if(type==2){
			viewHolder.start.setVisibility(View.GONE);
		}
		// Whether to show play count or size depends on a non-empty tag, not on game type. A null
		// tag also takes the play-count branch because "".equals(null) is false.
		if(!"".equals(appInfo.tag)){
			viewHolder.size.setText(appInfo.PlayNum+"人在玩");
			viewHolder.start.setText("开始");
		}else{
			viewHolder.size.setText(appInfo.size);
			viewHolder.start.setText("下载");
		}
		// "" and "null" mean no date; rows with a date restore the margins inflated from the
		// layout.
		if (!"".equals(appInfo.first_publish)&&!"null".equals(appInfo.first_publish)) {
			viewHolder.first_publish.setVisibility(View.VISIBLE);
			viewHolder.first_publish.setText(getData(appInfo.first_publish));
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
			ViewGroup.MarginLayoutParams m = viewHolder.nameMargins;
			lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
			viewHolder.game_name.setLayoutParams(lp);
		}else {
			viewHolder.first_publish.setVisibility(View.GONE);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
			// Raw pixel margins: left 45 and top 75, with right and bottom set to 0.
			lp.setMargins(45,75,0,0);
			viewHolder.game_name.setLayoutParams(lp);
		} 
		return convertView;
	}
	private class ViewHolder{
		ImageView icon;
		TextView game_name,type,size,introduction,start,first_publish;
		ViewGroup.MarginLayoutParams nameMargins;
	}
	/**
	 * Input shaped like yyyy-MM-dd becomes MM月dd日首发, so "abcde03x08" gives "03月08日首发"; anything
	 * shorter than ten characters is shown unchanged.
	 */
	private String getData(String first_publish) {
		String dayTime = "";
		if (first_publish.length()>=10) {
			dayTime = first_publish.substring(5,7)+"月"+first_publish.substring(8,10)+"日首发";
		}else {
			dayTime =first_publish ;
		}
		return dayTime;
	}
}
