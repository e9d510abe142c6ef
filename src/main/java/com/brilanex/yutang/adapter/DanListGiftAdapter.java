/*
 * Supplies GiftInfo rows to an AdapterView and delegates each row to DanGiftHolder, which gets the
 * bean, index and activity through setData. setList swaps the public list and notifies observers.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.holder.DanGiftHolder;

import java.util.ArrayList;
import java.util.List;

public class DanListGiftAdapter extends BaseAdapter {
    private final Activity con;
    public List<GiftInfo> list = new ArrayList<>();

    public DanListGiftAdapter(Activity con) {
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
        // Only a fresh row gets a new holder. A recycled view's tag is cast back to DanGiftHolder,
        // so every content view returned must carry its holder as its tag.
        DanGiftHolder holder = null;
        if (convertView == null) {
            holder = new DanGiftHolder();
        } else {
            holder = (DanGiftHolder) convertView.getTag();
        }
        GiftInfo bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<GiftInfo> list) {
        // The given list is kept by reference, not copied.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<GiftInfo> getList() {
        return list;
    }


}
