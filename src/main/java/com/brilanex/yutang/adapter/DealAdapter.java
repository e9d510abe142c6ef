/*
 * Fills each account-trading row from the DealBean at its position. When a row is recycled, its
 * inflated view is reused, along with the child lookups that BaseViewHolder cached in its tag.
 * Rows come from the list that setList last stored; the list starts empty, so getCount is zero
 * until then.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.bean.DealBean;
import com.brilanex.yutang.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Account-trading rows: game icon, title, game name, price and time of each DealBean.
 */
public class DealAdapter extends BaseAdapter {
    private Context context;
    private List<DealBean> list = new ArrayList<>();

    public DealAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must call
     * notifyDataSetChanged after it for the rows to change.
     */
    public void setList(List<DealBean> list) {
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
        // Inflates only when no recycled row is given. Passing parent with attachToRoot false
        // keeps item_deal's layout params without adding the row to parent here.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deal, parent, false);
        DealBean bean = list.get(position);
        ImageView icon = BaseViewHolder.get(convertView, R.id.icon);
        TextView title = BaseViewHolder.get(convertView, R.id.title);
        TextView gamename = BaseViewHolder.get(convertView, R.id.game_name);
        TextView money = BaseViewHolder.get(convertView, R.id.money);
        TextView time = BaseViewHolder.get(convertView, R.id.time);
        // Loading into a recycled ImageView through Glide replaces any load still pending for that
        // view, so a fast scroll does not leave an earlier row's icon in place.
        Glide.with(context).load(bean.icon).into(icon);
        title.setText(bean.title);
        gamename.setText(bean.gamename);
        // The price gets a ¥ prefix here, e.g. money 30 shows as ¥30; DealDynamicAdapter sets its
        // money text with no prefix.
        money.setText("¥" + bean.money);
        time.setText(bean.time);
        return convertView;
    }
}
