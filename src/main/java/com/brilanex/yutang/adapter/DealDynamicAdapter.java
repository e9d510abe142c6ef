/*
 * Draws trade-activity rows into the same item_deal layout as DealAdapter. The icon slot holds the
 * deal's screenshot and the time slot holds its deal time. The list is given at construction and
 * is replaced through setList, which redraws at once.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.bean.DealDynamicInfo;
import com.brilanex.yutang.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Rows of the trade-activity list: time, title, game name, price and screenshot of each deal.
 */
public class DealDynamicAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Must not be null, because getCount calls size on it as soon as the list view asks for a
     * count.
     */
    private ArrayList<DealDynamicInfo> list;

    public DealDynamicAdapter(Activity activity, ArrayList<DealDynamicInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Unlike DealAdapter.setList, this one notifies the list view itself, so callers need no extra
     * call.
     */
    public void setList(ArrayList<DealDynamicInfo> list) {
        this.list = list;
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_deal, parent, false);
        DealDynamicInfo info = list.get(position);
        ImageView icon = BaseViewHolder.get(convertView, R.id.icon);
        TextView title = BaseViewHolder.get(convertView, R.id.title);
        TextView gamename = BaseViewHolder.get(convertView, R.id.game_name);
        TextView money = BaseViewHolder.get(convertView, R.id.money);
        TextView time = BaseViewHolder.get(convertView, R.id.time);
        // The row's icon view shows screenshot_url, not a game icon.
        Glide.with(activity).load(info.screenshot_url).into(icon);
        title.setText(info.title);
        gamename.setText(info.gamename);
        // money is shown exactly as stored, with no currency prefix added.
        money.setText(info.money);
        time.setText(info.dealtime);
        return convertView;
    }
}
