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
import com.brilanex.yutang.adapter.KaiFuFragmentAdapter;
import com.brilanex.yutang.base.BaseFragment;

/**
 *   手游开服表：即将开服 / 已开服，StartServerActivity 的页面版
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
        View view = inflater.inflate(R.layout.fragment_shouyou_kaifu, null);
        ButterKnife.bind(this, view);
        kfViewpager.setAdapter(new KaiFuFragmentAdapter(getChildFragmentManager()));
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                kfViewpager.setCurrentItem(checkedId == R.id.btn_hq ? 0 : 1);
            }
        });
        return view;
    }
}
