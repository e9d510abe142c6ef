/*
 * Lists search results as rows built by HomeGameHolder. While registered, it forwards each
 * download state change to every holder it has created. start registers it with the
 * DownloadManager singleton and delete unregisters it, so the two calls should be paired with the
 * screen's lifetime. setList swaps the data by reference and notifies the view.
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

public class SreachAdapter extends BaseAdapter implements DownloadObserver{
	/**
	 * Gains one entry each time a new holder is made, that is, once per inflated row rather than
	 * per data item, and is never trimmed.
	 */
	private List<HomeGameHolder> mHolders = new LinkedList<>();
	private List<AppInfo> gamelist=new ArrayList<>();
	private final Activity act;
	public SreachAdapter(Activity act) {
		this.act=act;
	}
	@Override
	public int getCount() {
		return gamelist.size();
	}

	@Override
	public Object getItem(int position) {
		// Indexes the holder list in creation order, not the AppInfo list, so it can throw for
		// positions beyond the number of rows inflated.
		return mHolders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGameHolder holder;
		if (convertView==null) {
			holder = new HomeGameHolder();
			mHolders.add(holder);
		}else {
			holder = (HomeGameHolder) convertView.getTag();
		}
		AppInfo giftBean = gamelist.get(position);
		holder.setData(giftBean,position,act);
		return holder.getContentView();
	}

	public void setList(List<AppInfo> list) {
		gamelist = list;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return gamelist;
	}
	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
		ListIterator<HomeGameHolder> it = mHolders.listIterator();
		while (it.hasNext()) {
			HomeGameHolder holder = it.next();
			// Every holder gets every change; deciding whether the AppInfo concerns its own row is
			// left to Refresh.
			holder.Refresh(appInfo);
		}

	}
	/**
	 * Adds this adapter to the DownloadManager singleton so that download state changes reach
	 * onDownloadStateChanged.
	 */
	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}
	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}
}
