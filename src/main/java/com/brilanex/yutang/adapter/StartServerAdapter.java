/*
 * Shows a list of AppInfo entries through StartJJkfHolder rows and keeps every holder it creates.
 * While registered with the DownloadManager singleton between start and delete, it passes each
 * download state change to all of those holders. Each setList also runs an install-state check on
 * them. Data is replaced by reference through setList or the public list field.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.holder.StartJJkfHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class StartServerAdapter extends BaseAdapter implements DownloadObserver{
	/**
	 * Appended to once per newly inflated row and never cleared, so it grows to the number of row
	 * views ever created.
	 */
	private List<StartJJkfHolder> adHolder = new LinkedList<>();
	public List<AppInfo> list = new ArrayList<>();
	private final Activity con;
	public StartServerAdapter(Activity con) {
		this.con = con;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StartJJkfHolder holder;
		if (convertView==null) {
			holder = new StartJJkfHolder();
			adHolder.add(holder);
		}else {
			holder = (StartJJkfHolder) convertView.getTag();
		}
		AppInfo startJJkfBean = list.get(position);
		holder.setData(startJJkfBean,position,con);
		return holder.getContentView();
	}

	public void setList(List<AppInfo> b) {
		list = b;
		notifyDataSetChanged();
		// Runs after notifyDataSetChanged, but covers only the holders that exist at this moment;
		// holders created by later getView calls are not checked here.
		State();
	}

	public List<AppInfo> getList() {
		return list;
	}
	
	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
		ListIterator<StartJJkfHolder> it = adHolder.listIterator();
		while (it.hasNext()) {
			StartJJkfHolder holder = it.next();
			// Each holder receives every change; whether it applies to that row is up to Refresh.
			holder.Refresh(appInfo);
		}

	}
	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}
	/**
	 * Removes this adapter from the DownloadManager singleton; without it, the manager keeps
	 * calling back into this adapter and its holders.
	 */
	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}
	/**
	 * Calls checkInstallState() on every holder created so far.
	 */
	public void State(){
		ListIterator<StartJJkfHolder> it = adHolder.listIterator();
		while (it.hasNext()) {
			StartJJkfHolder holder = it.next();
			holder.checkInstallState();
		}
	}
}
