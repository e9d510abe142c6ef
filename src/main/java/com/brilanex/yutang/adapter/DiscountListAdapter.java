/*
 * Supplies AppInfo rows to an AdapterView through DiscountHolder, which receives the bean, index
 * and activity. getItem returns the row and getItemId the position. There are two setters: setData
 * swaps the list silently, and setList also notifies observers.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {
    private Activity context;
    private List<AppInfo> giftBeanList = new ArrayList<>();

    public DiscountListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Unlike setList, this does not notify, so the caller must call notifyDataSetChanged, or set
     * the data before the adapter is attached.
     */
    public void setData(List<AppInfo> giftBeanList) {
        this.giftBeanList = giftBeanList;
    }

    @Override
    public int getCount() {
        return giftBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return giftBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is made only for a fresh row. Recycled views must carry their
        // DiscountHolder as their tag for the cast to work.
        DiscountHolder holder = null;
        if (convertView == null) {
            holder = new DiscountHolder();
        } else {
            holder = (DiscountHolder) convertView.getTag();
        }
        AppInfo bean = giftBeanList.get(position);
        holder.setData(bean, position, context);
        return holder.getContentView();
    }

    public void setList(List<AppInfo> list) {
        this.giftBeanList = list;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }
}
