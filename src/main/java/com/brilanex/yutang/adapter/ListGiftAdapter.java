/*
 * Supplies the gift centre's list of games with packs to GiftHolder rows. setList swaps the list
 * and redraws. getList returns the same list object, which the caller can read or extend.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.holder.GiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the gift centre's list of games with packs, each row drawn by a GiftHolder.
 */
public class ListGiftAdapter extends BaseAdapter {
    private final Activity con;
    /**
     * This list is public and is also returned by getList, so code that changes it directly must
     * call notifyDataSetChanged itself.
     */
    public List<GiftInfo> list = new ArrayList<>();

    public ListGiftAdapter(Activity con) {
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftHolder holder = null;
        if (convertView == null) {
            holder = new GiftHolder();
        } else {
            // Recycled rows are assumed to carry their GiftHolder as their tag.
            holder = (GiftHolder) convertView.getTag();
        }
        GiftInfo bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<GiftInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the rows shown.
     */
    public List<GiftInfo> getList() {
        return list;
    }
}
