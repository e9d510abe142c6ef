/*
 * Supplies a two-page pager for one game: page 0 is a DiscussFragment and page 1 is a
 * NoticeFragment. Each fragment is built on its first request, given the game id under the
 * argument key "id" and the shared MyViewPager, and kept in a field. Later calls return that same
 * instance.
 */
package com.brilanex.yutang.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilanex.Tools.MyViewPager;
import com.brilanex.yutang.Fragment.game.DiscussFragment;
import com.brilanex.yutang.Fragment.game.NoticeFragment;

//游戏详情批量适配器，主要管理帖子列表和官方公告
public class GameDescribePagerAdapter extends FragmentPagerAdapter {

    private DiscussFragment discussFragment;
    private MyViewPager myViewPager;
    private NoticeFragment noticeFragment;

    /**
     * The game id given to both pages as their "id" argument.
     */
    private String id;

    public GameDescribePagerAdapter(FragmentManager fm, String id, MyViewPager myViewPager) {
        super(fm);
        this.id = id;
        this.myViewPager = myViewPager;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 and 1. The getCount of 2 keeps the pager within
        // that range.
        Fragment fragment=null;
        if (position==0){
            if (discussFragment==null){
                discussFragment=new DiscussFragment(myViewPager);
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                discussFragment.setArguments(bundle);
                fragment=discussFragment;
            }else {
                fragment=discussFragment;
            }
        }else if (position==1){
            if (noticeFragment==null){
                noticeFragment=new NoticeFragment(myViewPager);
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                noticeFragment.setArguments(bundle);
                fragment=noticeFragment;
            }else {
                fragment=noticeFragment;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
