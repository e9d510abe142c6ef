package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.JiFenBean;
import com.brilanex.yutang.holder.JiFenSYHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录: each exchange is a spent-points row (JiFenSYHandler)
 */
public class MyDHJLListAdapter extends BaseAdapter {

	/**
	 * Public so callers may edit it in place, which needs notifyDataSetChanged to show.
	 */
	public List<JiFenBean> list = new ArrayList<JiFenBean>();
	private final Activity con;

	public MyDHJLListAdapter(Activity con) {
		this.con = con;
	}

	@Override
	public int getCount() {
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

	/**
	 * A recycled view must carry its JiFenSYHandler as its tag; the row is rebuilt from
	 * list.get(position) every time.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		JiFenSYHandler qiandaoHandler;
		if (convertView == null) {
			qiandaoHandler = new JiFenSYHandler();
		} else {
			qiandaoHandler = (JiFenSYHandler) convertView.getTag();
		}
		
		JiFenBean jiFenBean = list.get(position);
		qiandaoHandler.setData(jiFenBean, position, con);

		return qiandaoHandler.getContentView();
	}

	/**
	 * Stores the caller's list by reference and redraws; passing null breaks getCount.
	 */
	public void setList(List<JiFenBean> b) {
		this.list = b;
		notifyDataSetChanged();
	}

	public List<JiFenBean> getList() {
		return list;
	}
}
