/*
 * Shows GiftInfo rows and hands view creation and binding to DanGiftHolder. setList replaces the
 * public list and redraws. getItem returns null and getItemId returns 0 for every row, so callers
 * must read row data from the list itself.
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

public class GameDetListGiftAdapter extends BaseAdapter {

    public List<GiftInfo> list = new ArrayList<>();
    private final Activity con;

    public GameDetListGiftAdapter(Activity con) {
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
    public void setList(List<GiftInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<GiftInfo> getList() {
        return list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DanGiftHolder holder;
        if (view == null) {
            holder = new DanGiftHolder();
        } else {
            // The cast expects the recycled view's tag to hold the DanGiftHolder that built it.
            holder = (DanGiftHolder) view.getTag();
        }
        GiftInfo giftInfo = list.get(i);
        // The holder gets the row index and the activity along with the gift.
        holder.setData(giftInfo, i, con);
        return holder.getContentView();
    }
}
