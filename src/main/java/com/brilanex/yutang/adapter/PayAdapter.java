/*
 * Provides a one-page pager holding a PayPtbFragment, which is created on first request and reused
 * afterwards.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.yutang.Fragment.PayPtbFragment;
import com.brilanex.yutang.Fragment.PayZheKouFragment;

public class PayAdapter extends FragmentPagerAdapter {

    private PayPtbFragment payPtbFragment;
    private PayZheKouFragment payZheKouFragment;

    public PayAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Only index 0 is handled; any other index returns null, and getCount of 1 keeps the pager
        // from asking for one.
        Fragment fragment = null;
        if (i == 0) {
            if (payPtbFragment == null) {
                payPtbFragment = new PayPtbFragment();
                fragment = payPtbFragment;
            } else {
                fragment = payPtbFragment;
            }

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
