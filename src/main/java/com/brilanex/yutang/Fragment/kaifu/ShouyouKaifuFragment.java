/*
 * Inflates the opening-list layout and binds its two radio buttons, their group, the line image
 * and the inner ViewPager; no listeners or adapter are attached here, so the views stay as the
 * layout defines them.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragment;

/**
 *   手游开服表的页面版（即将开服 / 已开服），与 StartServerActivity 同样的视图；KaifuPagerAdapter 只留了它的字段，不提供此页
 */
public class ShouyouKaifuFragment extends BaseFragment {
    @BindView(R.id.btn_hq)
    RadioButton btnJJ;
    @BindView(R.id.btn_sy)
    RadioButton btnYK;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passed no parent; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_shouyou_kaifu, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
