/*
 * Backs the four-tab game detail pager, with introduction, gift, kaifu and comment pages at
 * positions 0 to 3. Each fragment is created on the first getItem for its position, gets the game
 * id under the argument key "key", and is kept in a field so later requests return the same
 * instance. Only the introduction page also gets is_djj. As a FragmentStatePagerAdapter, it can
 * release pages that scroll away and ask getItem for them again, and then the cached instance is
 * returned.
 */
package com.brilanex.yutang.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilanex.yutang.Fragment.home.GameDetCommentFragment;
import com.brilanex.yutang.Fragment.home.GameDetGiftFragment;
import com.brilanex.yutang.Fragment.home.GameDetIntroductionFragment;
import com.brilanex.yutang.Fragment.home.GameDetKaifuFragment;

//游戏详情页
public class GameDetFragmentAdapter extends FragmentStatePagerAdapter {
    private GameDetIntroductionFragment introductionFragment;
    private GameDetGiftFragment gameDetGiftFragment;
    private GameDetKaifuFragment gameDetKaifuFragment;
    private GameDetCommentFragment gameDetCommentFragment;
    /**
     * Set at construction and given to every tab as its "key" argument.
     */
    private final String gameId;
    /**
     * Passed on only to the introduction tab.
     */
    private final String is_djj;

    public GameDetFragmentAdapter(FragmentManager fm, String gameId,String is_djj) {
        super(fm);
        this.gameId = gameId;
        this.is_djj = is_djj;
    }

    @Override
    public Fragment getItem(int position) {

        // Stays null for positions outside 0 to 3.
        Fragment fragment = null;

        if (position == 0) {
            if (introductionFragment == null) {
                introductionFragment = new GameDetIntroductionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                bundle.putString("is_djj", is_djj);
                introductionFragment.setArguments(bundle);
                fragment = introductionFragment;
            } else {
                fragment = introductionFragment;
            }

        } else if (position == 1) {
            if (gameDetGiftFragment == null) {
                gameDetGiftFragment = new GameDetGiftFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetGiftFragment.setArguments(bundle);
                fragment = gameDetGiftFragment;
            } else {
                fragment = gameDetGiftFragment;
            }

        } else if (position == 2) {
            if (gameDetKaifuFragment == null) {
                gameDetKaifuFragment = new GameDetKaifuFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetKaifuFragment.setArguments(bundle);
                fragment = gameDetKaifuFragment;
            } else {
                fragment = gameDetKaifuFragment;
            }

        } else if (position == 3) {
            if (gameDetCommentFragment == null) {
                gameDetCommentFragment = new GameDetCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key", gameId);
                gameDetCommentFragment.setArguments(bundle);
                fragment = gameDetCommentFragment;
            } else {
                fragment = gameDetCommentFragment;
            }

        }

        return fragment;
    }

    @Override
    public int getCount() {
        // This count must match the positions handled above. A larger count would make getItem
        // return null for the extra positions.
        return 4;
    }
}
