/*
 * Shows a list of small-account names, one XiaohaoHolder per row view. A recycled row reuses the
 * holder stored as its tag. The names come in through setList, and the activity is handed to each
 * holder on every bind.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.yutang.holder.XiaohaoHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Small-account names to sell from, each drawn by an XiaohaoHolder.
 */
public class SelectAccountAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Empty until setList, so getCount is 0 and nothing is drawn before then.
     */
    private List<String> list = new ArrayList<>();

    public SelectAccountAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the view itself for
     * the new names to show.
     */
    public void setList(List<String> list) {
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
        XiaohaoHolder holder;
        if (convertView == null) {
            holder = new XiaohaoHolder();
        } else {
            holder = (XiaohaoHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, activity);
        return holder.getContentView();
    }
}
