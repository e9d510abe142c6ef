/*
 * Registers a new account by phone number. The user enters a phone number and asks for an SMS
 * code; getVerifyCode posts that request and starts a 60-second resend countdown. The user then
 * fills in the password, its confirmation and the code and taps register. register checks the
 * inputs in order, shows a waiting dialog, and posts the form with promotion data and the device
 * IMEI. vhandler closes the dialog, maps the server's result code to a toast, and finishes the
 * activity on success. One shared TextWatcher shows each field's clear icon only while that field
 * has text.
 */
package com.brilanex.yutang.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.tools.dialog.WaitingDialog;
import com.dk.tools.utils.RegularUtils;
import com.brilanex.Tools.FileUtil;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAccountActivity extends BaseFragmentActivity {

    /**
     * One watcher serves phone, password and confirm_password, so any change rechecks all three
     * fields instead of only the one that fired; it reads the views directly and ignores s.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!phone.getText().toString().equals("")) {
                delete_phone.setVisibility(View.VISIBLE);
            } else {
                delete_phone.setVisibility(View.GONE);
            }
            if (!password.getText().toString().equals("")) {
                delete_password.setVisibility(View.VISIBLE);
            } else {
                delete_password.setVisibility(View.GONE);
            }
            if (!confirm_password.getText().toString().equals("")) {
                delete_confirm_password.setVisibility(View.VISIBLE);
            } else {
                delete_confirm_password.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.verify_code)
    EditText verify_code;
    @BindView(R.id.get_verify_code)
    TextView get_verify_code;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm_password)
    EditText confirm_password;
    @BindView(R.id.delete_phone)
    ImageView delete_phone;
    @BindView(R.id.delete_password)
    ImageView delete_password;
    @BindView(R.id.delete_confirm_password)
    ImageView delete_confirm_password;
    @BindView(R.id.confirm)
    CheckBox confirm;
    private WaitingDialog waitingDialog;
    @BindView(R.id.status_bar)
    ImageView status_bar;

    @Override
    public void initView() {
        setContentView(R.layout.activity_register_account);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        phone.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);
        confirm_password.addTextChangedListener(textWatcher);
    }

    /**
     * One method handles every listed click, and the views are told apart by id.
     */
    @OnClick({R.id.back, R.id.get_verify_code, R.id.register, R.id.jump,R.id.delete_password,R.id.xieyi,R.id.delete_phone,R.id.delete_confirm_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.get_verify_code:
                // A phone number that fails the pattern check only shows a toast, so no code is
                // requested and the countdown does not start.
                if (!RegularUtils.isPhone(phone.getText().toString()) || phone.getText().toString() == null) {
                    ToastUtils.showToast("请输入正确的手机号");
                    break;
                } else {
                    getVerifyCode();
                }
                break;
            case R.id.register:
                register();
                break;
            // Opens the login screen and finishes this one, so Back from the login screen does not
            // return here.
            case R.id.jump:
                startActivity(new Intent(this, LoginAccountActivity.class));
                Utils.startNewActivityAnimation(this);
                finish();
                break;
            case R.id.delete_password:
                password.setText("");
                break;
            case R.id.delete_phone:
                phone.setText("");
                break;
            case R.id.delete_confirm_password:
                confirm_password.setText("");
                break;
            case R.id.xieyi:
                startActivity(new Intent(this,XieYiActivity.class));
                Utils.startNewActivityAnimation(this);
                break;
        }
    }

    public void getVerifyCode() {
        // Moves focus to the code field so the user can type the SMS code as soon as it arrives.
        verify_code.requestFocus();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone.getText().toString());
        map.put("type", "2");
        HttpCom.POST(handler, "https://api.portal.example/app.php/user/send_msg", map, false);
        //是否可以点击
        get_verify_code.setEnabled(false);
        // Counts 60000 ms down in 1000 ms steps; for example, a millisUntilFinished of 42500 shows
        // 42 through integer division. The button stays disabled until onFinish re-enables it,
        // which blocks repeat requests for a minute.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                get_verify_code.setText(String.format("重新发送(%d)", millisUntilFinished / 1000));
                get_verify_code.setTextColor(Color.parseColor("#C5C5C5"));
            }

            @Override
            public void onFinish() {
                get_verify_code.setEnabled(true);
                get_verify_code.setText("重新发送");
                get_verify_code.setTextColor(Color.parseColor("#12cdb0"));
            }
        };
        timer.start();
    }

    /**
     * Handles the reply to the code request. Only message code 1 is handled, so any other code is
     * ignored and the countdown keeps running.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // getInt throws JSONException if status is missing or not a number, which
                        // skips the toast and goes to the catch block.
                        jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        // The server's return_code text is shown to the user exactly as received.
                        ToastUtil.showToast(return_code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常", e.toString());
                    }
                    break;
            }
        }
    };

    /**
     * The checks stop at the first failure and show a toast, in this order: phone format, password
     * length, empty password, matching confirmation, non-empty code, then the ticked agreement
     * box.
     */
    private void register() {

        if (!RegularUtils.isPhone(phone.getText().toString()) || phone.getText().toString() == null) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // Length must be from 6 to 12 inclusive: 5 characters is rejected, 12 passes and 13 is
        // rejected.
        if (password.getText().length() < 6 || password.getText().length() > 12) {
            ToastUtils.showToast("密码长度在6-12位之间");
            return;
        }
        if (password.getText().toString().equals("") || password.getText().toString() == null) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        if (!password.getText().toString().equals(confirm_password.getText().toString())) {
            ToastUtils.showToast("两次密码不一致");
            return;
        }
        if (verify_code.getText().toString().equals("") || verify_code.getText().toString() == null) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (!confirm.isChecked()) {
            ToastUtils.showToast("请阅读《示例游戏用户协议》");
            return;

        }
        // Stored in a field so that vhandler can dismiss it when the reply arrives.
        waitingDialog = new WaitingDialog(this);
        waitingDialog.setMessage("注册中...");
        waitingDialog.show();
        FileUtil fileUtil = new FileUtil();
        // promote_id and promote_account are read through FileUtil and sent unchanged with the
        // registration.
        String promote_id = fileUtil.getPromoteId();
        String promote_account = fileUtil.getPromoteAccount();

        HashMap<String, String> map = new HashMap<>();
        // The phone number is also used as the nickname, and the password is taken from
        // confirm_password, which equals password after the match check above.
        map.put("nickname", phone.getText().toString());
        map.put("password", confirm_password.getText().toString());
        map.put("phone", phone.getText().toString());
        map.put("sex", "0");
        map.put("v_code", verify_code.getText().toString());
        map.put("promote_id", promote_id);
        map.put("promote_account", promote_account);
        map.put("imei", Utils.getIMEI(this));
        HttpCom.POST(vhandler, "https://api.portal.example/app.php/user/user_phone_register", map, false);
    }

    /**
     * Both message codes dismiss the waiting dialog, so it closes whether a reply arrives or the
     * request fails.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    // DNSRegister turns the reply into an int code. 1 means success and finishes
                    // the screen; -3, -2, -1, 11 and 2 each get their own toast; any other value
                    // gets a generic error toast.
                    int register = HttpUtils.DNSRegister(msg.obj.toString());
                    switch (register) {
                        case 1:
                            ToastUtils.showToast("注册成功");
                            finish();
                            break;
                        case -3:
                            ToastUtils.showToast("用户已存在");
                            break;
                        case -2:
                            ToastUtils.showToast("包含敏感字符");
                            break;
                        case -1:
                            ToastUtils.showToast("用户名不合法");
                            break;
                        case 11:
                            ToastUtils.showToast("验证码错误");
                            break;
                        case 2:
                            ToastUtils.showToast("账号已存在");
                            break;
                        default:
                            ToastUtils.showToast("其他错误");
                            break;
                    }
                    break;
                case 2:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    break;
            }
        }
    };
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes with the anim_stay/anim_right_out transition and consumes the key; all
            // other keys go to the superclass.
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }
}
