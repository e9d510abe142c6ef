/*
 * Backs a list of game rows whose views are built by HomeGameHolder, and observes download state
 * so every holder it has created can be refreshed. start and delete register and unregister the
 * adapter with the DownloadManager singleton. setData swaps the list without notifying the view,
 * and a null list is counted as zero rows.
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

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HomeGameAdapter extends BaseAdapter implements DownloadObserver {
    private Activity context;
    /**
     * Mode string from the constructor, compared against "2" in getCount.
     */
    private String key1;
    private List<AppInfo> giftBeanList;
    private List<HomeGameHolder> mHolders = new LinkedList<>();

    public HomeGameAdapter(Activity context,String key){
        this.context=context;
        this.key1=key;
    }

    public void setData(List<AppInfo> giftBeanList){
        this.giftBeanList=giftBeanList;
    }

    @Override
    public int getCount() {
        // Both branches end the same way: a non-null list gives its full size and a null list
        // gives 0, whatever key1 holds; for example, seven items give seven rows in either mode.
        int count=0;
        if(key1.equals("2")){
            if(giftBeanList!=null){
                count=giftBeanList.size();
            }

        }else{
            if(giftBeanList!=null&&giftBeanList.size()>4){
                count=giftBeanList.size();
            }else if(giftBeanList!=null)
                count=giftBeanList.size();
        }

        return count;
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
        HomeGameHolder holder;
        if (convertView == null) {
            holder = new HomeGameHolder();
            mHolders.add(holder);
        } else {
            // The recycled view's tag is cast back to the holder created for it, which setData
            // then rebinds.
            holder = (HomeGameHolder) convertView.getTag();
        }
        AppInfo giftBean = giftBeanList.get(position);
        holder.setData(giftBean, position,context);
        return holder.getContentView();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager,AppInfo appInfo) {
        ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
        for (; iterator.hasNext(); ) {
            HomeGameHolder holder = iterator.next();
            holder.Refresh(appInfo);
        }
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
        ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
        for (; iterator.hasNext(); ) {
            HomeGameHolder holder = iterator.next();
            holder.checkInstallState();
        }
    }

}
