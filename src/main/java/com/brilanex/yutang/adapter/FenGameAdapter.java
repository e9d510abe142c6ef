/*
 * Lists AppInfo rows through HomeGameHolder views and passes download-state changes to every
 * holder it has created. getView takes the holder from a recycled view's tag or builds a new one,
 * which it records in mHolders. start registers the adapter with the DownloadManager singleton and
 * delete removes it, so onDownloadStateChanged reaches the holders only between those two calls.
 * State runs the install check again on all recorded holders.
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

//安装后刷新状态
public class FenGameAdapter extends BaseAdapter implements DownloadObserver {
	/**
	 * Holds each holder made by getView. A recycled view reuses its existing holder, so there is
	 * one entry per inflated row, not one per item.
	 */
	private List<HomeGameHolder> mHolders = new LinkedList<HomeGameHolder>();
	private List<AppInfo> giftBeanList = new ArrayList<AppInfo>();
	private Activity context;
	public FenGameAdapter(Activity context) {
		super();
		this.context = context;
	}
	/**
	 * Only swaps the list reference and does not call notifyDataSetChanged, unlike setList, so the
	 * list shows the new data only after a later refresh.
	 */
	public void setData(List<AppInfo> giftBeanList){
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

		HomeGameHolder holder;
		if (convertView == null) {
			holder = new HomeGameHolder();
			mHolders.add(holder);
		} else {
			// The recycled row's tag is cast back to a HomeGameHolder, so that tag must hold one.
			holder = (HomeGameHolder) convertView.getTag();
		}
		AppInfo giftBean = giftBeanList.get(position);
		holder.setData(giftBean, position, context);

		return holder.getContentView();
	}

	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}

	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
		// Every recorded holder gets the changed AppInfo, including holders whose rows are now
		// bound to other items.
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()) {
			HomeGameHolder holder = iterator.next();
			holder.Refresh(appInfo);
		}
	}

	public void setList(List<AppInfo> list) {
		this.giftBeanList = list;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return giftBeanList;
	}

	/**
	 * Calls checkInstallState() on every registered holder, visible or not.
	 */
	public void State() {
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()) {
			HomeGameHolder holder = iterator.next();
			holder.checkInstallState();
		}

	}

}
