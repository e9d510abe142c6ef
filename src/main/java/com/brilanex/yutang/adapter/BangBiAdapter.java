/*
 * Supplies BangbiBean rows to an AdapterView and leaves each row's view and binding to
 * BangBiHolder, passing the row index and the activity into setData. setList swaps the public list
 * and notifies observers.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.BangbiBean;
import com.brilanex.yutang.holder.BangBiHolder;

import java.util.ArrayList;
import java.util.List;

public class BangBiAdapter extends BaseAdapter {
    private final Activity con;
    public List<BangbiBean> list = new ArrayList<>();

    public BangBiAdapter(Activity con) {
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
        // A holder is created only when no view is recycled. A recycled view's tag is cast to
        // BangBiHolder, so every returned content view must carry its holder as its tag.
        BangBiHolder holder = null;
        if (convertView == null) {
            holder = new BangBiHolder();
        } else {
            holder = (BangBiHolder) convertView.getTag();
        }
        BangbiBean bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<BangbiBean> list) {
        // The given list is stored by reference, so later edits to it appear after the next
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<BangbiBean> getList() {
        return list;
    }


}
