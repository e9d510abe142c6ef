/*
 * Collects a problem description and a contact, checks them, and posts them with the login token.
 * handler then reads the reply and either closes the screen or shows why the submission failed.
 * The activity itself is the click listener for back and submit and tells them apart by view id.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 问题反馈: sends the described problem and a contact to Files/problem_submit.
 */
public class ProblemSubmitActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText content, contact;

    @Override
    public void initView() {
        setContentView(R.layout.activity_problem_submit);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("问题反馈");
        content = findViewById(R.id.content);
        contact = findViewById(R.id.contact);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.submit:
                Submit();
                break;
        }
    }

    /**
     * The checks run in order: an empty description, after trimming, is rejected before the login
     * is looked up, so a user who is not logged in and typed nothing sees the description prompt.
     * The contact may be empty and is sent trimmed.
     */
    private void Submit() {
        String problem = content.getText().toString().trim();
        UserInfo loginUser = Utils.getLoginUser();
        if (problem.equals("")) {
            ToastUtil.showToast("请描述您遇到的问题");
        } else if (loginUser == null) {
            ToastUtil.showToast("请先登录");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("content", problem);
            map.put("contact", contact.getText().toString().trim());
            HttpCom.POST(handler, "https://api.example/app.php/Files/problem_submit", map, false);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the response body in obj; what 2 means the request did not get
            // through.
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // status 1 means the problem was accepted and closes the screen; any other
                        // status shows return_code. A body that is not JSON, or lacks status or
                        // return_code, throws and ends in the generic failure toast.
                        if (jsonObject.getInt("status") == 1) {
                            ToastUtil.showToast("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            ToastUtil.showToast("提交失败:" + jsonObject.getString("return_code"));
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("提交失败");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
