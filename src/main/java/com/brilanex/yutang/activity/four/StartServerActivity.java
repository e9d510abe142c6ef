/*
 * Shows a two-tab screen whose pages live in a ViewPager backed by KaiFuFragmentAdapter, kept in
 * step with a two-button RadioGroup and a sliding underline image. initView binds the views and
 * sets the title. initdata then sizes the underline to half the screen width and installs
 * listeners in both directions. Checking a button moves the pager to its page, and scrolling the
 * pager moves the underline's left margin and checks the matching button. A button checked from
 * onPageSelected also fires onCheckedChanged, which asks the pager for the page it is already on.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.KaiFuFragmentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * 开服表的Activity
 */
public class StartServerActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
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
    /**
     * 屏幕的宽度
     */
    private int screenWidth;
    @Override
    public void initView() {
        setContentView(R.layout.activity_startserver);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        title.setText("开服表");
        back.setVisibility(View.VISIBLE);
            // initdata reads line and kfViewpager, so it must run after ButterKnife.bind has
            // filled them.
            initdata();
    }

    private void initdata() {
        //设置下划线宽度，平分屏幕
        DisplayMetrics outMetrics=new DisplayMetrics();
        // widthPixels is the full display width in pixels; it is kept in screenWidth for the
        // scroll math below.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth=outMetrics.widthPixels;
        // The cast assumes the underline's parent is a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Integer division splits the width between the two tabs, for example 1080 px gives a 540
        // px underline.
        lp.width=screenWidth/2;
        line.setLayoutParams(lp);
        /**
         * 设置fragment和RadioGroup联动事件
         */
        KaiFuFragmentAdapter kaiFuFragmentAdapter=new KaiFuFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(kaiFuFragmentAdapter);
        //设置指向每个fragment的RadioButton的点击事件，点击之后viewpager跳转到对应的fragment上
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids move the pager; any other id is ignored.
                switch (checkedId){
                    case R.id.btn_hq:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        kfViewpager.setCurrentItem(1);
                        break;
                }
            }
        });
        //设置viewpager的滑动事件，切换fragment时改变对应的RadioButton选中状态
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //将下划线和viewpager滑动联动，当viewpager移动到哪个fragment时，下划线移动到对应的点击按钮
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The margin follows the scroll fraction. For example, on a 1080 px screen at
                // position 0 with offset 0.5, it is 1080*0.5/2 = 270 px, halfway between the tab
                // starts at 0 and 540. The float result is truncated to int.
                lp.leftMargin= (int) (screenWidth*(position+positionOffset)/2);
                line.setLayoutParams(lp);
            }
            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave both buttons unchanged.
                switch (position){
                    case 0://第一页
                        btnJJ.setChecked(true);
                        break;
                    case 1://第二页
                        btnYK.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * ButterKnife sends back clicks here, and the activity simply closes.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
