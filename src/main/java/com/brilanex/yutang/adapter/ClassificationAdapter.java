/*
 * Supplies GameFenleiBean rows to an AdapterView and delegates each row's inflation and binding to
 * GameFenHolder, passing the row index and the activity into setData. The list is public and is
 * swapped with a notify through setList.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.GameFenleiBean;
import com.brilanex.yutang.holder.GameFenHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassificationAdapter extends BaseAdapter {
    private final Activity con;
    public List<GameFenleiBean> list = new ArrayList<>();

    public ClassificationAdapter(Activity con) {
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
        // A holder is created only for a fresh row. A recycled view's tag is cast back to
        // GameFenHolder, so every view returned here must have its holder set as its tag.
        GameFenHolder holder = null;
        if (convertView == null) {
            holder = new GameFenHolder();
        } else {
            holder = (GameFenHolder) convertView.getTag();
        }
        GameFenleiBean bean = list.get(position);
        holder.setData(bean, position, con);
        return holder.getContentView();
    }

    public void setList(List<GameFenleiBean> list) {
        // The caller's list is kept by reference, so it is not copied and later edits to it show
        // after the next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<GameFenleiBean> getList() {
        return list;
    }


}
