/*
 * Shows ranked games from an AppInfo list through PaihangHolder rows, skipping the list's first
 * three entries. Every holder created is also kept in mHolders. After start(), download state
 * changes reported by DownloadManager reach all of them, as do install checks after setList;
 * delete() stops those download updates.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.PaihangHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class PaiHangGameAdapter extends BaseAdapter implements DownloadObserver {

    /**
     * Grows by one for each new row view and is never trimmed, so it holds every holder this
     * adapter has created.
     */
    private List<PaihangHolder> mHolders = new LinkedList<PaihangHolder>();
    private List<AppInfo> giftBeanList=new ArrayList<>();
    private Activity context;

    public PaiHangGameAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Unlike setList, this neither notifies the list nor rechecks install state.
     */
    public void setData(List<AppInfo> list) {
        giftBeanList = list;
    }

    // the first three entries are not listed by this adapter
    @Override
    public int getCount() {
       // For example, 10 entries give 7 rows, and 3 or fewer give none.
       return giftBeanList.size()<=3?0:giftBeanList.size()-3;
    }

    @Override
    public Object getItem(int position) {
        // Offset by three, so this returns the same game the row at the same position shows.
        return giftBeanList.get(position+3);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaihangHolder holder = null;
        if(convertView == null)
        {
            holder = new PaihangHolder();
            mHolders.add(holder);
        }else{
            holder = (PaihangHolder) convertView.getTag();
        }
        // Row 0 binds entry 3; the holder receives the row position, not the list index.
        final AppInfo giftBean= giftBeanList.get(position+3);
        holder.setData(giftBean, position,context);
        return holder.getContentView();
    }
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
        ListIterator<PaihangHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
            PaihangHolder holder = iterator.next();
            holder.Refresh(appInfo);
        }
    }
    public void setList (List<AppInfo> b){
        giftBeanList = b;
        notifyDataSetChanged();
        // Each tracked holder rechecks its install state right after the new list is set.
        State();
    }
    public List<AppInfo> getList(){
        return giftBeanList;
    }
    /**
     * Registers with the shared DownloadManager; pair this with delete() so the adapter stops
     * getting callbacks.
     */
    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }
    public void State(){
        ListIterator<PaihangHolder> iterator = mHolders.listIterator();
        while (iterator.hasNext()) {
           PaihangHolder holder = iterator.next();
            holder.checkInstallState();
        }
    }
}
