/*
 * Shows one string per row in item_spinner and tints the row whose position was last passed to
 * exchange. The chosen index lives only here, so the picker's owner calls exchange whenever the
 * tab changes.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilanex.yutang.R;

import java.util.List;

/**
 * Rows of the drop-down tab picker; exchange(int) marks the tab now chosen.
 */
public class SpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 matches no position, so no row is highlighted until exchange is first called.
     */
    private int selected = -1;

    public SpinnerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void exchange(int position) {
        selected = position;
        notifyDataSetChanged();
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
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false);
        TextView name = BaseViewHolder.get(convertView, R.id.name);
        name.setText(list.get(position));
        // Both colours are set on every bind, because a recycled row given only the highlight
        // would stay blue. After exchange(2), row 2 gets #46a3ff and every other row gets #333333.
        name.setTextColor(Color.parseColor(position == selected ? "#46a3ff" : "#333333"));
        return convertView;
    }
}
