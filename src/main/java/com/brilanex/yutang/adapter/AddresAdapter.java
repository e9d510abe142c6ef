/*
 * Supplies AddressBean rows to an AdapterView and hands all inflation and binding to
 * AddressHolder, passing the row index and the activity into each setData call. The list is public
 * and can be swapped through setList.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AddressBean;
import com.brilanex.yutang.holder.AddressHolder;

import java.util.ArrayList;
import java.util.List;

public class AddresAdapter extends BaseAdapter {
    private final Activity con;
    public List<AddressBean> list = new ArrayList<>();

    public AddresAdapter(Activity con) {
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
        // A new holder is made only when no recycled view is offered. Otherwise the recycled
        // view's tag is cast back to a holder, so every view returned below must carry its
        // AddressHolder as its tag.
        AddressHolder holder = null;
        if (convertView == null) {
            holder = new AddressHolder();
        } else {
            holder = (AddressHolder) convertView.getTag();
        }
        AddressBean bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<AddressBean> list) {
        // The caller's list object is kept, not copied, so later edits to it show up after the
        // next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<AddressBean> getList() {
        return list;
    }


}
