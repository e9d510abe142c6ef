/*
 * Fills one discounted-game list row from an AppInfo: icon, name passed through Utils.getJieQu,
 * rating, size, feature text, download count and discount. initView inflates the row with the
 * application context and binds the annotated fields, which refreshView then overwrites on each
 * rebind.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class DiscountHolder extends BaseHolder<AppInfo> {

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

    @BindView(R.id.home_game_zhekou)
    TextView homeGameZhekou;

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {

        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
        String jieqGame2 = Utils.getJieQu(appInfo.name);
        homeGameName.setText(jieqGame2);
        homeGameRatingBar.setRating(appInfo.rating);
        gameSize.setText(appInfo.size);
        jianjie.setText(appInfo.features);
        // Counts and discount get a fixed suffix with no number formatting; a discount of 5 shows
        // as "5折".
        downNum.setText(appInfo.DownNum + "人下载");
        homeGameZhekou.setText(appInfo.discount + "折");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_discount, null);
        ButterKnife.bind(this, view);
        // Storing the holder as the view's tag lets the row view lead back to it.
        view.setTag(this);

        return view;
    }
}
