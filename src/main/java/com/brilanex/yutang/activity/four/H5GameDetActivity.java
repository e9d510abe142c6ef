/*
 * Screen that inflates a detail layout, binds its header, rating, tab radio buttons and pager
 * views through ButterKnife, and reads the id passed in the starting Intent. initView sets the
 * content view before binding so the views exist when the binder looks them up.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.views.FilletImageView;

import java.util.HashMap;

/**
 * h5游戏详情
 */
public class H5GameDetActivity extends BaseFragmentActivity {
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
     * Value of the "id" Intent extra, which is null when the starting Intent carries no such
     * extra.
     */
    private String id;
    @Override
    public void initView() {
        setContentView(R.layout.activity_h5gamedet);
        // Binding must follow setContentView, since each required view is looked up in the
        // inflated layout and a missing one fails the bind.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        id = getIntent().getStringExtra("id");
        HashMap<String,String> map = new HashMap<>();
        map.put("game_id",id);
    }
}
