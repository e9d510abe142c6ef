/*
 * Lets the logged-in user buy ptb with an entered amount, recorded as good_type 1, and pay through
 * whichever of two checkboxes is ticked. onCreateView inflates the layout, then initview looks up
 * the widgets and attaches their listeners, and the account name is shown last. A watcher on the
 * amount field copies the amount into the ptb label at a 1:1 rate. Tapping queren runs Pay, which
 * validates the input with jin, fills a GetPaidInfo with the user's token and hands it to ZFB or
 * WX. Only the ZFB path passes this fragment as a listener, and its result is only logged.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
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
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.view.ChuliDialog;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

public class PayPtbFragment extends Fragment implements View.OnClickListener, AliPayListener {
    private TextView queren, zhanghu, ptb;
    private EditText jine;
    private CheckBox zfb, wx;
    private ChuliDialog chuliDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_ptb, null);
        initview(inflate);
        // This must run after initview, because zhanghu is null until initview assigns it.
        UserInfo loginUser = Utils.getLoginUser();
        zhanghu.setText(loginUser.account);
        return inflate;

    }

    private void initview(View v) {
        zhanghu = (TextView) v.findViewById(R.id.zhanghu);
        jine = (EditText) v.findViewById(R.id.jine);
        ptb = (TextView) v.findViewById(R.id.ptb);
        queren = (TextView) v.findViewById(R.id.queren);
        zfb = (CheckBox) v.findViewById(R.id.zfb);
        wx = (CheckBox) v.findViewById(R.id.wx);
        queren.setOnClickListener(this);

        // zfb is ticked before its listener is attached, so no callback fires here and a new
        // screen already has a payment channel chosen.
        zfb.setChecked(true);
        // The two listeners make the boxes behave as a radio pair: ticking one unticks the other.
        // Unticking the ticked box directly leaves both boxes clear, and Pay reports that case.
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
        jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Example: "50" parses to 50.0 and the label shows "50.0". Both "0" and "0.0"
                    // clear the label. Text that Double.parseDouble rejects, such as "" or ".",
                    // throws, and the catch clears the label.
                    Double s = Double.parseDouble(editable.toString());
                    if (s != 0) {
                        ptb.setText(s * 1 + "");
                    } else {
                        ptb.setText("");
                    }
                } catch (Exception e) {
                    Log.e("afterTextChanged异常",e.toString());
                    ptb.setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queren:
                Pay();
                break;
        }
    }


    private void Pay() {
        // The checks run in this order: empty text, then the first-character test in jin, then a
        // payment channel. Only the first failing check shows a toast.
        String jine1 = jine.getText().toString();
        if (jine1.equals("")) {
            ToastUtil.showToast("请输入充值金额");
        } else if (!jin(jine1)) {
            ToastUtil.showToast("充值金额不正确");
        } else if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            UserInfo loginUser = Utils.getLoginUser();
            GetPaidInfo getPaidInfo = new GetPaidInfo();
            getPaidInfo.pay_amount = jine1;
            // good_type 1 marks a plain recharge. PayZheKouFragment sends 2 for a per-game
            // discounted recharge.
            getPaidInfo.good_type = 1;
            getPaidInfo.user_sign = loginUser.token;
            getPaidInfo.promote_id = "1";
            // payType "1" goes with the ZFB route and "2" with the WX route. zfb is tested first,
            // but the listeners keep at most one box ticked.
            if (zfb.isChecked()) {
                getPaidInfo.payType = "1";
                ZFB(getPaidInfo);
            } else if (wx.isChecked()) {
                getPaidInfo.payType = "2";
                WX(getPaidInfo);
            }
        }
    }

    /**
     * Accepts only when the first character is a digit 1 to 9, so "0.5" and "05" are rejected. A
     * non-digit first character such as "." makes parseInt throw NumberFormatException, which is
     * caught here and rejected as well.
     */
    public boolean jin(String s) {
        // Pay rejects "" before calling jin, so substring always has a character to take. Only
        // that first character is tested. "12.5" gives 1 and passes, and "1abc" also passes here.
        String substring = s.substring(0, 1);
        int i;
        try {
            i = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            return false;
        }
        if (i >= 1) {
            return true;
        }
        return false;
    }

    private void WX(GetPaidInfo info) {
        // No listener is passed on this route, so zfbPayResult is not involved in it.
        MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://api.example/app.php/Pay/recharge", info, "YOUR_WECHAT_APP_ID");
    }

    private void ZFB(GetPaidInfo info) {
        // Passing this as the AliPayListener routes the returned result string to zfbPayResult.
        MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://api.example/app.php/Pay/recharge", info, this);
    }


    @Override
    public void zfbPayResult(String result) {
        // The result is only logged. The screen and its fields stay as they are.
        Log.e("支付宝返回", result);
    }

}
