/*
 * Binds PinglunBean rows. setList swaps the public list reference and calls notifyDataSetChanged
 * so the list redraws from the new data. getItem yields null and getItemId yields 0 for every
 * position, so row data is read through getList or the public field.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.PinglunBean;
import com.brilanex.yutang.holder.MyPinglunHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment list adapter whose row views are built and bound by MyPinglunHolder.
 */
public class GameDetListPinglunAdapter extends BaseAdapter {

    public List<PinglunBean> list = new ArrayList<>();
    private final Activity con;

    public GameDetListPinglunAdapter(Activity con) {
        this.con = con;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void setList(List<PinglunBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<PinglunBean> getList() {
        return list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyPinglunHolder holder;
        if (view == null) {
            holder = new MyPinglunHolder();
        } else {
            // A recycled row carries its MyPinglunHolder in the view tag, and this cast requires
            // that.
            holder = (MyPinglunHolder) view.getTag();
        }
        // Index i is always below list.size(), because getCount reports that size.
        PinglunBean pinglunBean = list.get(i);
        holder.setData(pinglunBean, i, con);
        return holder.getContentView();
    }
}
