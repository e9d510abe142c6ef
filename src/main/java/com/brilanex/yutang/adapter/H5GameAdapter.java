/*
 * Binds H5 game entries to item_h5game rows: icon, name, play count, the features text in the
 * server field, type and an optional first-release date. setList replaces the list reference
 * without calling notifyDataSetChanged, so the caller must refresh the view. Each row's ViewHolder
 * is kept as its tag. The holder also stores a copy of the name's inflated margins, which dated
 * rows restore after a recycled no-date row has moved the name.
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

public class H5GameAdapter extends BaseAdapter {
    private Activity activity;

    private List<AppInfo> list = new ArrayList<>();

    public H5GameAdapter(Activity activity){
        this.activity = activity;
    }
    public void setList(List<AppInfo> list){
        this.list = list;
    }
    @Override
    public int getCount() {
        // Every item becomes a row; there is no three-row cap as in GameTypeAdapter.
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
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=LinearLayout.inflate(activity, R.layout.item_h5game,null);
            viewHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.game_name= (TextView) convertView.findViewById(R.id.game_name);
            viewHolder.person_num= (TextView) convertView.findViewById(R.id.person_num);
            viewHolder.server= (TextView) convertView.findViewById(R.id.server);
            viewHolder.type= (TextView) convertView.findViewById(R.id.type);
            viewHolder.first_publish= (TextView) convertView.findViewById(R.id.first_publish);
            // Copied rather than referenced, because the same live params object is edited at bind
            // time and would otherwise lose the original values.
            viewHolder.nameMargins=new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams());
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        AppInfo appInfo = list.get(position);
        // Unlike GameTypeAdapter, the icon URL is passed as given, without an http-to-https
        // rewrite.
        GlideUtils.GlideNoMemoryCache(activity,appInfo.iconurl, viewHolder.icon,0);
        viewHolder.game_name.setText(Utils.getName(appInfo.name));
        viewHolder.person_num.setText(appInfo.PlayNum+"人在玩");
        viewHolder.server.setText(appInfo.features);
        Utils.setTextLight(viewHolder.game_name);
        viewHolder.type.setText(appInfo.game_type_name);
        // The literal "null" counts as no date; then the name margin is set in raw pixels, and
        // rows with a date get the inflated margin back.
        ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
        if(!"".equals(appInfo.first_publish)&&!"null".equals(appInfo.first_publish)){
            viewHolder.first_publish.setVisibility(View.VISIBLE);
            viewHolder.first_publish.setText(getData(appInfo.first_publish));
            ViewGroup.MarginLayoutParams m=viewHolder.nameMargins;
            lp.setMargins(m.leftMargin,m.topMargin,m.rightMargin,m.bottomMargin);
            viewHolder.game_name.setLayoutParams(lp);
        }else{
            viewHolder.first_publish.setVisibility(View.GONE);
            lp.setMargins(45,75,0,0);
            viewHolder.game_name.setLayoutParams(lp);
        }

        return convertView;
    }
    /**
     * Same conversion as in GameTypeAdapter: with ten or more characters, positions 5–6 become the
     * month and 8–9 the day; shorter input is returned as is.
     */
    private String getData(String str){
        if(str.length()>=10){
            return str.substring(5,7)+"月"+str.substring(8,10)+"日首发";
        }else{
            return str;
        }
    }
    private class ViewHolder{
        TextView game_name,person_num,server,type,discount,first_publish;
        ViewGroup.MarginLayoutParams nameMargins;
        ImageView icon;

    }
}
