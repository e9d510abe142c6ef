/*
 * Binds game search results to item_game_search rows, loading the icon through Glide and showing
 * the name and the game type name as text. The list starts empty, and setList replaces it as a
 * whole.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Games found by name while picking a game to trade: icon, name and type.
 */
public class GameSearchAdapter extends BaseAdapter {
    private Activity activity;
    private List<AppInfo> list = new ArrayList<>();

    public GameSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list by reference without notifying. The caller must call
     * notifyDataSetChanged, and later edits to that list show on the next redraw.
     */
    public void setList(List<AppInfo> list) {
        this.list = list;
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
        // Row views are reused. After the first bind, BaseViewHolder caches the three child
        // lookups in the row's tag.
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_game_search, parent, false);
        AppInfo appInfo = list.get(position);
        ImageView icon = BaseViewHolder.get(convertView, R.id.icon);
        TextView name = BaseViewHolder.get(convertView, R.id.name);
        TextView type = BaseViewHolder.get(convertView, R.id.game_type);
        // iconurl is loaded as given, with none of the host prefix that GreenHandsGiftAdapter and
        // QualityAdapter add.
        Glide.with(activity).load(appInfo.iconurl).into(icon);
        name.setText(appInfo.name);
        type.setText(appInfo.game_type_name);
        return convertView;
    }
}
