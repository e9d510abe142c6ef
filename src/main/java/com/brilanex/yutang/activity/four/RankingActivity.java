/*
 * Keeps a radio group and a four-page ViewPager in step. Checking a button moves the pager to that
 * button's index, and a page change checks the button at the same index, so the group's children
 * must be RadioButtons in page order. The starting page is chosen by checking a button after both
 * listeners are set, which makes that check move the pager too.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.PaiHangFragmentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * 排行榜: four ranked lists (新游, 推荐, 热门, 下载: PaiHangFragmentAdapter's keys 3, 1, 2, 4) in a
 * pager kept in step with a radio group. The int extra "type" is the key of the first page shown.
 */
public class RankingActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.ranking_viewpager)
    ViewPager rankingViewpager;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("排行榜");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        PaiHangFragmentAdapter paiHangFragmentAdapter = new PaiHangFragmentAdapter(getSupportFragmentManager());
        rankingViewpager.setAdapter(paiHangFragmentAdapter);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked button's child index and shows the page with that index.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        rankingViewpager.setCurrentItem(i);
                    }
                }
            }
        });
        rankingViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Checking a button that is already checked does not fire onCheckedChanged again, and
            // moving to the current page selects nothing new, so the two listeners do not loop.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) btnGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Maps the type key to a page index: type 2 gives index 2, and a missing extra defaults to
        // 1, giving index 1. A key not in the list gives -1, which Math.max turns into the first
        // page.
        int page = Arrays.asList(3, 1, 2, 4).indexOf(getIntent().getIntExtra("type", 1));
        ((RadioButton) btnGroup.getChildAt(Math.max(page, 0))).setChecked(true);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
