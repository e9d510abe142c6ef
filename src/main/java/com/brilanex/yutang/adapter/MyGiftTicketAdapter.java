/*
 * Backs a list of gift tickets; each row comes from a MyGiftTicketHolder, which receives the
 * ticket through setData together with its position and activity, and again through setGiftTicket.
 * setList swaps in new data and asks the list to redraw.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.GiftTicket;
import com.brilanex.yutang.holder.MyGiftTicketHolder;

import java.util.ArrayList;
import java.util.List;

public class MyGiftTicketAdapter extends BaseAdapter {

	public List<GiftTicket> list = new ArrayList<GiftTicket>();
	private final Activity activity;

	public MyGiftTicketAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Logs the current size at error level each time the list view asks for the count.
		Log.e("size1323", String.valueOf(list.size()));
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MyGiftTicketHolder myGiftHolder;
		// A new holder is built only when no view is recycled; otherwise it is recovered from the
		// recycled view's tag.
		if (convertView == null) {
			myGiftHolder = new MyGiftTicketHolder();
		} else {
			myGiftHolder = (MyGiftTicketHolder) convertView.getTag();

		}
		// Position indexes the list directly, so it must be below list.size().
		final GiftTicket giftTicket = list.get(position);
		myGiftHolder.setData(giftTicket, position, activity);
		// After setData, the same ticket is handed to the holder a second time through
		// setGiftTicket.
		myGiftHolder.setGiftTicket(giftTicket);

		return myGiftHolder.getContentView();
	}

	public void setList(List<GiftTicket> list) {
		// Stores the caller's list by reference before the redraw.
		this.list = list;
		notifyDataSetChanged();
	}

	public List<GiftTicket> getList() {
		return list;
	}
}
