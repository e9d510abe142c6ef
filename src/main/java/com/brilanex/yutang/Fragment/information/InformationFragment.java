package com.brilanex.yutang.Fragment.information;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.InformationAdapter;
import com.brilanex.yutang.base.BaseFragment;

import org.xutils.x;

/*
 * 资讯
 * */

public class InformationFragment extends BaseFragment {
    private TextView title;
    private RelativeLayout content;
    private ImageView tou;
    private ViewPager vp;
    private RadioGroup group;
    private RadioButton zixun, gonggao, huodong;
    private ImageView xian;
    private int statusHeight;
    private int lan, hei;
    private int screenWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params from the XML are not applied.
        View inflate = inflater.inflate(R.layout.fragment_information, null);
        // The status bar is made translucent, so content draws under it; tou is sized to the
        // status bar height below to pad the title down.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        initUI(inflate);
        setUI();
        return inflate;
    }

    private void initUI(View v) {
        tou = (ImageView) v.findViewById(R.id.tou1);
        title = (TextView) v.findViewById(R.id.title);
        content = (RelativeLayout) v.findViewById(R.id.content);


        title.setText("资讯");

        /*标题栏高度*/
        statusHeight = Utils.getStatusHeight(getActivity());
        Log.e("标题栏高度", statusHeight + "");
        ViewGroup.LayoutParams layoutParams = tou.getLayoutParams();
        layoutParams.height = statusHeight;
        tou.setLayoutParams(layoutParams);


        vp = (ViewPager) v.findViewById(R.id.vp);
        group = (RadioGroup) v.findViewById(R.id.group);
        zixun = (RadioButton) v.findViewById(R.id.zixun);
        gonggao = (RadioButton) v.findViewById(R.id.gonggao);
        huodong = (RadioButton) v.findViewById(R.id.huodong);

        xian = (ImageView) v.findViewById(R.id.xian);

        // These colors are read from the application context, so they do not depend on the
        // fragment being attached.
        lan = x.app().getResources().getColor(R.color.zi_lan);
        hei = x.app().getResources().getColor(R.color.zi_hei);
        //给3个控件初始值
        zixun.setTextColor(lan);
        gonggao.setTextColor(hei);
        huodong.setTextColor(hei);


        /*获取屏幕宽度，给下划线滑动设定距离*/
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
        // The indicator is one third of the screen wide, one slot per tab; on a 1080 px screen it
        // is 360 px.
        lp.width = screenWidth / 3;
        xian.setLayoutParams(lp);

    }

    private void setUI() {
        vp.setAdapter(new InformationAdapter(getChildFragmentManager()));
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them or
        // reload their data.
        vp.setOffscreenPageLimit(2);
        //滑动监听
        vp.setOnPageChangeListener(new huadong());
        //导航监听
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zixun:
                        //会导致滑动监听
                        vp.setCurrentItem(0);
                        //给3个控件设置颜色
                        zixun.setTextColor(lan);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(hei);

                        break;
                    case R.id.gonggao:
                        vp.setCurrentItem(1);
                        //给3个控件设置颜色
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(lan);
                        huodong.setTextColor(hei);

                        break;
                    case R.id.huodong:
                        vp.setCurrentItem(2);
                        //给3个控件设置颜色
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(lan);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the drawables under content when the view is torn down, so the images are not kept
        // in memory.
        unbindDrawables(content);
    }

    //滑动监听实现
    class huadong implements ViewPager.OnPageChangeListener {
        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    zixun.setChecked(true);
                    break;
                case 1:
                    gonggao.setChecked(true);
                    break;
                case 2:
                    huodong.setChecked(true);
                    break;
            }
        }

        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
            // The indicator follows the drag: position 1 with offset 0.5 on a 1080 px screen gives
            // a left margin of 1.5 × 360 = 540 px.
            lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3.0f);
            xian.setLayoutParams(lp);
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when the pager is automatically settling to the current page,
         * or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
