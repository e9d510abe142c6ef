/*
 * Binds a list of AppInfo entries to rows built from one row layout, and keeps each row's child
 * lookups in a ViewHolder stored as the row's tag so recycled rows skip findViewById. The list
 * starts empty and setList replaces it by reference without calling notifyDataSetChanged, so the
 * caller must refresh the view after swapping data. Each getView call rewrites every field it
 * touches, including badge visibility and the name's margins, so a recycled row keeps nothing from
 * its previous item.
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

public class RecommendGameAdapter extends BaseAdapter{
	private List<AppInfo> list=new ArrayList<AppInfo>();
	private Activity activity;
	public RecommendGameAdapter(Activity activity){
		this.activity=activity;
	}
	/**
	 * Stores the caller's list itself rather than a copy; passing null makes getCount throw.
	 */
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
			// Copies the name's margins as inflated from the layout, once per new row view and
			// before any bind changes them, so that dated rows can put them back later.
			viewHolder.nameMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams());
			viewHolder.size = (TextView) convertView.findViewById(R.id.size);
			viewHolder.type = (TextView) convertView.findViewById(R.id.type);					
			viewHolder.introduction = (TextView) convertView.findViewById(R.id.introduction);
			viewHolder.start = (TextView) convertView.findViewById(R.id.start);
			viewHolder.first_publish=(TextView)convertView.findViewById(R.id.first_publish);
			convertView.setTag(viewHolder);
		}else { 
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final AppInfo appInfo=list.get(position);
		// Every "http:" in the icon URL becomes "https:" before loading, and the image skips the
		// memory cache through GlideUtils.
		GlideUtils.GlideNoMemoryCache(activity, appInfo.iconurl.replace("http:","https:"), viewHolder.icon, 0);
		viewHolder.game_name.setText(Utils.getName(appInfo.name));
		viewHolder.type.setText(appInfo.game_type_name);			
		viewHolder.introduction.setText(appInfo.features);
		// Type 2 shows the play count followed by "people playing" and a "Start" label; any other
		// type shows the size text and "Download".
		if(appInfo.game_type==2){
			viewHolder.size.setText(appInfo.PlayNum+"人在玩");
			viewHolder.start.setText("开始");
		}else{
			viewHolder.size.setText(appInfo.size);
			viewHolder.start.setText("下载");
		}
		// Both the empty string and the literal text "null" count as no release date.
		if (!"".equals(appInfo.first_publish)&&!"null".equals(appInfo.first_publish)) {
			viewHolder.first_publish.setVisibility(View.VISIBLE);
			viewHolder.first_publish.setText(getData(appInfo.first_publish));
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
			ViewGroup.MarginLayoutParams m = viewHolder.nameMargins;
			lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
			viewHolder.game_name.setLayoutParams(lp);
		}else {
			// Rows without a date hide the badge and shift the name; rows with a date restore the
			// margins inflated from the layout.
			viewHolder.first_publish.setVisibility(View.GONE);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
			// These are raw pixel values, not dp: left 45 and top 75, with right and bottom set to
			// 0.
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
	 * For input of ten or more characters shaped like yyyy-MM-dd, characters 5–6 give the month
	 * and 8–9 the day, so "abcde03x08" becomes "03月08日首发"; shorter input is returned unchanged.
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
