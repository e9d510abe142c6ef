/*
 * Hands each comment to a MyPinglunHolder, which supplies and fills the row view. getView gets a
 * recycled row's holder back from the row's tag, so every row this list gets back must carry one.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.PinglunBean;
import com.brilanex.yutang.holder.MyPinglunHolder;

import java.util.List;

/**
 * A game's comments in the detail pager; rows are built by MyPinglunHolder. The caller's list is
 * shown as it is.
 */
public class DiscussAdapter extends BaseAdapter {

    private final Activity activity;
    private List<PinglunBean> list;

    public DiscussAdapter(Activity activity, List<PinglunBean> list) {
        this.activity = activity;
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
        MyPinglunHolder holder;
        if (convertView == null) {
            holder = new MyPinglunHolder();
        } else {
            // The cast assumes every recycled view carries a MyPinglunHolder tag; any other kind
            // of tag would throw ClassCastException.
            holder = (MyPinglunHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, activity);
        // The holder's own view is returned, and the list later hands that same view back as
        // convertView.
        return holder.getContentView();
    }
}
