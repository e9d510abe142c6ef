/*
 * Account-and-password login screen: initView inflates the layout, binds views through
 * ButterKnife, and attaches one shared watcher to both fields, so each clear icon shows only while
 * its field has text. A login click checks both fields, posts them as an account/password map
 * through HttpCom.POST with handler as the reply target, and shows a waiting dialog. The handler
 * dismisses that dialog and turns the reply text into a result code with HttpUtils.DNSLogin. It
 * finishes the screen on code 1 or shows a toast for a known failure code. The other buttons clear
 * a field, go back, or open the password-recovery or registration screens.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.tools.dialog.WaitingDialog;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class LoginAccountActivity extends BaseFragmentActivity {
    /**
     * Log tag used for the network-error message in handler.
     */
    private static final String TAG = "LoginAccountActivity";
    @BindView(R.id.delete_account)
    ImageView delete_account;
    @BindView(R.id.delete_password)
    ImageView delete_password;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.status_bar)
    ImageView status_bar;
    /**
     * Created anew for each login request that passes the checks, and read by handler to dismiss
     * it; it stays null until the first such request, which is why handleMessage checks for null.
     */
    private WaitingDialog waitingDialog;


    @Override
    public void initView() {

        // The layout must be set before ButterKnife.bind, since binding looks up the annotated
        // views in it; the watchers are added afterwards so account and password are already
        // assigned.
        setContentView(R.layout.activity_login_account);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        account.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);
    }

    /**
     * Shared by both fields, so onTextChanged rechecks both fields rather than only the one that
     * fired; e.g. typing "a" into account while password is empty shows delete_account and hides
     * delete_password.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!account.getText().toString().equals("")) {
                delete_account.setVisibility(View.VISIBLE);
            } else {
                delete_account.setVisibility(View.GONE);
            }
            if (!password.getText().toString().equals("")) {
                delete_password.setVisibility(View.VISIBLE);
            } else {
                delete_password.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Every id listed here has a matching case below; an id routed here without a case would do
     * nothing.
     */
    @OnClick({R.id.back, R.id.delete_account, R.id.login, R.id.lookfor_password, R.id.delete_password, R.id.jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            // Clearing the text fires textWatcher, which then hides this icon.
            case R.id.delete_account:
                account.setText("");
                break;
            case R.id.delete_password:
                password.setText("");
                break;
            case R.id.login:
                login();
                break;
            // Both navigation cases finish this screen after starting the next one, so it is
            // removed from the back stack.
            case R.id.lookfor_password:
                startActivity(new Intent(this, LookForPasswordActivity.class));
                Utils.startNewActivityAnimation(this);
                finish();
                break;
            case R.id.jump:
                startActivity(new Intent(this, RegisterAccountActivity.class));
                Utils.startNewActivityAnimation(this);
                finish();
                break;
        }
    }

    /**
     * The account is checked before the password, so one click shows at most one toast; the
     * request is sent only when both are non-empty, and the waiting dialog is created after POST
     * is called.
     */
    private void login() {
        if (account.getText().toString().equals("") || account.getText().toString() == null) {
            ToastUtils.showToast("请输入账号");
        } else {
            if (password.getText().toString().equals("") || password.getText().toString() == null) {
                ToastUtils.showToast("请输入密码");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("account", account.getText().toString());
            map.put("password", password.getText().toString());
            HttpCom.POST(handler, "https://api.gameportal.example/app.php/user/user_login", map, false);
            waitingDialog = new WaitingDialog(this);
            waitingDialog.setMessage("登录中...");
            waitingDialog.show();
        }
    }

    /**
     * Receives the request outcome: what 1 carries the reply in obj and what 2 marks a network
     * error; both dismiss the waiting dialog first, and any other what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }

                    int i = HttpUtils.DNSLogin(msg.obj.toString());

                    // Only code 1 closes the screen; codes not listed here leave it open with no
                    // message.
                    switch (i) {
                        case 1:
                            finish();
                            Utils.closeActivityAnimation(LoginAccountActivity.this);
                            break;
                        case -1000:
                            ToastUtils.showToast("用户不存在");
                            break;
                        case -1001:
                            ToastUtils.showToast("被禁用");
                            break;
                        case -1002:
                            ToastUtils.showToast("账号或密码错误");
                            break;
                        case -1100:
                            ToastUtils.showToast("未知错误");
                            break;
                        case -10021:
                            ToastUtils.showToast("密码错误");
                            break;
                    }

                    break;
                case 2:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * Hardware back finishes with the stay/right-out transition and consumes the key; all other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
