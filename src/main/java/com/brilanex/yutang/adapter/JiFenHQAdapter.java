/*
 * Backs a list of JiFenBean rows, each built by a JiFenHQHandler that receives the bean, its
 * position and the activity and then supplies the row view; callers replace the data through
 * setList, which also tells the list to redraw.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.JiFenBean;
import com.brilanex.yutang.holder.JiFenHQHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取积分
 */
public class JiFenHQAdapter extends BaseAdapter {

	public List<JiFenBean> list = new ArrayList<JiFenBean>();
	private final Activity con;

	public JiFenHQAdapter(Activity con) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		JiFenHQHandler qiandaoHandler;
		// A new handler is made only when there is no view to recycle; otherwise the handler is
		// read back from the recycled view's tag, so that view must carry one.
		if (convertView == null) {
			qiandaoHandler = new JiFenHQHandler();
		} else {
			qiandaoHandler = (JiFenHQHandler) convertView.getTag();
		}
		
		// Reads by index, so position must stay below list.size(), which is what getCount reports.
		JiFenBean jiFenBean = list.get(position);
		qiandaoHandler.setData(jiFenBean, position, con);

		return qiandaoHandler.getContentView();
	}

	public void setList(List<JiFenBean> b) {
		// The given list is kept by reference rather than copied.
		this.list = b;
		notifyDataSetChanged();
	}

	public List<JiFenBean> getList() {
		return list;
	}
}
