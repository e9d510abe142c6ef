/*
 * Fills a grid of six fixed entries, each a label from img_text shown with the matching drawable
 * from imgs and laid out with grid_item1. Positions serve as both the item and its id.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.yutang.R;

/**
 * GridView适配器
 */
public class MyGridAdapter extends BaseAdapter {
	/**
	 * Parallel to imgs: entry i is shown with imgs[i], so both arrays must keep the same length
	 * and order; getCount reads this one.
	 */
	public String[] img_text = { "我的游戏", "我的收藏", "我的礼包", "我的评论", "客服中心", "兑换记录" };
	public int[] imgs = { R.drawable.mygame, R.drawable.myshoucang, R.drawable.mygift, R.drawable.mypinglun,
			R.drawable.mykefu, R.drawable.mydhjl };
	private Context context;

	public MyGridAdapter(Context mContext) {
		this.context = mContext;
	}

	@Override
	public int getCount() {
		return img_text.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new cell only when none is recycled; a recycled cell is reused and just gets
		// new text and image.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item1, parent, false);
		// Child views are looked up on the cell through BaseViewHolder.get.
		TextView tv = BaseViewHolder.get(convertView, R.id.textView1);
		ImageView iv = BaseViewHolder.get(convertView, R.id.imageView1);
		// The icon is set as the view's background rather than its image source.
		iv.setBackgroundResource(imgs[position]);
		tv.setText(img_text[position]);
		return convertView;
	}

}
