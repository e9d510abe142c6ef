/*
 * Alternative login screen with an animated wave header. initView binds the views and sizes the
 * wave to the header's measured height on the first pre-draw pass. It also attaches one watcher
 * per field to toggle that field's clear icon. Tapping the login text checks both fields and posts
 * them through HttpCom.POST with handler as the reply target. The handler converts the reply with
 * HttpUtils.DNSLogin, finishing on code 1 and showing a toast for known failure codes. The wave
 * animation is started one second after each resume and cancelled in onDestroy.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.WaveHelper;
import com.brilanex.yutang.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class LoginActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.hao_delete)
    ImageView haoDelete;
    @BindView(R.id.pass_delete)
    ImageView passDelete;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.te_login)
    TextView teLogin;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.ed_hao)
    EditText edHao;
    @BindView(R.id.ed_pass)
    EditText edPass;
    private WaveHelper mWaveHelper;
    /**
     * Guards onPreDraw so the wave is resized only once, although the listener stays registered
     * and runs before every frame.
     */
    private boolean hasMeasured = false;

    @Override
    public void initView() {

        setContentView(R.layout.activity_login_sy);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // The measured height is only known after layout, so the resize waits for the first
        // pre-draw pass instead of running here.
        ViewTreeObserver vto = toubu.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    layoutParams.height = height;
                    wave.setLayoutParams(layoutParams);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                // Returning true lets the current frame draw; false would cancel it.
                return true;
            }
        });
        setting.setText("用户登录");
        // Created here but not started until the delayed post in onResume.
        mWaveHelper = new WaveHelper(wave);
        initdata();
    }

    private void initdata() {
        edHao.addTextChangedListener(new TextChang());
        edPass.addTextChangedListener(new TextChang2());
    }

    /**
     * Account-field watcher; afterTextChanged sees the full new text, so an empty string hides
     * haoDelete and any other text shows it.
     */
    class TextChang implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("")) {
                haoDelete.setVisibility(View.GONE);
            } else {
                haoDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule as TextChang, applied to the password field and passDelete.
     */
    class TextChang2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("")) {
                passDelete.setVisibility(View.GONE);
            } else {
                passDelete.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick({R.id.back, R.id.hao_delete, R.id.pass_delete, R.id.xieyi, R.id.te_login, R.id.zhuce, R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // setText("") also triggers TextChang, which hides the icon again, so the icon ends
            // hidden either way.
            case R.id.hao_delete:
                haoDelete.setVisibility(View.GONE);
                edHao.setText("");
                break;
            case R.id.pass_delete:
                passDelete.setVisibility(View.GONE);
                edPass.setText("");
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
            case R.id.te_login:
                Login();
                break;
            // Only the registration path finishes this screen; the agreement and forgot-password
            // screens open on top of it.
            case R.id.zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
        }
    }

    /**
     * An empty account is reported before an empty password, so a click with both fields empty
     * shows only the account prompt; no waiting dialog is shown while the request runs.
     */
    private void Login() {
        String hao = edHao.getText().toString();
        String pass = edPass.getText().toString();
        if (hao.equals("")) {
            ToastUtil.showToast("请输入账号");
        } else if (pass.equals("")) {
            ToastUtil.showToast("请输入密码");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", hao);
            map.put("password", pass);
            HttpCom.POST(handler, "https://api.gameportal.example/app.php/user/user_login", map, false);
        }
    }

    /**
     * Only what 1 is handled: the reply text in obj becomes a result code through DNSLogin; any
     * other what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int i = HttpUtils.DNSLogin(msg.obj.toString());
                    // Unlisted codes leave the screen open with no message.
                    switch (i) {
                        case 1:
                            finish();
                            break;
                        case -1000:
                            ToastUtil.showToast("用户不存在");
                            break;
                        case -1001:
                            ToastUtil.showToast("被禁用");
                            break;
                        case -1002:
                            ToastUtil.showToast("账号或密码错误");
                            break;
                        case -1100:
                            ToastUtil.showToast("未知错误");
                            break;
                        case -10021:
                            ToastUtil.showToast("密码错误");
                            break;
                    }

                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The one-second delay is counted from each onResume, so start is called again every time
        // the screen resumes.
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has assigned the helper.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }
}
