/*
 * Runs the unbind screen. initView binds the views and reads the bound number from the intent.
 * Clicks either request a code through BindPhoneActivity.getVerifyCode or post the unbind. Both
 * requests report to the one handler, which passes what-1 bodies to BindPhoneActivity.handleReply
 * and closes the screen when it returns true.
 */
package com.brilanex.yutang.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.BindPhoneActivity;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

/**
 * 解绑手机: started from EditActivity with the bound number in the "phone" extra. Sends an SMS
 * code to that number and unbinds it (type 2); afterwards EditActivity offers binding again.
 */
public class UnboundPhoneActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView tou;
    private RelativeLayout back;
    private TextView title;
    private TextView phone;
    private EditText verify_code;
    private TextView get_verify_code;
    private TextView ok;
    /**
     * Read once from the "phone" extra, then used both as the SMS target and in the unbind
     * request; the screen offers no way to edit it.
     */
    private String number;

    @Override
    public void initView() {
        setContentView(R.layout.activity_unbound_phone);
        tou = (ImageView) findViewById(R.id.tou);
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        phone = (TextView) findViewById(R.id.phone);
        verify_code = (EditText) findViewById(R.id.verify_code);
        get_verify_code = (TextView) findViewById(R.id.get_verify_code);
        ok = (TextView) findViewById(R.id.ok);
        Utils.initActionBarPosition(this, tou);
        title.setText("解绑手机");
        number = getIntent().getStringExtra("phone");
        phone.setText(number);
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
                // No phone-format check is made here, unlike the bind screen, because the number
                // is not typed by the user.
                BindPhoneActivity.getVerifyCode(number, verify_code, get_verify_code, handler);
                break;
            case R.id.ok:
                // Only an empty code is rejected on this side.
                if (verify_code.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // getLoginUser() is dereferenced directly, so this screen requires a logged-in
                    // user.
                    map.put("token", Utils.getLoginUser().token);
                    map.put("phone", number);
                    map.put("code", verify_code.getText().toString());
                    // The same UnboundPhone endpoint binds with type 1 in BindPhoneActivity; 2
                    // selects unbinding.
                    map.put("type", "2");
                    HttpCom.POST(handler, HttpCom.UnboundPhone, map, false);
                }
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("解绑手机json", msg.obj.toString());
                    // Code-request replies also arrive here; having no data object, they only
                    // toast their return_code and keep the screen open.
                    if (BindPhoneActivity.handleReply(msg.obj.toString())) {
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
