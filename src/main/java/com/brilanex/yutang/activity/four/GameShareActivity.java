/*
 * Hosts the share page: two fragments in a ViewPager chosen by two radio buttons, plus a back
 * control and a rules dialog. initView fills listBottom before attaching MyApadterBottom, which
 * serves the pages straight from that list. Taps on the radio buttons move the pager without
 * animation, and page changes check the matching button, so the two stay in step. Both the back
 * view and the back key finish the activity; the key also applies a slide-out transition.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.Fragment.BottomOneFragment;
import com.brilanex.yutang.Fragment.BottomTwoFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享赚得页面
 * */
public class GameShareActivity extends BaseFragmentActivity implements View.OnClickListener{

    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.rad_nosingleGame)
    RadioButton rad_nosingleGame;
    @BindView(R.id.rad_myNosingle)
    RadioButton rad_myNosingle;
    /**
     * Page order for the pager: index 0 is BottomOneFragment and 1 is BottomTwoFragment, matching
     * the positions the radio buttons and onPageSelected use.
     */
    public List<Fragment> listBottom;
    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gameshare);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,status_bar);
        //初始化一些事件
        back.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        // The list must be filled before setAdapter, because getCount and getItem read it
        // directly.
        listBottom=new ArrayList<>();
        //初始化ViewPage的Fragment
        listBottom.add(new BottomOneFragment());
        listBottom.add(new BottomTwoFragment());
        //配置一些属性
        rad_myNosingle.setOnClickListener(this);
        rad_nosingleGame.setOnClickListener(this);
        vp_content.setAdapter(new MyApadterBottom(getSupportFragmentManager()));
        vp_content.setCurrentItem(0,true);
        // With only two pages, a limit of one keeps the other page alive whichever is shown.
        vp_content.setOffscreenPageLimit(1);
        //同步RadioButton与页面的选中状态
        rad_nosingleGame.setChecked(true);
        vp_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:rad_nosingleGame.setChecked(true);break;
                    case 1:rad_myNosingle.setChecked(true);break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:finish();Utils.closeActivityAnimation(this);break;
            // Opens a SweetAlertDialog with fixed rule text; nothing on the page changes.
            case R.id.tv_rule:new SweetAlertDialog(this).
                    setTitleText("助力免单规则")
                    .setContentText("•邀请好友助力,达到人数,即可享受免单.\n•一个手机号仅可助力一次.\n•若用户存违规手段刷单,则失去免单机会.\n•邀请好友累计充值达到100,送88元福利免单.\n•达到目标后,联系客服（QQ：123456789）获取免单.")
                    .show();break;
            // false jumps straight to the page; onPageSelected still checks the button, which is
            // already the checked one.
            case R.id.rad_nosingleGame:vp_content.setCurrentItem(0,false);break;
            case R.id.rad_myNosingle:vp_content.setCurrentItem(1,false);break;
        }
    }

    /**
     * The back key is consumed here with the stay and right-out transition; other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * getItem hands back the instances from listBottom; FragmentPagerAdapter calls it only when it
     * has no fragment attached for that position.
     */
    class MyApadterBottom extends FragmentPagerAdapter{

        private static final String TAG = "MyApadterBottom";

        public MyApadterBottom(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return listBottom.get(position);
        }

        @Override
        public int getCount() {
            // Count is the list size, which is two after initView.
            return listBottom.size();
        }
    }
}
