/*
 * Builds the mine grid from two parallel arrays, one label and one drawable per cell, each drawn
 * into grid_item1. The count comes from img_text, so imgs needs at least as many entries or
 * getView fails on the higher positions.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.yutang.R;

/**
 * 我的 GridView适配器 (MyFragment): the item order matches MyFragment's item-click switch.
 */
public class MineAdapter extends BaseAdapter {
	/**
	 * Entry i of img_text pairs with entry i of imgs. Both hold seven items; for example, position
	 * 3 shows 版本更新 with mine_update.
	 */
	public String[] img_text = { "修改密码", "助力免单", "我的游戏", "版本更新", "客服中心", "问题反馈", "设置" };
	public int[] imgs = { R.drawable.mine_password, R.drawable.mine_share, R.drawable.mygame, R.drawable.mine_update,
			R.drawable.mykefu, R.drawable.mine_feedback, R.drawable.mine_set };
	private Activity context;

	public MineAdapter(Activity mContext) {
		this.context = mContext;
	}

	@Override
	public int getCount() {
		return img_text.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, because the cells have no model object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item1, parent, false);
		TextView tv = BaseViewHolder.get(convertView, R.id.textView1);
		ImageView iv = BaseViewHolder.get(convertView, R.id.imageView1);
		// The drawable is set as the ImageView's background, not as its image source.
		iv.setBackgroundResource(imgs[position]);
		tv.setText(img_text[position]);
		return convertView;
	}

}
