/*
 * Renders a list of AppInfo entries given at construction as rows with an icon, a name trimmed at
 * its first "(", a type name and a discount badge. Each inflated row keeps its views in a
 * ViewHolder stored as its tag. Every bind rewrites the badge visibility, so recycled rows don't
 * show a stale discount. There is no setter; the caller's list is held by reference.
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

public class SellectionRecommendGameAdapter extends BaseAdapter {
    /**
     * The empty default is always replaced in the constructor by the list passed in.
     */
    private List<AppInfo> list = new ArrayList<>();
    private Activity activity;
 
    public SellectionRecommendGameAdapter(Activity activity, List<AppInfo> list) {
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
 
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        SellectionRecommendGameAdapter.ViewHolder viewHolder;
        if(view == null){
            viewHolder = new SellectionRecommendGameAdapter.ViewHolder();
            view = LinearLayout.inflate(activity, R.layout.item_sellection_hotgame, null);
            viewHolder.icon = (ImageView)view.findViewById(R.id.icon);
            viewHolder.game_name = (TextView)view.findViewById(R.id.game_name);
            viewHolder.game_type_name = (TextView)view.findViewById(R.id.game_type_name);
            viewHolder.continue_discount = (TextView)view.findViewById(R.id.continue_discount);
            view.setTag(viewHolder);
        }else{
            viewHolder = (SellectionRecommendGameAdapter.ViewHolder)view.getTag();
        }
 
        // Shows the whole name if it has no "(".
        String name = list.get(i).name;
        int cut = name.indexOf("(");
        viewHolder.game_name.setText(cut < 0 ? name : name.substring(0, cut));
        // Applied after the name is set, on fresh and recycled rows alike.
        Utils.setTextLight(viewHolder.game_name);
        // iconurl must be a path, since it is joined to a fixed host prefix before Glide loads it
        // into the row's ImageView.
        Glide.with(activity).load("http://games.example"+list.get(i).iconurl).into(viewHolder.icon);
        viewHolder.game_type_name.setText(list.get(i).game_type_name);
        // A value of 10 means full price, so no badge is shown; the badge is hidden again on a
        // recycled view.
        if (list.get(i).continue_discount != 10){
            viewHolder.continue_discount.setVisibility(View.VISIBLE);
            // Displays the number with "折" after it, so a value of 7 becomes "7折".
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
