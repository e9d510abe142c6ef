/*
 * Shows each SellGameBean's gamename in an item_sell_game cell. A cell is inflated only when no
 * recycled one is given. The list is taken once in the constructor, is never replaced, and may be
 * null.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilanex.bean.SellGameBean;
import com.brilanex.yutang.R;

import java.util.List;

/**
 * Grid of game names picked before (the SellGameBean history); empty while no history table
 * exists yet.
 */
public class SelectGameAdapter extends BaseAdapter {
    private Activity activity;
    private List<SellGameBean> list;

    public SelectGameAdapter(Activity activity, List<SellGameBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // DbManager.findAll gives null before the first game is saved.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Only reached for positions below getCount, so a null list, whose count is 0, never gets
        // here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_sell_game, parent, false);
        // Looked up on every bind because a recycled cell may have shown another game.
        TextView name = BaseViewHolder.get(convertView, R.id.name);
        name.setText(list.get(position).gamename);
        return convertView;
    }
}
