/*
 * Recharges one chosen game at that game's discount, sent as good_type 2. When the view is built,
 * initview posts for the games the user can recharge, and handler stores the reply in
 * linkAgeInfos. Tapping xuanze opens a LinkAgeWindow over that list. Picking a game sets game_id
 * and the label, then posts for that game's discount, and zHandler stores the reply in discount
 * and shows it in bili. The amount watcher uses discount to show the price to pay in jine and the
 * coin count in bangjin. Pay validates the form and sends the order through ZFB or WX.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.callback.LinkAgeListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.LinkAgeWindow;

import http.HttpCom;
import http.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class PayZheKouFragment extends Fragment implements View.OnClickListener, AliPayListener {
    private TextView queren, name, jine, bili, gamename, bangjin;
    private EditText qian;
    private View xuanze;
    /**
     * The rate is in 折 units, where 10.0 means full price. The watcher multiplies by discount /
     * 10. It stays 10.0 until a game's discount arrives.
     */
    private Double discount = 10.0;
    private CheckBox zfb, wx;
    /**
     * This stays null until checkedResult records a picked game. Pay copies it into the order.
     */
    private String game_id;
    private LinkAgeWindow linkAgeWindow;
    /**
     * This stays null until handler receives a what == 1 reply. XuanZe treats null as having no
     * games to offer.
     */
    private List<LinkAgeInfo> linkAgeInfos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_zhekou, null);
        initview(inflate);
        return inflate;
    }

    private void initview(View v) {
        name = (TextView) v.findViewById(R.id.name);
        gamename = (TextView) v.findViewById(R.id.gamename);
        bili = (TextView) v.findViewById(R.id.bili);
        jine = (TextView) v.findViewById(R.id.jine);
        bangjin = (TextView) v.findViewById(R.id.bangjin);
        xuanze = v.findViewById(R.id.xuanze);
        qian = (EditText) v.findViewById(R.id.qian);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);
        xuanze.setOnClickListener(this);
        queren.setOnClickListener(this);
        zfb.setChecked(true);
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfb.setChecked(false);
                }
            }
        });
        qian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Empty text clears both labels through the else branch.
                if (!s1.equals("")) {
                    // Input that Double.valueOf rejects, such as ".", clears the shown amounts.
                    Double integer;
                    try {
                        integer = Double.valueOf(s1);
                    } catch (NumberFormatException e) {
                        jine.setText("");
                        bangjin.setText("");
                        return;
                    }
                    // Example: with discount 7.5 and input 20, the price is 20 × 0.75 = 15.0.
                    Double i = integer * (discount / 10);
                    // The pattern always prints two decimals and at least one integer digit. For
                    // example, 15.0 becomes "15.00" and 0.5 becomes "0.50".
                    DecimalFormat df = new DecimalFormat("######0.00");
                    String format = df.format(i);
                    jine.setText(format + "元");
                    // The count is the undiscounted amount printed as a Double. For example, "20"
                    // shows "20.0个".
                    bangjin.setText(integer + "个");
                } else {
                    jine.setText("");
                    bangjin.setText("");

                }
            }
        });

        // The game-list request is posted at the end of initview with a version and the user's
        // token. Its reply arrives on handler.
        UserInfo loginUser = Utils.getLoginUser();
        name.setText(loginUser.account);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("version", "1");
        map1.put("token", loginUser.token);
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_user_recharge_game", map1, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queren:
                Pay();
                break;
            case R.id.xuanze:
                XuanZe();
                break;
        }
    }

    private void XuanZe() {
        //如果当前有可玩的游戏，在弹出列表，如果没有，弃之
        if (linkAgeInfos != null) {
            // One window is created lazily and reused for every later tap.
            if (linkAgeWindow == null) {
                linkAgeWindow = new LinkAgeWindow(getActivity());
            }
            // The popup is as wide as xuanze and 500 high. The selection is reported to
            // linkAgeListener.
            linkAgeWindow.showPop(xuanze.getWidth(), (int) 500, xuanze, linkAgeInfos, linkAgeListener, false);
            linkAgeWindow.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } else {
            ToastUtil.showToast("当前无代充游戏");
        }

    }


    private void Pay() {
        String jine1 = qian.getText().toString();
        // The game label keeps its prompt text until checkedResult sets a game name, so matching
        // that prompt means no game has been chosen. Unlike the ptb screen, the amount is not
        // passed through jin here.
        if (gamename.getText().toString().equals("请选择充值游戏")) {
            ToastUtil.showToast("请选择充值游戏");
        } else if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            UserInfo loginUser = Utils.getLoginUser();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            // pay_amount is the entered amount, as on the ptb screen; the server applies the
            // game's discount by game_id.
            getPaidInfo.pay_amount = jine1;
            getPaidInfo.good_type = 2;
            getPaidInfo.user_sign = loginUser.token;
            getPaidInfo.promote_id = "1";
            // game_id holds the id from the last checkedResult, as a decimal string.
            getPaidInfo.game_id = game_id;
            if (zfb.isChecked()) {
                getPaidInfo.payType = "1";
                ZFB(getPaidInfo);
            } else if (wx.isChecked()) {
                getPaidInfo.payType = "2";
                WX(getPaidInfo);
            }
        }
    }

    public boolean jin(String s) {
        String substring = s.substring(0, 1);
        int i = Integer.parseInt(substring);
        if (i >= 1) {
            return true;
        }
        return false;
    }

    private void WX(GetPaidInfo info) {
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://api.example/app.php/Pay/recharge", info, "YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo info) {
        MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://api.example/app.php/Pay/recharge", info, this);
    }


    /**
     * This receives the discount reply. what 1 carries the body, and what 2 shows a network-error
     * toast.
     */
    Handler zHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A parsed discount of 0 is treated as none: the rate is reset to 10.0 折. In
                    // either branch, clearing qian triggers the watcher, which empties jine and
                    // bangjin, so the amount must be entered again at the new rate.
                    discount = HttpUtils.DNSDiscount(msg.obj.toString());
                    if (discount != 0) {
                        jine.setText("");
                        qian.setText("");
                        bangjin.setText("");
                        bili.setText(String.valueOf(discount) + "折");
                    } else {
                        bili.setText("10.0" + "折");
                        discount = 10.0;
                        qian.setText("");
                        bangjin.setText("");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @Override
    public void zfbPayResult(String result) {
        Log.e("支付宝返回", result);
    }


    /**
     * s is the picked game's name and l is its id. Each pick replaces game_id and requests that
     * game's discount.
     */
    LinkAgeListener linkAgeListener = new LinkAgeListener() {
        @Override
        public void checkedResult(String s, int l) {
            game_id = l + "";
            gamename.setText(s);
            //将数据添加到请求参数中，发起请求
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", l + "");
            Log.e("获取折扣信息", map.toString());
            // The reply goes to zHandler, which resets the amount fields and shows the new rate.
            HttpCom.POST(zHandler, "https://api.example/app.php/Game/get_game_recharge_discount", map, false);
        }
    };

    /**
     * Only what == 1 is handled. Any other message leaves linkAgeInfos unchanged, so XuanZe keeps
     * showing the no-games toast if no list has arrived yet.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    linkAgeInfos = HttpUtils.DNSGameCanPay(msg.obj.toString());
                    break;
            }
        }
    };


}
