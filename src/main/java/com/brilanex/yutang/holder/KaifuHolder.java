/*
 * Renders one Kaifu row. initView inflates the layout, binds its five views through ButterKnife
 * and tags the view with the holder. refreshView loads gico into img via GlideUtils and sets the
 * game name from Utils.getName, then applies Utils.setTextLight to it. It writes the time from
 * Utils.getDataHM after a fixed literal prefix and shows qufu.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.Kaifu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

/**
 * @description 开服
 */

public class KaifuHolder extends BaseHolder<Kaifu> {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.game_name)
    TextView game_name;
    @BindView(R.id.interval)
    TextView time;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.start_game)
    TextView start_game;
    /**
     * Both fields are overwritten on every refresh, so they always refer to the most recently
     * bound item.
     */
    private Activity activity;
    private Kaifu kaifu;

    @Override
    protected void refreshView(Kaifu data, int position, Activity activity) {
        this.activity = activity;
        kaifu = data;
        GlideUtils.GlideNoMemoryCache(activity, data.gico, img, 0);
        game_name.setText(Utils.getName(data.gname));
        Utils.setTextLight(game_name);
        // Concatenating the literal prefix with Utils.getDataHM's result yields a single string
        // for the interval view.
        time.setText("今日-" + Utils.getDataHM(data.time));
        qufu.setText(data.qufu);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_kaifu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }


}
