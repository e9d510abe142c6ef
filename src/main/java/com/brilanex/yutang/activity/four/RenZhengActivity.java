/*
 * Real-name verification screen that checks a name and an ID number on the device, posts them
 * together with the login token, and closes itself when the reply reports success. If the
 * logged-in user's age_status is 2 or 3, initView hides the form and shows the stored name and a
 * masked ID number instead. Verification sends the request and opens a progress dialog. mHandler
 * then treats what 1 as the reply body and what 2 as a network failure.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView toubu;
    private EditText etName;
    private EditText etIdCard;
    private RelativeLayout back;
    private TextView btnOk;

    /**
     * Filled only once every check in Verification passes, just before the request is built.
     */
    private String idCard;
    private String realName;
    /**
     * Copied from the login user in initView and sent as the "token" field of the request.
     */
    private String token;
    private TextView tvHInt;
    private TextView tvName;
    private TextView tvIdCard;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ren_zheng);
        ButterKnife.bind(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        toubu = (ImageView) findViewById(R.id.toubu);

        btnOk = (TextView) findViewById(R.id.ok);
        tvHInt = (TextView) findViewById(R.id.tvHint);
        btnOk.setOnClickListener(this);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_idcard);
        tvName = (TextView) findViewById(R.id.tvName);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);


        Utils.initActionBarPosition(this, toubu);
        UserInfo user = Utils.getLoginUser();
        // Reads the login user without a null check, so a logged-in user is a precondition of this
        // screen.
        token = user.token;
        // Status 2 or 3 switches to a read-only view. Any other value leaves the editable form and
        // the OK button in place.
        if (user.age_status == 2 || user.age_status == 3) {
            try {
                //不能点击事件
                btnOk.setVisibility(View.INVISIBLE);
                etName.setVisibility(View.GONE);
                etIdCard.setVisibility(View.GONE);
                tvHInt.setVisibility(View.GONE);

                tvName.setVisibility(View.VISIBLE);
                tvIdCard.setVisibility(View.VISIBLE);
                tvName.setText(user.real_name);
                // Keeps the first 3 and the last characters from index 11 on. For
                // "123456789012345678" this gives "123********2345678", and for a 15-character ID
                // the last 4 remain. An ID shorter than 11 characters, or a null one, throws here
                // and is caught below, after the name is already shown.
                tvIdCard.setText(user.idcard.substring(0, 3) + "********" + user.idcard.substring(11));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                Verification();
                break;

        }
    }

    /**
     * Checks run in order: name present, name all Chinese characters, ID present, ID valid as 15
     * or 18 digits. The first failure shows a toast and nothing is sent.
     */
    private void Verification() {
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast("请输入姓名");
        } else if (!RegexUtils.isZh(etName.getText().toString())) {
            ToastUtil.showToast("姓名格式有误");

        } else if (EmptyUtils.isEmpty(etIdCard.getText().toString())) {
            ToastUtil.showToast("请输入身份证号");

        } else if (RegexUtils.isIDCard15(etIdCard.getText().toString()) || RegexUtils.isIDCard18(etIdCard.getText().toString())) {
            idCard = etIdCard.getText().toString();
            realName = etName.getText().toString();
            String url = "https://api.example/app.php/User/idcard_change";
            Map<String, String> map = new HashMap<>();
            map.put("idcard", idCard);
            map.put("real_name", realName);
            map.put("token", token);
            // The reply comes back through mHandler, which dismisses the dialog created just after
            // this call.
            HttpCom.POST(mHandler, url, map, false);
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.setTitleText("Loading");
            pDialog.setCancelable(false);
            pDialog.show();


        } else {
            ToastUtil.showToast("身份证号码格式有误");
        }
    }

    /**
     * A new dialog is created on every submit, and the handler dismisses whichever one is current.
     */
    SweetAlertDialog pDialog;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // On success the screen closes. On failure only the dialog closes, so the user
                    // can correct the fields and submit again.
                    boolean isSucess = HttpUtils.DNSYanZheng(msg.obj.toString());
                    if (isSucess) {
                        finish();
                    } else {
                        pDialog.dismiss();
                    }
                    break;
                case 2:
                    // A network failure leaves the fields as typed, so the user can simply tap OK
                    // again.
                    ToastUtil.showToast("网络异常");
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    break;
            }
        }
    };

}
