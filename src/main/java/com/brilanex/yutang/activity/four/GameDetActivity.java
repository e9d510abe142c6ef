/*
 * Shows the detail page of one game and keeps its tab bar, pager and header in step. initView
 * reads the id, type and is_djj extras, has initdata build a four-page ViewPager with a sliding
 * indicator, then posts a detail request whose result lands in handler. The RadioGroup and the
 * pager drive each other: a checked button selects a page, a selected page checks its button, and
 * scroll progress slides the indicator line under the buttons. handler fills the header from the
 * parsed AppInfo on what 1 and shows a toast on what 2, while onDownloadnumChanged shows or hides
 * the download badge.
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
import com.brilanex.yutang.adapter.GameDetFragmentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.DownloadnumObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class GameDetActivity extends BaseFragmentActivity implements DownloadnumObserver {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.down_manger)
    ImageView downManger;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.zhishu)
    RelativeLayout zhishu;
    @BindView(R.id.zhekou)
    TextView zhekou;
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
    @BindView(R.id.downloading_count)
    TextView downloadingCount;
    @BindView(R.id.fanli)
    TextView fanli;
    /**
     * Game id from the "id" extra; sent as game_id in the request and handed to the pager adapter,
     * and null when the extra is absent.
     */
    private String id;
    /**
     * Display width in pixels, measured in initdata before either pager listener is set; the
     * indicator is a quarter of it wide and its offset is computed from it.
     */
    private int screenWidth;
    /**
     * Picks what the price area shows: only the exact string "折扣" selects the discount view, while
     * null or any other value selects the rebate view.
     */
    private String type;
    private String is_djj;
    /**
     * Last parsed game detail; null until a reply is handled, and set to null again if parsing
     * yields nothing.
     */
    private AppInfo appInfo;

    /**
     * Butter Knife binding must come first, since every later step touches bound views; initdata
     * also runs before the request is sent, so the pager and its listeners exist by the time a
     * reply fills the header, and the title stays empty until then.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_gamedet);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        is_djj = getIntent().getStringExtra("is_djj");
        Utils.initActionBarPosition(this, tou);
        title.setText("");
        // With four pages and a limit of three, every other page lies within the limit whichever
        // page is shown, so once created none is destroyed when switching tabs.
        kfViewpager.setOffscreenPageLimit(3);
        initdata();

        // The token is added only for a logged-in user; otherwise the request carries game_id
        // alone, which is null when no id extra was passed.
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            maps.put("token", loginUser.token);
        }
        // handler receives the outcome of this request and acts only on what 1 and 2.
        HttpCom.POST(handler, "https://games.example/app.php/Game/get_game_detail", maps, false);
    }

    private void initdata() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) line.getLayoutParams();
        // One quarter per tab: on a 1080-pixel-wide screen the indicator is 270 pixels wide.
        layoutParam.width = screenWidth / 4;
        line.setLayoutParams(layoutParam);
        // id and is_djj go to the adapter exactly as read from the Intent, so either can be null
        // here.
        GameDetFragmentAdapter kaiFuFragmentAdapter;
        if (id != null) {
            kaiFuFragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id, is_djj);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        } else {
            kaiFuFragmentAdapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id, is_djj);
            kfViewpager.setAdapter(kaiFuFragmentAdapter);
        }

        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Button ids map in order to pages 0 to 3; any other id is ignored.
                switch (i) {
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

        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) line.getLayoutParams();
                Log.e("position=" + position, ",,,positionOffset=" + positionOffset + ",,,width=" + layoutParam.width);
                // The float sum moves the line smoothly during a swipe: on a 1080-pixel screen,
                // position 1 halfway toward page 2 (offset 0.5) gives (1.5 × 1080) / 4 = 405
                // pixels of left margin, and the cast to int drops any fraction.
                layoutParam.leftMargin = (int) ((position + positionOffset) * screenWidth / 4);
                line.setLayoutParams(layoutParam);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button fires the group listener set above, which asks the pager for
                // the page that is already current.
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

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Zero hides the badge; any other value, negatives included, shows it with the number as text,
     * so 3 displays "3".
     */
    @Override
    public void onDownloadnumChanged(int num) {
        if (num == 0) {
            downloadingCount.setVisibility(View.GONE);
        } else {
            downloadingCount.setVisibility(View.VISIBLE);
            downloadingCount.setText(num + "");
        }
    }

    /**
     * The binding class attaches this to both views, so view.getId() tells which one was pressed.
     */
    @OnClick({R.id.back, R.id.down_manger})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.down_manger:
                startActivity(new Intent(GameDetActivity.this, DownloadActivity.class));
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it uses that
     * thread's Looper and the view updates below run on it.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // The reply is parsed from msg.obj's string form; a null result leaves every
                    // view as it was.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
                        // The same shortened name fills both the header and the action bar title.
                        String jiequ = Utils.getJieQu(appInfo.name);
                        homeGameName.setText(jiequ);
                        gameSize.setText(appInfo.size);
                        homeGameRatingBar.setRating(appInfo.rating);
                        jianjie.setText(appInfo.features);
                        // The count is followed by the suffix "人下载".
                        downNum.setText(appInfo.DownNum + "人下载");
                        title.setText(jiequ);
                        // Testing type for null first keeps equals from being called on null when
                        // no type extra was given. In the discount branch zhekou shows the
                        // discount number and fanli only the unit "折"; in the rebate branch zhekou
                        // holds the label "返利" and fanli the percentage.
                        if (type != null && type.equals("折扣")) {
                            zhekou.setText(appInfo.discount + "");
                            fanli.setText("折");
                        } else {
                            zhekou.setText("返利");
                            // The rebate is cut before ".00" when it contains it: "5.00" becomes
                            // "5%". A value such as "5.50" has no ".00" and shows as "5.50%".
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
                    // Failure shows a toast and leaves the header untouched; any other what value
                    // is ignored.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
