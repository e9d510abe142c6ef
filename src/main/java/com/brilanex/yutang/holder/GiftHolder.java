/*
 * Shows one game's gift summary row and opens GiftListActivity when its look label is tapped.
 * refreshView stores the GiftInfo and Activity that onClick reads later, so a row must be
 * refreshed before its click can work.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GiftListActivity;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GiftHolder extends BaseHolder<GiftInfo> {

    private GiftInfo giftInfo;
    private Activity activity;

    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;

    @BindView(R.id.gift_name)
    TextView giftName;

    @BindView(R.id.gift_num)
    TextView giftNum;

    @BindView(R.id.jieshao)
    TextView jieshao;

    @BindView(R.id.look)
    TextView look;

    @Override
    protected void refreshView(GiftInfo giftInfo, int position, Activity activity) {
        this.giftInfo = giftInfo;
        this.activity = activity;
        look.setText("查看");

        Utils.Fill(giftIcon,giftInfo.icon);


       String storeName= Utils.getJieQu(giftInfo.giftbag_name);

        giftName.setText(storeName);

        giftNum.setText(giftInfo.num + "种");

        // The introduction text is set but the view is hidden, so the row never shows it.
        jieshao.setText(giftInfo.jieshao);
        jieshao.setVisibility(View.GONE);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gift, null);
        ButterKnife.bind(this, view);
        view.setTag(this);

        return view;
    }

    @OnClick(R.id.look)
    public void onClick() {
        // The list screen receives the gift's id as a string extra "id" and the pack name as
        // "name", and is started from the activity saved by refreshView.
        Intent intent = new Intent(activity, GiftListActivity.class);
        intent.putExtra("id","" + giftInfo.id);
        intent.putExtra("name",giftInfo.giftbag_name);
        activity.startActivity(intent);
    }
}
