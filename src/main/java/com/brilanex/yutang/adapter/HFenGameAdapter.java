/*
 * Backs a list of game rows whose view building is handed to HHomeGameHolder, while also acting as
 * a download observer. Every holder it creates is kept in mHolders, so a download state change or
 * an install check can be pushed to all of them. start registers the adapter with the
 * DownloadManager singleton and delete unregisters it. The two calls go as a pair, so refreshes
 * arrive only between them.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.HHomeGameHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HFenGameAdapter extends BaseAdapter implements DownloadObserver {
    private Activity context;
    private List<AppInfo> giftBeanList=new ArrayList<>();
    /**
     * Holders are added when a new row is created and never removed here, so every holder built
     * keeps receiving refreshes.
     */
    private List<HHomeGameHolder> mHolders = new LinkedList<>();
    public HFenGameAdapter(Activity context){
        this.context=context;
    }
    /**
     * Swaps the list without notifying; setList does the same swap and also redraws.
     */
    public void setData(List<AppInfo> giftBeanList){
        this.giftBeanList=giftBeanList;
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
        HHomeGameHolder holder;
        if (convertView == null) {
            holder = new HHomeGameHolder();
            mHolders.add(holder);
        } else {
            // A recycled row hands back its holder through the view's tag, and setData then
            // rebinds it to the new position.
            holder = (HHomeGameHolder) convertView.getTag();
        }
        AppInfo giftBean = giftBeanList.get(position);
        holder.setData(giftBean, position,context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager,AppInfo appInfo) {
        ListIterator<HHomeGameHolder> iterator = mHolders.listIterator();
        for (; iterator.hasNext(); ) {
            HHomeGameHolder holder = iterator.next();
            holder.Refresh(appInfo);
        }
    }
    /**
     * 设置集合数值
     */
    public void setList(List<AppInfo> list) {
        this.giftBeanList=list;
        notifyDataSetChanged();
    }
    public List<AppInfo> getList(){
        return giftBeanList;
    }
    /**
     * 开启监听
     */
    public void start() {
        DownloadManager.getInstance().addObserver(this);
    }

    /**
     * 关闭监听
     */
    public void delete() {
        DownloadManager.getInstance().deleteObserver(this);
    }
    /**
     *刷新按钮状态
     */
    public void State(){
        ListIterator<HHomeGameHolder> iterator = mHolders.listIterator();
        for (; iterator.hasNext(); ) {
            HHomeGameHolder holder = iterator.next();
            holder.checkInstallState();
        }
    }
}
