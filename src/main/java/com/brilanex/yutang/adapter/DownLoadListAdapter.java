/*
 * Lists AppInfo rows through HomeGameHolder and also acts as a DownloadObserver of the
 * DownloadManager singleton. Every holder created in getView is kept in mHolders, so download
 * state changes and install-state checks can be pushed to all of them at once. Register with start
 * and unregister with delete. setList notifies observers, while setData does not.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.HomeGameHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class DownLoadListAdapter extends BaseAdapter implements DownloadObserver {

    /**
     * Only ever grows, by one entry for each holder getView creates, and nothing removes entries.
     * Its size is the number of rows ever inflated, not the number of rows.
     */
    private List<HomeGameHolder> mHolders = new LinkedList<>();
    private Activity context;
    private List<AppInfo> giftBeanList = new ArrayList<>();

    public DownLoadListAdapter(Activity context) {
        this.context = context;
    }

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
        HomeGameHolder holder = null;
        if (convertView == null) {
            holder = new HomeGameHolder();
            // Recycled rows reuse a holder that is already tracked, so each holder is added
            // exactly once.
            mHolders.add(holder);
        } else {
            holder = (HomeGameHolder) convertView.getTag();
        }
        AppInfo bean = giftBeanList.get(position);
        holder.setData(bean, position, context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        // No filtering happens here: every tracked holder gets Refresh with the same info,
        // whichever row it currently shows.
        for (ListIterator<HomeGameHolder> itr = mHolders.listIterator(); itr.hasNext(); ) {
            HomeGameHolder holder = itr.next();
            holder.Refresh(info);
        }
    }

    //注册观察者
    public void start() {
        // Each start should be balanced by delete, or the manager keeps a reference to this
        // adapter and its activity.
        DownloadManager.getInstance().addObserver(this);
    }

    //删除观察者;
    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }

    /**
     * Calls checkInstallState() on every tracked holder.
     */
    public void State() {
        for (ListIterator<HomeGameHolder> itr = mHolders.listIterator(); itr.hasNext(); ) {
            HomeGameHolder holder = itr.next();
            holder.checkInstallState();
        }
    }

    public void setList(List<AppInfo> list) {
        // Stores the caller's list by reference and notifies observers, so getView re-binds the
        // existing holders to the new data.
        this.giftBeanList = list;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return giftBeanList;
    }
}
