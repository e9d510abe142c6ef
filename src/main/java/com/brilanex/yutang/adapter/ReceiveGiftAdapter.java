/*
 * Feeds GiftTicket rows to a list view, one ReceiveGiftHolder per row view. The holder is kept as
 * the row view's tag, so a recycled row is rebound rather than rebuilt. setList swaps the backing
 * list and asks the view to redraw.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.GiftTicket;
import com.brilanex.yutang.holder.ReceiveGiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers of one game that can be claimed; rows are built by ReceiveGiftHolder.
 */
public class ReceiveGiftAdapter extends BaseAdapter {

    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private List<GiftTicket> list = new ArrayList<GiftTicket>();
    private final Activity activity;

    public ReceiveGiftAdapter(Activity activity) {
        this.activity = activity;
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
        ReceiveGiftHolder holder;
        if (convertView == null) {
            holder = new ReceiveGiftHolder();
        } else {
            holder = (ReceiveGiftHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every visible row shows the ticket at its
        // current position.
        holder.setData(list.get(position), position, activity);
        return holder.getContentView();
    }

    public void setList(List<GiftTicket> list) {
        // The passed list is held as is, not copied, so later changes to it show after the next
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }
}
