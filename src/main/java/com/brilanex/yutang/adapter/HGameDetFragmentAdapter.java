/*
 * Supplies four tab pages to a ViewPager for an H5 game detail screen: the introduction, gift,
 * Kaifu and comment fragments, in that order. Each page is created on first request and given the
 * game key in its arguments. It is then cached in a field, so later requests return the same
 * instance. The tag goes to the first three pages only.
 */
package com.brilanex.yutang.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilanex.yutang.Fragment.home.GameDetCommentFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetGiftFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetIntroductionFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetKaifuFragment;

public class HGameDetFragmentAdapter extends FragmentStatePagerAdapter {
    private H5GameDetIntroductionFragment introductionFragment;
    private GameDetCommentFragment gameDetCommentFragment;
    private final String key;
    private String tag;
    private H5GameDetKaifuFragment gameDetKaifuFragment;
    private  H5GameDetGiftFragment gameDetGiftFragment;

    /**
     * key and tag are read only when a page is first built and copied into its arguments.
     */
    public HGameDetFragmentAdapter(FragmentManager fm,String key,String tag) {
        super(fm);
        this.key=key;
        this.tag=tag;
    }

    @Override
    public Fragment getItem(int position) {
        if(position==0){
            if(introductionFragment==null){
                introductionFragment=new H5GameDetIntroductionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",key);
                bundle.putString("tag",tag);
                introductionFragment.setArguments(bundle);
                return introductionFragment;
            }else{
                return introductionFragment;
            }
        }else if(position==1){
            if(gameDetGiftFragment ==null){
                gameDetGiftFragment =new H5GameDetGiftFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",key);
                bundle.putString("tag",tag);
                gameDetGiftFragment.setArguments(bundle);
                return gameDetGiftFragment;
            }else{
                return gameDetGiftFragment;
            }
        }else if(position==2){
            if(gameDetKaifuFragment ==null){
                gameDetKaifuFragment =new H5GameDetKaifuFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",key);
                bundle.putString("tag",tag);
                gameDetKaifuFragment.setArguments(bundle);
                return gameDetKaifuFragment;
            }else{
                return gameDetKaifuFragment;
            }
        }else if(position==3){
            if(gameDetCommentFragment ==null){
                // The comment page receives only the key, not the tag.
                gameDetCommentFragment =new GameDetCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",key);
                gameDetCommentFragment.setArguments(bundle);
                return gameDetCommentFragment;
            }else{
                return gameDetCommentFragment;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
