/*
 * Lazily builds and caches the two top-level home pages, so repeated getItem calls for one
 * position return a single fragment instance.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.yutang.Fragment.home.HFiveFragment;
import com.brilanex.yutang.Fragment.home.Home;

/**
 * Two-page pager: position 0 is Home, position 1 is the H5 page (HomeH5's radio_button_home and
 * radio_button_h5).
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private Home homeFragment;
    private HFiveFragment hFiveFragment;
    private Fragment fragment;

    public HomePagerAdapter(FragmentManager fm,Fragment fragment) {
        super(fm);
        this.fragment=fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if(position==1){
            if(hFiveFragment==null){
                hFiveFragment=new HFiveFragment();
                return hFiveFragment;
            }else{
                return hFiveFragment;
            }
        }else if(position==0){
            if(homeFragment==null){
                homeFragment=new Home();
                return homeFragment;
            }else{
                return homeFragment;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
