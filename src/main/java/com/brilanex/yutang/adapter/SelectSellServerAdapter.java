/*
 * Lists each ServerBean's servername in the item_xiaohao layout's xiaohaoname text, so server rows
 * look like the small-account rows. The list comes only through the constructor.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilanex.bean.ServerBean;
import com.brilanex.yutang.R;

import java.util.List;

/**
 * Servers on which the chosen small account plays the chosen game.
 */
public class SelectSellServerAdapter extends BaseAdapter {
    private Activity activity;
    private List<ServerBean> list;

    public SelectSellServerAdapter(Activity activity, List<ServerBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; pass an empty list to show no servers.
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
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_xiaohao, parent, false);
        TextView name = BaseViewHolder.get(convertView, R.id.xiaohaoname);
        // Set on every bind so a recycled row never keeps the previous server's name.
        name.setText(list.get(position).servername);
        return convertView;
    }
}
