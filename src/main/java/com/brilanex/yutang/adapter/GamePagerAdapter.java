/*
 * Feeds the main game pager six tabs in order: selection, H5, recommended, hot, new and BT.
 * getItem builds each fragment on its first request and caches it in its own field, returning that
 * instance on later calls. Only the selection fragment gets the RadioButton and ViewPager passed
 * to the constructor.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.brilanex.yutang.Fragment.game.BTGameFragment;
import com.brilanex.yutang.Fragment.game.H5GameFragment;
import com.brilanex.yutang.Fragment.game.HotGameFragment;
import com.brilanex.yutang.Fragment.game.NewGameFragment;
import com.brilanex.yutang.Fragment.game.RecommendGameFragment;
import com.brilanex.yutang.Fragment.game.SellectionGameFragment;
import com.brilanex.yutang.base.BaseFragment;

//主界面游戏批量适配器（包括精选，H5，推荐，热门，新游，变态）
public class GamePagerAdapter extends FragmentPagerAdapter {

    private SellectionGameFragment sellectionGameFragment;
    private H5GameFragment h5GameFragment;
    private RecommendGameFragment recommendGameFragment;
    private HotGameFragment hotGameFragment;
    private NewGameFragment newGameFragment;
    private BTGameFragment btGameFragment;
    /**
     * Kept only to pass to the selection page along with the pager.
     */
    private RadioButton rb_bt;
    private ViewPager viewPager;

    public GamePagerAdapter(FragmentManager fm, RadioButton rb_bt, ViewPager viewPager) {
        super(fm);
        this.rb_bt = rb_bt;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 5. The getCount of 6 keeps the pager within
        // that range.
        BaseFragment baseFragment = null;
        switch (position) {
            case 0://精选游戏

                if (sellectionGameFragment == null) {
                    // This is the only tab built with constructor arguments, so it can act on the
                    // BT radio button and the pager.
                    sellectionGameFragment = new SellectionGameFragment(rb_bt, viewPager);
                    baseFragment = sellectionGameFragment;
                } else {
                    baseFragment = sellectionGameFragment;
                }
                break;
            case 1://H5游戏

                if (h5GameFragment == null) {
                    h5GameFragment = new H5GameFragment();
                    baseFragment = h5GameFragment;
                } else {
                    baseFragment = h5GameFragment;
                }
                break;
            case 2://推荐游戏

                if (recommendGameFragment == null) {
                    recommendGameFragment = new RecommendGameFragment();
                    baseFragment = recommendGameFragment;
                } else {
                    baseFragment = recommendGameFragment;
                }
                break;
            case 3://热门游戏
                if (hotGameFragment == null) {
                    hotGameFragment = new HotGameFragment();
                    baseFragment = hotGameFragment;
                } else {
                    baseFragment = hotGameFragment;
                }
                break;
            case 4://新游戏
                if (newGameFragment == null) {
                    newGameFragment = new NewGameFragment();
                    baseFragment = newGameFragment;
                } else {
                    baseFragment = newGameFragment;
                }
                break;
            case 5://变态游戏
                if (btGameFragment == null) {
                    btGameFragment = new BTGameFragment();
                    baseFragment = btGameFragment;
                } else {
                    baseFragment = btGameFragment;
                }
                break;
        }

        return baseFragment;
    }

    @Override
    public int getCount() {
        // This count must equal the number of switch cases. Raising it without adding a case would
        // return a null fragment.
        return 6;
    }
}
