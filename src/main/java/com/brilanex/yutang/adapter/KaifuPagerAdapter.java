/*
 * Feeds a two-page ViewPager of server-opening lists: position 0 gives H5KaifuFragment and
 * position 1 gives ClientGameKaifuFragment. Each is made lazily on its first request and held in a
 * field for reuse. As a FragmentPagerAdapter, getItem is called only when the FragmentManager has
 * no page for that position.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.yutang.Fragment.kaifu.ClientGameKaifuFragment;
import com.brilanex.yutang.Fragment.kaifu.H5KaifuFragment;
import com.brilanex.yutang.Fragment.kaifu.ShouyouKaifuFragment;

public class KaifuPagerAdapter extends FragmentPagerAdapter {
	private H5KaifuFragment h5KaifuFragment;
	private ClientGameKaifuFragment clientGameKaifuFragment;// 网游开服
	private ShouyouKaifuFragment shouyouKaifuFragment;
	private Fragment fragment;

	public KaifuPagerAdapter(FragmentManager fm, Fragment fragment) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public Fragment getItem(int position) {

		// This local shadows the field of the same name set by the constructor, so the fragment
		// passed in is not what gets returned.
		Fragment fragment = null;

		if (position == 0) {
			if (h5KaifuFragment == null) {
				h5KaifuFragment = new H5KaifuFragment();
				fragment = h5KaifuFragment;
			} else {
				fragment = h5KaifuFragment;
			}

		} else if (position == 1) {
			if (clientGameKaifuFragment == null) {
				clientGameKaifuFragment = new ClientGameKaifuFragment();
				fragment = clientGameKaifuFragment;
			} else {
				fragment = clientGameKaifuFragment;
			}

		}

		// Null for positions other than 0 and 1, which a count of 2 keeps from being asked.
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
