/*
 * Supplies three pages to a ViewPager: Fragment_Information, Fragment_Notice and Fragment_Act at
 * positions 0, 1 and 2. Each page is created on first request, and the cached instance is returned
 * afterwards.
 */
package com.brilanex.yutang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.yutang.Fragment.information.Fragment_Act;
import com.brilanex.yutang.Fragment.information.Fragment_Information;
import com.brilanex.yutang.Fragment.information.Fragment_Notice;

public class InformationAdapter extends FragmentPagerAdapter {
    private Fragment_Information fragment_information;
    private Fragment_Notice fragment_notice;
    private Fragment_Act fragment_act;
    public InformationAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        if(position==0){
            if(fragment_information==null){
                fragment_information=new Fragment_Information();
                return fragment_information;
            }else{
                return fragment_information;
            }

        }else if(position==1){
            if(fragment_notice==null){
                fragment_notice=new Fragment_Notice();
                return fragment_notice;
            }else{
                return fragment_notice;
            }

        }else if(position==2){
            if(fragment_act==null){
                fragment_act=new Fragment_Act();
                return fragment_act;
            }else{
                return fragment_act;
            }

        }else{
            return null;
        }


    }

    @Override
    public int getCount() {
        // Must match the number of getItem branches, or the pager would receive a null page.
        return 3;
    }
}
