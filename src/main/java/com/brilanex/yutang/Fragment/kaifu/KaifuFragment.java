/*
 * Hosts the two server-opening lists in a ViewPager under a RadioGroup and keeps the two in step.
 * Swiping to a page checks the matching button, and checking a button moves the pager without
 * animation. Page 0 pairs with radioButton_h5 and page 1 with radioButton_shouyou;
 * KaifuPagerAdapter decides which fragment sits on each page, and this fragment's child
 * FragmentManager manages them. Views are bound in onCreateView before initView attaches the
 * listeners.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.KaifuPagerAdapter;
import com.brilanex.yutang.base.BaseFragment;

/**
 *   开服信息展示的界面
 *    包含 页游开服记录 和 客户端游戏开服记录
 */
public class KaifuFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.content)
    ViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_button_shouyou)
    RadioButton radioButton_shouyou;
    @BindView(R.id.radio_button_h5)
    RadioButton radioButton_h5;
    @BindView(R.id.linear_content) LinearLayout linear_content;

    private KaifuPagerAdapter kaifuPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kaifu, null);
        ButterKnife.bind(this, view);
        Utils.initActionBarPosition(getActivity(), status_bar);
        initView();
        return view;
    }

    private void initView() {
        kaifuPagerAdapter = new KaifuPagerAdapter(getChildFragmentManager(), KaifuFragment.this);
        viewPager.setAdapter(kaifuPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(onPagerChangerListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Runs after both listeners are set, so the check goes through setTabSelection and selects
        // page 0.
        radioButton_h5.setChecked(true);
    }


    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // A swipe checks a button whose listener then asks for the page already showing, so
            // the two listeners do not keep calling each other; positions other than 0 and 1
            // change no button.
            switch (position) {
                case 0:
                    radioButton_h5.setChecked(true);
                    break;
                case 1:
                    radioButton_shouyou.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // checkedId is a view id, not a page index; setTabSelection maps it to one.
            setTabSelection(checkedId);
        }
    };

    /**
     * Ids other than the two radio buttons leave the pager where it is.
     */
    private void setTabSelection(int index) {
        switch (index) {
            case R.id.radio_button_h5:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.radio_button_shouyou:
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The content layout is passed to BaseFragment's unbindDrawables after the base class has
        // torn down the view.
        unbindDrawables(linear_content);
    }
}
