/*
 * Second registration step: the user enters the SMS code sent to the phone number held by the host
 * RegisterActivity and submits the whole registration. onResume starts a 60-second TimeCount whose
 * label counts down. When the count ends, the label turns into a resend button that posts the
 * phone number again and restarts the count. Next accepts a code only while the count is running
 * and posts the host's collected fields with the code. vhandler then moves the host to page 3 on
 * success or shows the server's error.
 */
package com.brilanex.yutang.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.FileUtil;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.RegisterActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterVerificationCode extends Fragment{
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.interval)
    TextView time;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.next)
    TextView next;
    /**
     * Both activity and activity1 hold the host. activity is set only in onResume, so
     * PostMobileNumber and the invitation and IMEI entries in Next depend on onResume having run.
     */
    private RegisterActivity activity;
    private TimeCount time1;
    private boolean niu;
    private RegisterActivity activity1;
    private Dialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_code,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (RegisterActivity) getActivity();
        phone.setText(activity.phone);
        // A new timer is built on every resume and onPause cancels it, so coming back to the
        // screen restarts the full 60 seconds, with one tick per second.
        time1 = new TimeCount(60000, 1000);
        time1.start();
    }

    /**
     * Receives the reply to the resend request from PostMobileNumber and shows its return_code as
     * a toast. A reply that is not valid JSON is only logged.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    Log.e("发送验证码json",msg.obj.toString());
                    try {
                        JSONObject jsonObject=new JSONObject(msg.obj.toString());
                        jsonObject.getInt("status");
                        String return_code=jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常",e.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @OnClick({R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Next();
                break;
        }
    }

    private void Next() {
        final String v_code=edCode.getText().toString();
        String codes=time.getText().toString();
        // An empty code is rejected first. After that, submission is rejected once the timer label
        // holds the exact text set by onFinish, meaning the 60 seconds ran out without a new code
        // being requested.
        if(v_code.equals("")){
            ToastUtil.showToast("请输入验证码");
        }else if(codes.equals("重新获取验证码")){
            ToastUtil.showToast("请重新获取验证码");
        }else {
            activity1 = (RegisterActivity) getActivity();
            FileUtil fileUtil=new FileUtil();
            String promote_id=fileUtil.getPromoteId();
            String promote_account=fileUtil.getPromoteAccount();
            HashMap<String, String> body = new HashMap<>();
            body.put("nickname", activity1.name);
            body.put("password", activity1.pass);
            body.put("sex", activity1.xingbie);
            body.put("phone", activity1.phone);
            body.put("invitation", activity.invitation);
            body.put("v_code", v_code);
            body.put("promote_id", promote_id);
            body.put("promote_account", promote_account);
            body.put("imei", Utils.getIMEI(activity));
            // The wait dialog is shown after the request is sent and is dismissed when the reply
            // arrives or in onStop.
            HttpCom.POST(vhandler, "https://app.example/app.php/user/user_phone_register", body, false);
            progressDialog=new Dialog(activity1, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.dialog_wait);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText("卖力加载中");
            progressDialog.show();
        }
    }
    /**
     * 验证码定时器
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            niu = false;
            time.setText("重新获取验证码");
            // Setting a listener makes the label clickable again. onTick turns clicking off, so
            // the resend listener only responds between onFinish and the next start.
            time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostMobileNumber();
                    // Restarting the same timer counts the full 60 seconds again.
                    time1.start();
                }
            });
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            niu = true;
            time.setClickable(false);
            // Integer division truncates, so 59400 ms left shows 59 followed by the seconds
            // suffix.
            time.setText(millisUntilFinished / 1000 + "秒");
        }
    }
    Handler vhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://注册
                    // DNSRegister turns the reply into a result code. 1 moves the host to page 3,
                    // -1 to -3 show a matching toast, and any other value only closes the dialog.
                    int g = HttpUtils.DNSRegister(msg.obj.toString());
                    progressDialog.dismiss();
                    switch (g) {
                        case 1://注册成功
                            activity1.setNumberPages(3);
                            break;
                        case -1://用户名不合法
                            ToastUtil.showToast("用户名不合法");
                            break;
                        case -2://包含敏感字符
                            ToastUtil.showToast("包含敏感字符");
                            break;
                        case -3://用户已存在
                            ToastUtil.showToast("用户已存在");
                            break;
                    }
                    break;
            }
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown so it no longer writes to the label while paused. onResume builds a
        // fresh one.
        time1.cancel();
    }

    /**
     * Requests a new code for the host's phone number, and the server reply goes to handler.
     */
    private void PostMobileNumber() {
        HashMap<String, String> body = new HashMap<>();
        body.put("phone", activity.phone);
        body.put("type", "2");
        HttpCom.POST(handler, "https://app.example/app.php/user/send_msg", body, false);
    }
    @Override
    public void onStop() {
        super.onStop();
        // the dialog only exists once a registration was submitted
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
