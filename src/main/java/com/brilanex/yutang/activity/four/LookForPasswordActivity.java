/*
 * Runs a password-reset screen: the user enters a phone number, requests a verification code,
 * types a new password twice and submits. One shared TextWatcher shows the clear button beside
 * each of three text fields only while that field has text, and onClick empties a field when its
 * clear button is tapped. getVerifyCode posts the phone number, locks the request button for 60
 * seconds and lets handler show the reply. register checks the inputs, shows a waiting dialog and
 * posts them; vhandler then closes the dialog and either finishes the screen or reports a bad
 * code.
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

public class LookForPasswordActivity extends BaseFragmentActivity {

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
    @BindView(R.id.confirm)
    CheckBox confirm;

    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.delete_phone)
    ImageView delete_phone;
    @BindView(R.id.delete_password)
    ImageView delete_password;
    @BindView(R.id.delete_confirm_password)
    ImageView delete_confirm_password;

    /**
     * Created anew on each submit in register and dismissed by vhandler; it is null until the
     * first submit, which is why vhandler checks it before dismissing.
     */
    private WaitingDialog waitingDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_lookfor_password);
        ButterKnife.bind(LookForPasswordActivity.this);
        Utils.initActionBarPosition(this, status_bar);

        // One watcher serves all three fields, so typing in any of them refreshes every clear
        // button.
        phone.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);
        confirm_password.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // All three fields are rechecked, not just the one that changed. A field emptied by
            // its clear button (setText("") also fires this callback) therefore hides its own
            // icon.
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

    /**
     * Handles every clickable control on the screen; the back and jump branches close this screen,
     * while the agreement branch opens a screen on top of it.
     */
    @OnClick({R.id.back, R.id.register,R.id.jump,R.id.xieyi,R.id.delete_phone,R.id.delete_password,R.id.delete_confirm_password, R.id.get_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.get_verify_code:
                // The request is posted only for a number RegularUtils accepts; otherwise a toast
                // appears, nothing is sent and the countdown does not start.
                if (RegularUtils.isPhone(phone.getText().toString()) && phone.getText().toString() != null) {
                    getVerifyCode();
                } else {
                    ToastUtils.showToast("请输入正确的手机号");
                }
                break;
            case R.id.register:
                // register() checks and submits the reset form, despite the id.
                register();
                break;
            case R.id.jump:
                startActivity(new Intent(LookForPasswordActivity.this,LoginAccountActivity.class));
                Utils.startNewActivityAnimation(this);
                // This screen finishes after starting the login screen, so pressing back there
                // does not return here.
                this.finish();
                break;
            case R.id.delete_phone:
                    phone.setText("");
                break;
            case R.id.delete_password:
                password.setText("");
                break;
            case R.id.delete_confirm_password:
                confirm_password.setText("");
                break;
            case R.id.xieyi:
                // Unlike jump, this branch leaves the form underneath, so back returns to it with
                // its fields still filled in.
                startActivity(new Intent(LookForPasswordActivity.this, XieYiActivity.class));
                Utils.startNewActivityAnimation(this);
                break;

        }
    }

    /**
     * 获取验证码的返回结果
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, with msg.obj holding the reply text. Its return_code
            // string is shown as a toast exactly as received. A reply that is not JSON, or lacks
            // status or return_code, throws JSONException, which is logged, and no toast appears.
            switch (msg.what) {
                case 1:
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常", e.toString());
                    }
                    break;
            }
        }
    };

    public void getVerifyCode() {
        // Moves focus to the code field so the user can type the code once it arrives.
        verify_code.requestFocus();
        HashMap<String, String> map = new HashMap<>();
        map.put("account", phone.getText().toString());
        HttpCom.POST(handler, "https://app.example/app.php/user/forget_send_msg", map, false);
        //倒计时
        get_verify_code.setEnabled(false);
        // 60000 ms in total with one tick per second. Each tick shows the whole seconds left: for
        // example, 45300 ms remaining displays 45 because the long division truncates.
        CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {

                get_verify_code.setText(String.format("重新发送(%d)", millisUntilFinished / 1000));
                get_verify_code.setTextColor(Color.parseColor("#C5C5C5"));
            }

            @Override
            public void onFinish() {
                // Only here is the button enabled again, after the full minute has run.
                get_verify_code.setEnabled(true);
                get_verify_code.setText("重新发送");
                get_verify_code.setTextColor(Color.parseColor("#12cdb0"));

            }
        };

        timer.start();
    }

    /**
     * 找回密码
     */
    private void register() {
        // Checks run in a fixed order: phone valid, password present, passwords match, code
        // present. Only the first failure's toast is shown, so a bad phone with an empty password
        // reports just the phone.
        if(RegularUtils.isPhone(phone.getText().toString())&&phone.getText().toString()!=null){
            if (!password.getText().toString().equals("") && password.getText().toString() != null) {
                if (password.getText().toString().equals(confirm_password.getText().toString())) {
                        if (!verify_code.getText().toString().equals("") && verify_code.getText().toString() != null) {
                            waitingDialog = new WaitingDialog(LookForPasswordActivity.this);
                            waitingDialog.setMessage("努力加载中...");
                            waitingDialog.show();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("account", phone.getText().toString());
                            map.put("v_code", verify_code.getText().toString());
                            // The confirm field is sent as the password; by this point it equals
                            // the password field.
                            map.put("password", confirm_password.getText().toString());
                            // The dialog shown above stays open until vhandler handles the reply.
                            HttpCom.POST(vhandler, "https://app.example/app.php/user/forget_password", map, false);
                        } else {
                            ToastUtils.showToast("请输入验证码");
                        }

                } else {
                    ToastUtils.showToast("两次密码不一致");
                }
            } else {
                ToastUtils.showToast("请输入密码");
            }
        }else{
            ToastUtils.showToast("请输入正确的手机号");
        }

    }
    Handler vhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // For what == 1, DNSForget must return "1" for the screen to close; any other result
            // shows the wrong-code toast whatever its cause. For what == 2, only the waiting
            // dialog is closed, with no message.
            switch (msg.what) {
                case 1:
                    if(waitingDialog!=null){
                        waitingDialog.dismiss();
                    }
                    if (HttpUtils.DNSForget(msg.obj.toString()).equals("1")) {
                        finish();
                    }else{
                        ToastUtils.showToast("验证码错误");
                    }
                    break;
                case 2:
                    if(waitingDialog!=null){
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

        // The back key finishes with the slide-out transition and returns true, so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
