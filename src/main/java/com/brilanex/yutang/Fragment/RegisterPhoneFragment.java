/*
 * Checks that the typed number is non-empty and eleven characters, stores it on RegisterActivity
 * and posts a send-code request; the handler reads the JSON reply, toasts its return_code and,
 * when status is 1, turns the activity to page 2. The fragment must sit in a RegisterActivity,
 * since both paths cast getActivity() to it.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.RegisterActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone step of registration: sends the first verification code to the number, then moves on to
 * the code step (whose timer only allows a resend).
 */
public class RegisterPhoneFragment extends Fragment {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.next)
    TextView next;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the three bound views before any click
        // can use them.
        View view = inflater.inflate(R.layout.fragment_register_phone, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.delete, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                edPhone.setText("");
                break;
            case R.id.next:
                String phone = edPhone.getText().toString();
                if (phone.equals("")) {
                    ToastUtil.showToast("请输入手机号");
                } else if (phone.length() != 11) {
                    ToastUtil.showToast("手机号长度为11位");
                } else {
                    ((RegisterActivity) getActivity()).setPhone(phone);
                    // The number is handed to the activity before the request, so it is kept there
                    // even if sending fails.
                    HashMap<String, String> body = new HashMap<>();
                    body.put("phone", phone);
                    body.put("type", "2");
                    HttpCom.POST(handler, "https://app.example/app.php/user/send_msg", body, false);
                }
                break;
        }
    }

    /**
     * Created on the main thread, so replies are handled there and may touch views and toasts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only what 1 is handled; any other message is ignored.
                case 1:
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // The server's return_code is shown whatever the status.
                        ToastUtil.showToast(jsonObject.getString("return_code"));
                        // The activity check covers a reply arriving after the fragment has been
                        // detached.
                        if (status == 1 && getActivity() != null) {
                            ((RegisterActivity) getActivity()).setNumberPages(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常", e.toString());
                    }
                    break;
            }
        }
    };
}
