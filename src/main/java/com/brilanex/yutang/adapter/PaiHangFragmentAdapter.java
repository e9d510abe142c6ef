/*
 * Supplies the four pages of a ranking pager. Each page is a PaiHangFragment that differs only in
 * the key string passed in its arguments. A page's fragment is created on first request and kept
 * in a field, so later getItem calls for that position return the same instance.
 */
package com.brilanex.yutang.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilanex.yutang.Fragment.PaiHangFragment;
import com.brilanex.yutang.Fragment.StartServerJJFragment;
import com.brilanex.yutang.Fragment.StartServerYKFragment;

public class PaiHangFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * One cached fragment per page: position 0 uses key "3", 1 uses "1", 2 uses "2" and 3 uses
     * "4".
     */
    private PaiHangFragment newsFragment;
    private PaiHangFragment tuijianFragment;
    private PaiHangFragment hotFragment;
    private PaiHangFragment downFragment;
    private StartServerYKFragment startServerYKFragment;
    private StartServerJJFragment startServerJJFragment;

    public PaiHangFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Arguments are set only when the fragment is created, before it is handed to the pager.
        if (position == 0) {
            if (newsFragment == null) {
                newsFragment = new PaiHangFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", "3");
                newsFragment.setArguments(bundle);
                fragment = newsFragment;
            } else {
                fragment = newsFragment;
            }

        } else if (position == 1) {
            if (tuijianFragment == null) {
                tuijianFragment = new PaiHangFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", "1");
                tuijianFragment.setArguments(bundle);
                fragment = tuijianFragment;
            } else {
                fragment = tuijianFragment;
            }

        } else if (position == 2) {
            if (hotFragment == null) {
                hotFragment = new PaiHangFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", "2");
                hotFragment.setArguments(bundle);
                fragment = hotFragment;
            } else {
                fragment = hotFragment;
            }

        }else if (position == 3) {
            if (downFragment == null) {
                downFragment = new PaiHangFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", "4");
                downFragment.setArguments(bundle);
                fragment = downFragment;
            } else {
                fragment = downFragment;
            }

        }
        // Any position other than 0 to 3 returns null; getCount keeps the pager within that range.
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of positions getItem handles.
        return 4;
    }
}
