/*
 * Shows one GiftTicket in a list and opens a detail dialog when its method area is tapped.
 * refreshView stores the activity and ticket in fields and fills reduction, full, introduce, etime
 * and gname. The click handler reads those fields back, so refreshView must have run for the row
 * before any click. The dialog shows the ticket's game name, etime and full value. It offers one
 * button that closes the dialog and another that opens GameDescribeActivity for the ticket's
 * game_id.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.RotateTextView;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftTicket;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * @description 我的礼券列表
 */

public class MyGiftTicketHolder extends BaseHolder<GiftTicket> {

    @BindView(R.id.reduction)
    TextView reduction;
    @BindView(R.id.full)
    TextView full;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.etime)
    TextView etime;
    @BindView(R.id.gname)
    TextView gname;
    @BindView(R.id.method)
    RelativeLayout method;
    /**
     * Last ticket bound by refreshView or set through setGiftTicket; the dialog reads its data
     * from here.
     */
    private GiftTicket giftTicket;
    @BindView(R.id.daijin)
    RotateTextView daijin;

    private Activity activity;

    @Override
    protected void refreshView(GiftTicket data, int position, Activity activity) {
        this.activity = activity;
        giftTicket = data;
        // Concatenating with "" passes a String, because TextView.setText with an int would treat
        // the number as a string resource id.
        reduction.setText(data.reduction + "");
        full.setText(data.full + "");
        introduce.setText(data.user_introduce);
        etime.setText(MCUtils.getDataMDHM(data.etime));
        gname.setText(data.gname);

    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.listview_mygift_ticket, null);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, since daijin is still null before binding.
        daijin.setDegrees(45);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.method)
    public void OnClick() {

        // Builds the dialog from the activity stored by refreshView, so a click before any refresh
        // has no activity to use.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.myticket_dialog);
        TextView gname = (TextView) window.findViewById(R.id.gname);
        gname.setText(getGiftTicket().gname);
        TextView etime = (TextView) window.findViewById(R.id.etime);
        etime.setText(MCUtils.getDataMDHM(getGiftTicket().etime));
        TextView full = (TextView) window.findViewById(R.id.full);
        full.setText(getGiftTicket().full + "");
        TextView jieshao1 = (TextView) window.findViewById(R.id.jieshao1);
        TextView jieshao2 = (TextView) window.findViewById(R.id.jieshao2);
        TextView jieshao3 = (TextView) window.findViewById(R.id.jieshao3);

        TextView tubiao1 = (TextView) window.findViewById(R.id.tubiao1);

        TextView tubiao2 = (TextView) window.findViewById(R.id.tubiao2);

        TextView tubiao3 = (TextView) window.findViewById(R.id.tubiao3);

        String user_method = getGiftTicket().user_method;

        TextView wozhidaol = (TextView) window.findViewById(R.id.wozhidaol);
        wozhidaol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        TextView youxixiangqing = (TextView) window.findViewById(R.id.youxixiangqing);
        youxixiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                // The game_id is sent as a String extra under key id, so 12 becomes "12".
                it.putExtra("id", "" + giftTicket.game_id);
                it.setClass(activity, GameDescribeActivity.class);
                activity.startActivity(it);
                // The transition helper runs right after startActivity so it applies to the
                // activity just launched.
                Utils.startNewActivityAnimation(activity);

            }
        });
    }

    /**
     * Replaces the ticket the dialog will show; the next refreshView overwrites it again.
     */
    public void setGiftTicket(GiftTicket giftTicket) {
        this.giftTicket = giftTicket;
    }

    public GiftTicket getGiftTicket() {
        return giftTicket;
    }
}
