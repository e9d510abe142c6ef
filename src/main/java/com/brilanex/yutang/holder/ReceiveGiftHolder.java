/*
 * Shows one game voucher and lets the logged-in user claim it. ButterKnife binds the annotated
 * views in initView, and refreshView fills them from a GiftTicket. A click on the claim button
 * posts the account, the voucher id and the game id through HttpCom. The reply comes back as a
 * Message to this holder's handler, which changes the button text or shows a network-error toast.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftTicket;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.x;

/**
 * One voucher of a game (spend "full", get "reduction" off) with its claim button.
 */
public class ReceiveGiftHolder extends BaseHolder<GiftTicket> {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.enoughMoney)
    TextView enoughMoney;
    @BindView(R.id.gamename)
    TextView gamename;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.lingqu)
    TextView lingqu;

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.item_receivegift, null);
        // Binding has to happen here, before refreshView or a click, because both use the
        // annotated fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void refreshView(GiftTicket data, int position, Activity activity) {
        // Appending an empty string turns the reduction into text, so 10 shows as "10".
        money.setText(data.reduction + "");
        enoughMoney.setText("满" + data.full + "元可用");
        gamename.setText(data.gname);
        start.setText(MCUtils.getDataYMD(data.stime));
        end.setText(MCUtils.getDataYMD(data.etime));
        // The label is reset on every refresh, so a reused row does not keep the 已领取 text of a
        // voucher claimed earlier.
        lingqu.setText("领取");
    }

    /**
     * Claims the voucher for the logged-in account.
     */
    @OnClick(R.id.lingqu)
    public void OnClick() {
        UserInfo userInfo = Utils.getLoginUser();
        // Without a login nothing is sent; the user only sees a toast.
        if (userInfo == null) {
            ToastUtil.showToast("请先登录");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", userInfo.account);
        map.put("djj_id", data.id + "");
        map.put("game_id", data.game_id + "");
        HttpCom.POST(handler, HttpCom.UpLoadGiftUrl, map, false);
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that creates the holder, and
     * handleMessage runs there, so it can update lingqu.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj holds the reply as text. The button turns to 已领取 only when DNSShou
                    // returns true; otherwise nothing is shown.
                    if (HttpUtils.DNSShou(msg.obj.toString())) {
                        lingqu.setText("已领取");
                        ToastUtil.showToast("领取成功");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
