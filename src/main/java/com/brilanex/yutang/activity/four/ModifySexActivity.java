/*
 * Lets the user set their sex with two checkboxes that start from the stored login user. The
 * checkbox listeners let at most one be checked at a time. On ok, the token and a sex code, "1"
 * for girl or "0" for boy, are posted through HttpCom. The screen closes when HttpUtils.DNSGengxin
 * accepts the reply, and shows a toast on network failure.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

//修改性别
public class ModifySexActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    /**
     * Read once in initView; its token is sent with every ok.
     */
    private UserInfo loginUser;

    /**
     * what 1 carries the server reply and what 2 a failed request; a reply that DNSGengxin rejects
     * leaves the screen open with no message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean b = HttpUtils.DNSGengxin(msg.obj.toString());
                    if (b) {
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_modifysex);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        loginUser = Utils.getLoginUser();
        // Only 0 preselects boy; any other stored value, such as 1, preselects girl.
        if (loginUser.sex == 0) {
            checkBoy.setChecked(true);
            checkGirl.setChecked(false);
        } else {
            checkBoy.setChecked(false);
            checkGirl.setChecked(true);
        }
        // These listeners act only when a box becomes checked. Unticking the checked box leaves
        // both unchecked, a state the ok branch deals with.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                // Girl is tested first, so it wins if both were ever checked.
                if (checkGirl.isChecked()) {
                    map.put("sex", "1");
                } else {
                    if (!checkBoy.isChecked()) {
                        ToastUtil.showToast("请选择性别");
                        // Leaving the switch here means no request is sent when neither box is
                        // checked.
                        break;
                    } else {
                        map.put("sex", "0");
                    }
                }
                Log.e("请求参数", "sex=" + map.get("sex"));
                HttpCom.POST(handler, "https://api.example/app.php/user/update_user", map, false);
                break;
        }
    }
}
