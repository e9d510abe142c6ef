/*
 * Shows the logged-in user's points: a two-page ViewPager of fragments, a pair of radio-button
 * tabs with a sliding indicator line under them, and the current points total fetched from the
 * server. initView inflates and binds the layout, sets up the pager, tabs and indicator through
 * initdata, then posts the user's token to the user-info endpoint. The reply reaches handler as a
 * message with what 1, which parses a UserInfo and writes its jifen into the points text. Tabs and
 * pager are kept in step both ways, and the latest instance is stored statically for getThis.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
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
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.JiFenFragmentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MyJiFenActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fangfa)
    TextView fangfa;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.btn_hq)
    RadioButton btnHq;
    @BindView(R.id.btn_sy)
    RadioButton btnSy;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.jf_viewpager)
    ViewPager jfViewpager;
    private JiFenFragmentAdapter jiFenFragmentAdapter;
    /**
     * Display width in pixels, set in initdata before the page listener reads it; the indicator is
     * half of it because there are two tabs.
     */
    private int screenWidth;

    @Override
    public void initView() {
        // The layout must be inflated before ButterKnife.bind, which looks every bound view up in
        // it.
        setContentView(R.layout.activity_jifen);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        // getThis returns null until initView has run on some instance.
        act=this;
        title.setText("我的积分");
        initdata();
        //刷新用户信息查积分
        UserInfo loginUser = Utils.getLoginUser();
        // The token is the only request parameter.
        Map<String,String> params=new HashMap<>();
        params.put("token",loginUser.token);
        HttpCom.POST(handler, "https://appserver.example/app.php/user/get_user_info",params,false);
    }
    /**
     * Only what 1 is handled; any other code is ignored and the points text keeps whatever it
     * already shows.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    // A null parse result also leaves the points text unchanged.
                    if (user != null) {
                        jifen.setText(user.jifen);
                    }
                    break;
            }
        }

        ;
    };

    /**
     * Static reference to the most recently initialised instance, read through getThis.
     */
    private static MyJiFenActivity act;
    public static MyJiFenActivity getThis(){
        return act;
    }

    private void initdata() {
        jiFenFragmentAdapter = new JiFenFragmentAdapter(getSupportFragmentManager());
        jfViewpager.setAdapter(jiFenFragmentAdapter);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        // The cast requires line's parent to be a LinearLayout; its width becomes half the screen
        // so it spans one of the two tabs.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        lp.width = screenWidth / 2;
        line.setLayoutParams(lp);


        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a tab moves the pager: btn_hq shows page 0 and btn_sy page 1.
                switch (checkedId){
                    case R.id.btn_hq:
                        jfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        jfViewpager.setCurrentItem(1);
                        break;
                }
            }
        });

        jfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The indicator's left margin follows the scroll; with a width of 1080 pixels,
                // position 0 and offset 0.5 give 0.5 * 1080 / 2 = 270, and settling on page 1
                // gives 540.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 2);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the matching tab fires the radio listener, which sets the current item
                // to the page already shown.
                switch (position) {
                    case 0:
                        btnHq.setChecked(true);
                        break;
                    case 1:
                        btnSy.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.back, R.id.fangfa})
    public void onClick(View view) {
        // back closes the screen; fangfa opens JiFenguideActivity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fangfa:
                startActivity(new Intent(this,JiFenguideActivity.class));
                break;
        }
    }

}
