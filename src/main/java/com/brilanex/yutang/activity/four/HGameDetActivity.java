/*
 * Shows one game's detail page for the id, tag and type passed in the intent. initView reads those
 * extras and builds a four-tab pager whose indicator line is a quarter of the screen wide. It then
 * posts a detail request, and handler fills in the header from the reply. The radio buttons and
 * the pager drive each other, and page scrolling slides the line. As a download-count observer,
 * the activity also shows or hides the badge on the download button.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.HGameDetFragmentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.DownloadnumObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class HGameDetActivity extends BaseFragmentActivity implements DownloadnumObserver {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.down_manger)
    ImageView downManger;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.downloading_count)
    TextView downloadingCount;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.linear_sizedown)
    LinearLayout linear_sizedown;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.fanli)
    TextView fanli;
    @BindView(R.id.zhishu)
    RelativeLayout zhishu;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.btn_jianjie)
    RadioButton btnJianjie;
    @BindView(R.id.btn_gift)
    RadioButton btnGift;
    @BindView(R.id.btn_startfu)
    RadioButton btnStartfu;
    @BindView(R.id.btn_pinglun)
    RadioButton btnPinglun;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamedet);
        ButterKnife.bind(this);
        // Read before initdata, because the pager adapter takes id and tag. type later decides
        // whether the discount or the rebate is shown.
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");
        Utils.initActionBarPosition(this, tou);
        title.setText("");
        // With four pages, a limit of 3 keeps every page alive once it is built, so switching tabs
        // does not rebuild fragments.
        kfViewpager.setOffscreenPageLimit(3);
        initdata();
        HashMap<String, String> map = new HashMap<>();
        // game_id is always sent. The user's token is added only when someone is logged in.
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
        }
        Log.e("游戏ID", id);
        HttpCom.POST(handler, "https://games.example/app.php/Game/get_h5game_detail", map, false);
    }

    /**
     * Screen width in pixels, set in initdata and used for both the line's width and its offset.
     */
    private int screenWidth;
    private String id;
    private String tag;
    private String type;

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        //设置线条宽度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // For example, a 1080 px wide screen gives a 270 px line, one tab's width.
        lp.width = screenWidth / 4;
        line.setLayoutParams(lp);

        // The adapter gets the id and tag read from the intent in initView.
        if (id != null) {
            HGameDetFragmentAdapter kaiFuFragmentAdapter = new HGameDetFragmentAdapter(getSupportFragmentManager(), id, tag);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        } else {
            HGameDetFragmentAdapter kaiFuFragmentAdapter = new HGameDetFragmentAdapter(getSupportFragmentManager(), id, tag);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        }

        // Checking a tab button moves the pager to the page with the same index, from 0 to 3.
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_jianjie:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_gift:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_startfu:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_pinglun:
                        kfViewpager.setCurrentItem(3);
                        break;
                }
            }
        });

        /*
         * 设置滑动页面同时改变下面radioButton的状态
         * 以及线条移动位置
         */
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The line follows the swipe continuously. For example, position 1 with offset 0.5
                // on a 1080 px screen gives (1.5 × 1080) / 4 = 405 px, halfway between the second
                // and third tabs.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 4.0F);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step when the user swipes. This and the button listener
                // call each other, but the chain ends because the button is already checked and
                // the pager is already on that page.
                switch (position) {
                    case 0:
                        btnJianjie.setChecked(true);
                        break;
                    case 1:
                        btnGift.setChecked(true);
                        break;
                    case 2:
                        btnStartfu.setChecked(true);
                        break;
                    case 3:
                        btnPinglun.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * what 1 carries the detail response and what 2 a network failure, which only shows a toast.
     * If the reply does not parse, the header is left unchanged.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
                        // The shortened name is used for both the header and the title bar.
                        String jieQu = Utils.getJieQu(appInfo.name);
                        homeGameName.setText(jieQu);
                        linear_sizedown.setVisibility(View.GONE);
                        homeGameRatingBar.setRating(appInfo.rating);
                        jianjie.setText(appInfo.features);
                        title.setText(jieQu);
                        // When type is "折扣" (discount), the discount value is shown followed by
                        // "折". Any other type, including none, shows the rebate label and a
                        // percentage.
                        if (type != null && type.equals("折扣")) {
                            zhekou.setText("" + appInfo.discount);
                            fanli.setText("折");
                        } else {
                            zhekou.setText("返利");
                            // The rebate is shown cut just before ".00" when its text contains it,
                            // e.g. "5.00" becomes "5%"; any other form, such as "5.50", is shown as
                            // it is. A null fanli would throw here.
                            int i = appInfo.fanli.indexOf(".00");
                            if (i != -1) {
                                String substring = appInfo.fanli.substring(0, i);
                                fanli.setText(substring + "%");
                            } else {
                                fanli.setText(appInfo.fanli + "%");
                            }
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    /**
     * Last detail parsed by handler; null until a reply parses.
     */
    private AppInfo appInfo;

    @OnClick({R.id.back, R.id.down_manger})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.down_manger:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
        }
    }

    /**
     * Called with the number of downloads in progress. Zero hides the badge; any other count is
     * shown as its number, for example 3 becomes "3".
     */
    @Override
    public void onDownloadnumChanged(int count) {
        if (count == 0) {
            downloadingCount.setVisibility(View.GONE);
        } else {
            downloadingCount.setVisibility(View.VISIBLE);
            downloadingCount.setText(count + "");
        }
    }
}
