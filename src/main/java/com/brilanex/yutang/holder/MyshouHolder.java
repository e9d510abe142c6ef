/*
 * Shows one collected game in a list row. initView inflates holder_myshou and keeps its views in
 * fields, and refreshView then fills those fields from an AppInfo, so it depends on initView
 * having run first.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

/**
 * 我的收藏holder: one collected game.
 */
public class MyshouHolder extends BaseHolder<AppInfo> {
    private FilletImageView icon;
    private TextView name;
    private TextView size;
    private TextView downNum;
    private TextView jianjie;

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {
        MCUtils.fillImage(icon, appInfo.iconurl);
        name.setText(Utils.getJieQu(appInfo.name));
        size.setText(appInfo.size);
        // The count is joined to the text, so a DownNum of 120 shows as "120人下载".
        downNum.setText(appInfo.DownNum + "人下载");
        jianjie.setText(appInfo.features);
    }

    @Override
    protected View initView() {
        // The lookups below fill the fields that refreshView writes to. findViewById returns null
        // for an id the layout lacks, and refreshView would then fail on that field.
        View view = LinearLayout.inflate(x.app(), R.layout.holder_myshou, null);
        icon = (FilletImageView) view.findViewById(R.id.icon);
        name = (TextView) view.findViewById(R.id.name);
        size = (TextView) view.findViewById(R.id.game_size);
        downNum = (TextView) view.findViewById(R.id.down_num);
        jianjie = (TextView) view.findViewById(R.id.jianjie);
        return view;
    }
}
