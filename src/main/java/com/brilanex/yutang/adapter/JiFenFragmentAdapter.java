/*
 * Supplies a two-page ViewPager with the points screens: position 0 gives JiFenHuoquFragment and
 * position 1 gives JiFenShiYongFragment. Each fragment is created on its first request and kept in
 * a field, so later requests for the same position return that same instance.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilanex.yutang.Fragment.my.JiFenHuoquFragment;
import com.brilanex.yutang.Fragment.my.JiFenShiYongFragment;

/**
 * 可用积分和获取积分界面
 */
public class JiFenFragmentAdapter extends FragmentStatePagerAdapter {

	private JiFenHuoquFragment jiFenHuoquFragment;// 获取积分
	private JiFenShiYongFragment jiFenShiYongFragment;// 已使用积分

	public JiFenFragmentAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int position) {

		// Stays null for any position other than 0 or 1; getCount reports 2, so only those two are
		// asked for.
		Fragment fragment = null;

		if (position == 0) {

			if (jiFenHuoquFragment == null) {
				jiFenHuoquFragment = new JiFenHuoquFragment();
				fragment = jiFenHuoquFragment;
			} else {
				fragment = jiFenHuoquFragment;
			}
		} else if (position == 1) {
			if (jiFenShiYongFragment == null) {
				jiFenShiYongFragment = new JiFenShiYongFragment();
				fragment = jiFenShiYongFragment;
			} else {
				fragment = jiFenShiYongFragment;
			}
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}
	

}
