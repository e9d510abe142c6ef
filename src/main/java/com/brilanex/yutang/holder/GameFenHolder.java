/*
 * Fills one game-category row with the category icon, the name, and a count phrase in which only
 * the number is colored zi_lan.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.GameFenleiBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GameFenHolder extends BaseHolder<GameFenleiBean> {

    @BindView(R.id.game_icon)
    FilletImageView gameIcon;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.num)
    TextView num;

    @Override
    protected void refreshView(GameFenleiBean gameFenleiBean, int position, Activity activity) {
        MCUtils.fillImage(gameIcon, gameFenleiBean.icon);
        name.setText(gameFenleiBean.name);
        String s = "共" + gameFenleiBean.num + "款";
        // s always starts with 共, so zifu1 is 0 and zifu2 is s.length(), and the span [zifu1+1,
        // zifu2-1) skips the first and last characters. For num 12, s is "共12款" of length 4, and
        // characters 1 to 3, "12", get the color.
        int zifu1 = s.indexOf("共");
        int zifu2 = zifu1 + s.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(x.app().getResources().getColor(R.color.zi_lan)),zifu1+1,zifu2-1,
               Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(spannableStringBuilder);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_game_fen, null);
        ButterKnife.bind(this, view);
        view.setTag(this);

        return view;
    }
}
