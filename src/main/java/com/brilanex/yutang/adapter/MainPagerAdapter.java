/*
 * Supplies the four main tabs of the home ViewPager: position 0 is GameFragment, 1 is
 * KaifuFragment, 2 is InformationFragment and 3 is NewMyFragment. Each page is created on its
 * first getItem call and stored in its own field, and any later call for that position returns the
 * stored instance. Being a FragmentPagerAdapter, it is asked for a page only when the
 * FragmentManager holds none for that position.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.yutang.Fragment.deal.DealFragment;
import com.brilanex.yutang.Fragment.game.GameFragment;
import com.brilanex.yutang.Fragment.gift.GiftFragment;
import com.brilanex.yutang.Fragment.home.Home;
import com.brilanex.yutang.Fragment.home.HomeH5;
import com.brilanex.yutang.Fragment.information.InformationFragment;
import com.brilanex.yutang.Fragment.kaifu.H5KaifuFragment;
import com.brilanex.yutang.Fragment.kaifu.KaifuFragment;
import com.brilanex.yutang.Fragment.my.MyFragmeng;
import com.brilanex.yutang.Fragment.my.NewMyFragment;
import com.brilanex.yutang.Fragment.shop.ShopFragment;

/**
 * 首页apgeviewpager填充类
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

	private Home homeFragment;// 首页
	private HomeH5 homeH5Fragment;
	private InformationFragment activitysFragment;// 活动
	private NewMyFragment myFragment;// 我的
	private H5KaifuFragment h5aifuFragment;// 开服
	private KaifuFragment kaifuFragment;// 开服
	private GiftFragment giftFragment;// 礼包
	private DealFragment dealFragment;// 交易
	private ShopFragment shopFragment;// 商城
	private GameFragment gameFragment;// 游戏
	private MyFragmeng myFragmeng;

	private Activity myActivity;

	public MainPagerAdapter(FragmentManager fm, Activity context) {
		super(fm);
		this.myActivity = context;

	}

	@Override
	public Fragment getItem(int position) {

		// Stays null when position matches none of the four branches.
		Fragment fragment = null;

		if (position == 0) {
			if (gameFragment == null) {
				gameFragment = new GameFragment();
				fragment = gameFragment;
			} else {
				fragment = gameFragment;
			}
		} else if (position == 1) {
			if (kaifuFragment == null) {
				kaifuFragment = new KaifuFragment();
				fragment = kaifuFragment;
			} else {
				fragment = kaifuFragment;
			}
		} else if (position == 2) {
			if (activitysFragment == null) {
				activitysFragment = new InformationFragment();
				fragment = activitysFragment;
			} else {
				fragment = activitysFragment;
			}

		} else if (position == 3) {
			if (myFragment == null) {
				myFragment = new NewMyFragment();
				fragment = myFragment;
			} else {
				fragment = myFragment;
			}

		}

		return fragment;
	}

	@Override
	public int getCount() {
		// Each position below this count needs a branch in getItem; a position without one gets
		// null instead of a page.
		return 4;
	}
}
