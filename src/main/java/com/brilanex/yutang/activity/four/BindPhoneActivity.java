/*
 * Runs the phone-binding screen and holds two static helpers shared with UnboundPhoneActivity.
 * onClick checks the typed number with RegularUtils.isPhone, then either requests a code through
 * getVerifyCode or posts the bind request. Both replies land in handler, which passes what-1
 * bodies to handleReply and closes the screen when it returns true. getVerifyCode also runs a
 * 60-second countdown on the send button.
 */
package com.brilanex.yutang.activity.four;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dk.tools.utils.RegularUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机: sends an SMS code to the typed number, then binds the number to the logged-in account
 * (type 1). The reply carries the updated user, which is stored, so EditActivity shows the phone.
 */
public class BindPhoneActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView tou;
    private RelativeLayout back;
    private TextView title;
    private EditText phone;
    private EditText verify_code;
    private TextView get_verify_code;
    private TextView ok;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_phone);
        tou = (ImageView) findViewById(R.id.tou);
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        phone = (EditText) findViewById(R.id.phone);
        verify_code = (EditText) findViewById(R.id.verify_code);
        get_verify_code = (TextView) findViewById(R.id.get_verify_code);
        ok = (TextView) findViewById(R.id.ok);
        Utils.initActionBarPosition(this, tou);
        title.setText("绑定手机");
        back.setOnClickListener(this);
        get_verify_code.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.get_verify_code:
                // An invalid number sends nothing and starts no countdown.
                if (!RegularUtils.isPhone(phone.getText().toString())) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    getVerifyCode(phone.getText().toString(), verify_code, get_verify_code, handler);
                }
                break;
            case R.id.ok:
                // The number is checked again on submit, because it can be edited after the code
                // was sent.
                if (!RegularUtils.isPhone(phone.getText().toString())) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else if (verify_code.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // getLoginUser() is dereferenced directly, so a logged-in user is required.
                    map.put("token", Utils.getLoginUser().token);
                    map.put("phone", phone.getText().toString());
                    map.put("code", verify_code.getText().toString());
                    // Type 1 binds; UnboundPhoneActivity sends type 2 to the same endpoint.
                    map.put("type", "1");
                    HttpCom.POST(handler, HttpCom.UnboundPhone, map, false);
                }
                break;
        }
    }

    /**
     * Asks GETUnboundCode to text a code to the number, then locks the button for 60 seconds.
     * Shared with UnboundPhoneActivity.
     */
    public static void getVerifyCode(String phone, EditText code,
                                     final TextView button, Handler handler) {
        // Focus moves to the code field so the user can type the code as soon as it arrives.
        code.requestFocus();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        map.put("phone", phone);
        // The reply goes to the caller's handler, where a body without a data object only toasts
        // its return_code.
        HttpCom.POST(handler, HttpCom.GETUnboundCode, map, false);
        // The button is disabled at once, before any reply, and only the timer re-enables it; a
        // failed request still locks it for the full minute.
        button.setEnabled(false);
        // 60000 ms in total with a 1000 ms tick. onTick shows whole seconds left, e.g. 59400 ms
        // left gives 59400 / 1000 = 59, shown as 重新发送(59).
        new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(String.format("重新发送(%d)", millisUntilFinished / 1000));
                // Grey while counting down; onFinish restores the active colour.
                button.setTextColor(Color.parseColor("#C5C5C5"));
            }

            @Override
            public void onFinish() {
                // Re-enabled only here, after the full 60 seconds.
                button.setEnabled(true);
                button.setText("重新发送");
                button.setTextColor(Color.parseColor("#12cdb0"));
            }
        }.start();
    }

    /**
     * Shared by both requests: a reply with a user in data is the binding (stored by DNSGengxin,
     * which also shows return_code); a code reply only shows its return_code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("绑定手机json", msg.obj.toString());
                    if (handleReply(msg.obj.toString())) {
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /** True when the reply is a successful binding or unbinding, which is then stored. */
    public static boolean handleReply(String json) {
        try {
            // Malformed JSON is caught below and yields false.
            JSONObject jsonObject = new JSONObject(json);
            // Any reply with a data object counts as a binding or unbinding result, and
            // DNSGengxin's return value decides it.
            if (jsonObject.optJSONObject("data") != null) {
                return HttpUtils.DNSGengxin(json);
            }
            // Without data, the return_code text is toasted and false is returned; a missing
            // return_code throws JSONException and returns false with no toast.
            ToastUtil.showToast(jsonObject.getString("return_code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
