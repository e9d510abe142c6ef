/*
 * Lets the logged-in user change their nickname. Save checks that the field is not empty and posts
 * the nickname with the user's token; handler closes the screen when the reply parses to a
 * UserInfo.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 修改昵称
 */

public class ModifyNickName extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.Save)
    TextView Save;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(ModifyNickName.this);
        Utils.initActionBarPosition(this, tou);

    }

    @OnClick({R.id.back, R.id.Save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.Save:
                UpdataName();
                break;

        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改昵称json", msg.obj.toString());
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    // A null result from DNSUser leaves the screen open with no message, so the
                    // user can tap Save again.
                    if (userInfo != null) {
                        finish();
                    }
                    break;

            }

        }

    };


    /**
     * 修改昵称
     */
    private void UpdataName() {
        String nickname = edtName.getText().toString();
        // Only the empty string is refused; a nickname made of spaces passes and is sent as typed.
        if(nickname.equals("")){
            ToastUtil.showToast("请输入昵称");
        }else {
            HashMap<String, String> map = new HashMap<>();
            map.put("nickname", nickname);
            // Utils.getLoginUser() must return a user here, because its token is read without a
            // check.
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://app.example/app.php/user/update_user", map, false);
        }
    }
}
