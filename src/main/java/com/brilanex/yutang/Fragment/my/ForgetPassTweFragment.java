/*
 * Second step of a password reset: it requests a verification code for the entered account, runs a
 * 60-second countdown on the code button, and then submits the account, the code and the password
 * held on the hosting ForgetPassActivity. Both requests go through HttpCom.POST. Replies arrive on
 * two Handlers bound to the thread that built the fragment: handler for the code send and vhandler
 * for the reset. The niu flag gates code sends. It is cleared when a send starts, and set again
 * when the send is refused, on a case-2 message, or when the countdown ends. The activity's
 * OnePass must be set before ok is pressed.
 */
package com.brilanex.yutang.Fragment.my;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ForgetPassActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassTweFragment extends Fragment {
    @BindView(R.id.phone) EditText  phone;
    @BindView(R.id.yanzhengma) EditText yanzhengma;
    @BindView(R.id.yanzheng) TextView  yanzheng;
    @BindView(R.id.ok) TextView         ok;
    /**
     * This holds the running countdown, or null when none runs. onFinish sets it back to null so
     * that onResume does not start a finished timer again.
     */
    private TimeCount time1;
    /**
     * True while a new code request may be sent. Only getYanzheng, the two handlers' branches and
     * TimeCount change it.
     */
    private boolean niu = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgetpasstwe, null);
        ButterKnife.bind(this, v);
        return v;
    }
    @OnClick({R.id.ok,R.id.yanzheng}) public void onClick(View view) {
        switch (view.getId()){
            case R.id.ok:
                // The keyboard is hidden before the checks, whether or not they pass.
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
                }
                String p1 = phone.getText().toString();
                String p2 = yanzhengma.getText().toString();
                if (p1.equals("")) {
                    ToastUtil.showToast("请输入账号");
                } else if (p2.equals("")) {
                    ToastUtil.showToast("请输入验证码");
                }else{
                    // The password comes from the activity's OnePass field as it is at this
                    // moment. This fragment never checks it.
                    ForgetPassActivity act = (ForgetPassActivity) getActivity();
                    Map<String, String> sm = new HashMap<>();
                    sm.put("account",p1);
                    sm.put("v_code",p2);
                    sm.put("password",act.OnePass);
                    // The reply goes to vhandler, not handler, so it is read as a reset result.
                    HttpCom.POST(vhandler, "https://api.example/app.php/user/forget_password", sm, false);
                }
                break;
            case R.id.yanzheng:
               getYanzheng();
                break;
        }
    }
    /**
     * Sends a code request only while niu is true, and clears niu before posting. Taps during a
     * pending request or a running countdown send nothing. An empty account only shows a toast and
     * leaves niu unchanged.
     */
    public void getYanzheng(){
        String p1 = phone.getText().toString();
        if (p1.equals("")) {
            ToastUtil.showToast("请输入账号");
        }else{
            if(niu) {
                Map<String, String> sm = new HashMap<String, String>();
                sm.put("account", p1);
                niu = false;
                HttpCom.POST(handler, "https://api.example/app.php/user/forget_send_msg", sm, false);
            }
        }
    }
    /**
     * Handles the reply to the code request. Status 1 starts a 60000 ms countdown that ticks every
     * 1000 ms; any other status sets niu true again. The server's return_code text is shown either
     * way. If the body is not valid JSON, the exception is logged, niu stays false and no timer
     * starts.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                        if (status == 1) {
                            time1 = new TimeCount(60000, 1000);
                            time1.start();
                        }else{
                            niu = true;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常", e.toString());
                    }
                    break;
                // A case-2 message sets niu true again without starting a countdown.
                case 2:
                    niu = true;
                    break;
            }
        };
    };
    /**
     * Handles the reply to the reset request. Only the string "1" from HttpUtils.DNSForget closes
     * the activity, and the getActivity check skips this once the fragment is detached. Any other
     * result or message does nothing.
     */
    Handler vhandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                   String dnsforget = HttpUtils.DNSForget(msg.obj.toString());
                    if(dnsforget.equals("1") && getActivity() != null){
                        getActivity().finish();
                    }
                    break;
            }
        };
    };
    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops when paused so ticks do not touch views while away. It is
        // restarted from the beginning on resume.
        if(time1 != null){
            time1.cancel();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(time1 != null){
            time1.start();
        }
    }
    /**
     * Countdown shown on the code button. Each tick shows whole seconds left by integer division,
     * so 45500 ms left shows 45.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // niu is forced false on every tick, so sending stays blocked even while a timer
            // restarted by onResume runs.
            niu = false;
            yanzheng.setClickable(false);
            yanzheng.setText(millisUntilFinished / 1000+"秒");
        }
        @Override
        public void onFinish() {
            // When the count ends, sending is allowed again, the timer reference is dropped and
            // the button text is reset.
            niu = true;
            time1 = null;
            yanzheng.setText("重新获取验证码");
            // This replaces the ButterKnife listener on the button with one that calls getYanzheng
            // directly, not through onClick. Setting a listener also makes the view clickable
            // again after setClickable(false) in onTick.
            yanzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new timer is started by the handler only after a successful send.
                    getYanzheng();
                }
            });
        }

    }

}
