/*
 * Turns each Kaifu server-opening entry into a row through a KaifuHolder, taking the holder back
 * from a recycled row's tag. The list begins empty, and setList swaps it.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.Kaifu;
import com.brilanex.yutang.holder.KaifuHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists today's H5 server openings, one KaifuHolder per row.
 */
public class KaifuAdapter extends BaseAdapter {
	private List<Kaifu> list = new ArrayList<>();
	private final Activity activity;

	public KaifuAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Does not call notifyDataSetChanged; the caller redraws after swapping the list.
	 */
	public void setList(List<Kaifu> list) {
		// Held by reference, not copied, so edits the caller makes to this list appear on the next
		// redraw.
		this.list = list;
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
		KaifuHolder holder;
		if (convertView == null) {
			holder = new KaifuHolder();
		} else {
			// The cast assumes every recycled row was tagged with a KaifuHolder.
			holder = (KaifuHolder) convertView.getTag();
		}
		holder.setData(list.get(position), position, activity);
		// The holder's content view is returned, and that view comes back later as convertView.
		return holder.getContentView();
	}
}
