/*
 * Shows a list of AppInfo entries handed in at construction as compact rows with an icon, a
 * shortened name, a type name and a discount badge. Row views are recycled through a ViewHolder
 * kept in each view's tag. The adapter has no setter and holds the caller's list by reference, so
 * it sees changes to that list only after the adapter is notified.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;

public class SellectionHotGameAdapter extends BaseAdapter{
	private List<AppInfo> list=new ArrayList<AppInfo>();
	private Activity activity;
	public SellectionHotGameAdapter(Activity activity,List<AppInfo> list){
		this.activity=activity;
		this.list=list;
	}
	@Override
	public int getCount() {
		return list.size();
	}
	@Override
	public Object getItem(int i) {
		return list.get(i);
	}
	@Override
	public long getItemId(int i) {
		return i;
	}
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if(view==null){
			viewHolder=new ViewHolder();
			view=LinearLayout.inflate(activity, R.layout.item_sellection_hotgame, null);
			viewHolder.icon=(ImageView)view.findViewById(R.id.icon);
			viewHolder.game_name=(TextView)view.findViewById(R.id.game_name);
			viewHolder.game_type_name=(TextView)view.findViewById(R.id.game_type_name);
			viewHolder.continue_discount=(TextView)view.findViewById(R.id.continue_discount);
			view.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)view.getTag();
		}

		// The name is cut at the first "("; a name with no "(" is shown whole.
		String name=list.get(i).name;
		int cut=name.indexOf("(");
		viewHolder.game_name.setText(cut<0?name:name.substring(0,cut));
		// Runs on every bind, recycled rows included, after the name text is set.
		Utils.setTextLight(viewHolder.game_name);
		// iconurl is appended to a fixed host prefix, so it must be a path rather than a full URL.
		// Glide loading into a recycled ImageView replaces any request still pending for the
		// previous row.
		Glide.with(activity).load("http://games.example"+list.get(i).iconurl).into(viewHolder.icon);
		viewHolder.game_type_name.setText(list.get(i).game_type_name);
		// A discount of 10 means no discount, so the badge is only shown for other values and
		// hidden otherwise.
		if (list.get(i).continue_discount!= 10){
			viewHolder.continue_discount.setVisibility(View.VISIBLE);
			// The badge shows the number followed by "折", so a value of 8 displays "8折".
			viewHolder.continue_discount.setText(list.get(i).continue_discount+"折");
		}else{
			viewHolder.continue_discount.setVisibility(View.GONE);
		}
		return view;
	}
	class ViewHolder{
		ImageView icon;
		TextView game_name,game_type_name,continue_discount;
	}


}
