/*
 * Feeds a two-page ViewPager of server-opening screens: position 0 gives StartServerJJFragment and
 * position 1 gives StartServerYKFragment. Each is created lazily on first request and held in a
 * field for reuse.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilanex.yutang.Fragment.StartServerJJFragment;
import com.brilanex.yutang.Fragment.StartServerYKFragment;

/**
 * 开服界面
 */
public class KaiFuFragmentAdapter extends FragmentStatePagerAdapter {

	private StartServerJJFragment startServerJJFragment;// 即将开服
	private StartServerYKFragment startServerYKFragment;// 已开服

	public KaiFuFragmentAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int position) {

		// Remains null for positions other than 0 and 1; with getCount at 2 only those two are
		// requested.
		Fragment fragment = null;

		if (position == 0) {

			if (startServerJJFragment == null) {
				startServerJJFragment = new StartServerJJFragment();
				fragment = startServerJJFragment;
			} else {
				fragment = startServerJJFragment;
			}
		} else if (position == 1) {
			if (startServerYKFragment == null) {
				startServerYKFragment = new StartServerYKFragment();
				fragment = startServerYKFragment;
			} else {
				fragment = startServerYKFragment;
			}
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
