/*
 * Lets the user change their password. UpdataPass reads the old password, the new password and its
 * repeat, and checks that each is filled and that the two new entries match. It then posts them
 * with the login token through HttpCom, which answers on handler. When HttpUtils.DNSChagePass
 * accepts the reply, the stored UserInfo rows are deleted, the login screen is opened, and both
 * this screen and EditActivity are closed, so the user has to sign in again.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.FinishActivityManager;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

//修改密码
public class ModifyPassWord extends BaseFragmentActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_yuan)
    EditText edtYuan;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_agin)
    EditText edtAgin;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.status_bar)
    ImageView status_bar;
    /**
     * Hold the three entries as read on the last tap of ok; only UpdataPass uses them.
     */
    private String teyuan;
    private String tenew;
    private String teagin;

    /**
     * Gets the answer to the POST in UpdataPass: what 1 carries the reply, whose text is logged
     * and parsed, and what 2 means the request failed and only shows a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改密码json", msg.obj.toString());
                    boolean b = HttpUtils.DNSChagePass(msg.obj.toString());
                    // If DNSChagePass returns false, nothing else happens here, so the user stays
                    // on this screen with their entries intact.
                    if (b) {
                        try {
                            // Deleting every UserInfo row drops the saved login before the login
                            // screen opens; if the delete throws DbException, the stack trace is
                            // printed and the user is not sent anywhere.
                            DbManager db = DbUtils.getDB();
                            db.delete(UserInfo.class);
                            startActivity(new Intent(ModifyPassWord.this, LoginAccountActivity.class));
                            finish();
                            FinishActivityManager.getManager().finishActivity(EditActivity.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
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
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
    }

    /**
     * Both the back icon and the ok button end up here, told apart by view id.
     */
    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(ModifyPassWord.this);
                break;
            case R.id.ok:
                UpdataPass();
                break;
        }
    }

    /***
     * 修改密码
     */
    private void UpdataPass() {
        // Checks run in this order and only the first failure is reported, once per tap; e.g. old
        // "a", new "b", repeat "c" fails only the match check, shows one toast and sends no
        // request.
        teyuan = edtYuan.getText().toString();
        tenew = edtNew.getText().toString();
        teagin = edtAgin.getText().toString();
        // Only a truly empty field is refused, so a password of spaces passes.
        if (teyuan.equals("")) {
            ToastUtil.showToast("请输入原密码");
        } else if (tenew.equals("")) {
            ToastUtil.showToast("请输入新密码");
        } else if (teagin.equals("")) {
            ToastUtil.showToast("请再次输入密码");
        } else if (!(tenew.equals(teagin))) {
            ToastUtil.showToast("两次输入不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("old_pwd", teyuan);
            map.put("new_pwd", tenew);
            // The current login user's token tells the server whose password to change.
            map.put("token", Utils.getLoginUser().token);
            HttpCom.POST(handler, "https://api.example/app.php/user/change_pwd", map, false);
        }
    }

    /**
     * The hardware back key does the same as the back icon, finishing with the close animation,
     * and returns true to consume the key; every other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Utils.closeActivityAnimation(ModifyPassWord.this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
