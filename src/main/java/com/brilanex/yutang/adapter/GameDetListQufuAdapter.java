/*
 * Lists StartFuBean entries through GameDetQufuHolder rows. The list field is public, and setList
 * replaces it and then notifies observers. getItem returns null and getItemId returns 0, so row
 * data comes only from the list.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.StartFuBean;
import com.brilanex.yutang.holder.GameDetQufuHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListQufuAdapter extends BaseAdapter {

    public List<StartFuBean> list = new ArrayList<>();
    private final Activity con;

    public GameDetListQufuAdapter(Activity con) {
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

    public void setList(List<StartFuBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<StartFuBean> getList() {
        return list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GameDetQufuHolder holder;
        if (view == null) {
            holder = new GameDetQufuHolder();
        } else {
            // The cast expects the recycled view's tag to be the GameDetQufuHolder that created
            // it.
            holder = (GameDetQufuHolder) view.getTag();
        }
        StartFuBean startFuBean = list.get(i);
        // The holder binds the bean together with its row index and the activity.
        holder.setData(startFuBean, i, con);
        return holder.getContentView();
    }
}
