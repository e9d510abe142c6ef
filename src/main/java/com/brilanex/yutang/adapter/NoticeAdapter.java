/*
 * Lists a game's activities and notices in item_notice rows. Each row keeps a ViewHolder in its
 * tag, so the title and date views are looked up once per inflated row.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.bean.ActivityBean;
import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.MCUtils;

import java.util.List;

/**
 * A game's activities and notices: title and date per row; the caller's list is shown as it is.
 */
public class NoticeAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Must not be null. It is held by reference, so the caller can add items and call
     * notifyDataSetChanged to show them.
     */
    private List<ActivityBean> list;

    public NoticeAdapter(Activity activity, List<ActivityBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LinearLayout.inflate(activity, R.layout.item_notice, null);
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.time = (TextView) view.findViewById(R.id.info_time);
            view.setTag(viewHolder);
        } else {
            // The cast relies on every recycled row having been tagged with this adapter's
            // ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        ActivityBean activityBean = list.get(i);
        viewHolder.title.setText(activityBean.title);
        // create_time goes through MCUtils.getDataYMD before display instead of being shown raw.
        viewHolder.time.setText(MCUtils.getDataYMD(activityBean.create_time));
        return view;
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter that made it.
     */
    class ViewHolder {
        TextView title;
        TextView time;
    }
}
