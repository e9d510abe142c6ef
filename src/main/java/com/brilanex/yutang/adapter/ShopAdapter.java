/*
 * Draws each ShopBean of the points shop through a ShopHolder, reusing the holder kept as a
 * recycled view's tag. The list is public and also returned by getList, so outside code can read
 * or change it. Such changes show after notifyDataSetChanged.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.ShopBean;
import com.brilanex.yutang.holder.ShopHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the points shop grid, each item drawn by a ShopHolder.
 */
public class ShopAdapter extends BaseAdapter {
    private final Activity con;
    /**
     * Starts empty; setList replaces it and redraws at once.
     */
    public List<ShopBean> list = new ArrayList<>();

    public ShopAdapter(Activity con) {
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, and the id is always 0, so click handlers must read the bean from
        // getList().get(position) instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopHolder holder = null;
        if (convertView == null) {
            holder = new ShopHolder();
        } else {
            holder = (ShopHolder) convertView.getTag();
        }
        ShopBean bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<ShopBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ShopBean> getList() {
        return list;
    }
}
