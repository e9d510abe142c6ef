/*
 * Shows one claimable gift pack in a list row, and when a logged-in user taps the look label it
 * posts a claim request and shows the returned code in a GiftDialog. refreshView stores the
 * GiftInfo and Activity in fields that onClick and both response Handlers read later, so a row
 * must be refreshed before it is clicked. A game_name ending in "h5" switches the icon to a
 * host-prefixed URL, the request to name-based fields, and the response to h5handler's JSON
 * parsing; other games use token and gift_id with handler.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.brilanex.yutang.view.GiftDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class DanGiftHolder extends BaseHolder<GiftInfo> {

    /**
     * Set by refreshView and read by onClick and the handlers, so they always hold the most
     * recently bound row.
     */
    private GiftInfo giftInfo;
    private Activity activity;
    private static final String TAG="DanGiftHolder";

    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;

    @BindView(R.id.gift_name)
    TextView giftName;

    @BindView(R.id.look)
    TextView look;

    @BindView(R.id.shengyu)
    TextView shengyu;

    @BindView(R.id.gift_context)
    TextView giftContext;

    /**
     * The no-argument Handler runs on the thread that built the holder; it receives the non-h5
     * claim reply. what 1 carries the reply in obj, and a dialog appears only when DNSLingQu
     * returns non-null; what 2 is only logged, so the user sees nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String data = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (data != null) {
                        GiftDialog dialog = new GiftDialog(activity, R.style.MillionDialogStyle);
                        dialog.setTitle(data);
                        dialog.show();
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络异常" );
                    break;
            }
        }
    };

    /**
     * obj must be a JSON object with a string "msg" field, whose whole value becomes the dialog
     * title. A JSONException, including a missing "msg", is printed and no dialog appears; other
     * what values are ignored.
     */
    Handler h5handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    try {
                        Log.e("解析H5游戏礼包码",msg.obj.toString());
                        JSONObject object=new JSONObject(msg.obj.toString());
                        String code=object.getString("msg");
                        String cut = code.substring(0, Math.max(0, code.length() - 2));
                        if (cut != null) {
                            GiftDialog dialog = new GiftDialog(activity, R.style.MillionDialogStyle);
                            dialog.setTitle(code);
                            dialog.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void refreshView(GiftInfo giftInfo, int position, Activity activity) {
        this.activity = activity;
        this.giftInfo = giftInfo;
        look.setText("领取");

        // The last two characters choose the h5 path, so game_name needs at least two characters
        // or substring throws; for "xyzh5", s is "h5".
        String s = giftInfo.game_name.substring(giftInfo.game_name.length() - 2);

        if (s.equals("h5")) {
            Utils.Fill(giftIcon, "http://h.webgames.example" + giftInfo.icon);
        } else {
            Utils.Fill(giftIcon, giftInfo.icon);
        }

        giftName.setText(giftInfo.giftbag_name);

        // Only the empty string takes the bare-label branch; a null num goes to the first branch
        // and is concatenated as "null".
        if (!"".equals(giftInfo.num)) {
            shengyu.setText("剩余：" + giftInfo.num);
        } else {
            shengyu.setText("剩余:");
        }

        if (!"".equals(giftInfo.jieshao)) {
            giftContext.setText(giftInfo.jieshao);
        } else {
            giftContext.setText("剩余:");
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gift_dan, null);
        ButterKnife.bind(this, view);
        // Tagging the view with the holder lets code that only has the row view get back to this
        // holder.
        view.setTag(this);

        return view;
    }

    @OnClick(R.id.look)
    public void onClick() {

        UserInfo loginUser = Utils.getLoginUser();

        if (loginUser == null) {
            ToastUtil.showToast("请先登录");
        } else {
            // Same suffix test as refreshView, so the request type always matches the icon choice.
            String s = giftInfo.game_name.substring(giftInfo.game_name.length() - 2);
            if (s.equals("h5")) {
                // The h5 claim identifies the user by account name and the gift by game and pack
                // names rather than by ids.
                HashMap<String, String> map = new HashMap<>();
                map.put("rname", loginUser.account);
                map.put("gname",giftInfo.game_name);
                map.put("ggifts",giftInfo.giftbag_name);
                map.put("act","app");
                HttpCom.POST(h5handler, "http://www.cardapp.example/card/cardzc.php?server=s0&xyx=xyx", map, false);
            } else {
                // Other games are claimed by login token and numeric gift_id.
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                map.put("gift_id", "" + giftInfo.gift_id);
                HttpCom.POST(handler, "https://api.giftcenter.example/app.php/Gift/get_novice", map, false);
            }
        }
    }
}
