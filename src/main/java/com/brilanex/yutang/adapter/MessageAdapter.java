/*
 * Shows message rows through one MessageHolder each. A recycled row hands its holder back through
 * its tag. setList swaps the backing list and redraws.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.MessageInfo;
import com.brilanex.yutang.holder.MessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表: each MessageInfo row is drawn by a MessageHolder.
 */
public class MessageAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Starts empty, so getCount returns zero before the first setList.
     */
    private List<MessageInfo> list = new ArrayList<>();

    public MessageAdapter(Activity activity) {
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
        MessageHolder holder;
        if (convertView == null) {
            holder = new MessageHolder();
        } else {
            // The cast expects every recycled row to be tagged with a MessageHolder.
            holder = (MessageHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, activity);
        return holder.getContentView();
    }

    /**
     * The caller's list is kept by reference, not copied, so later edits to it show after the next
     * notify.
     */
    public void setList(List<MessageInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
