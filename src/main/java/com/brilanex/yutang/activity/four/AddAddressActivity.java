/*
 * Collects a delivery address and saves it to the server. The name, phone, region and detail
 * fields are checked in turn, then posted with the login token to either the edit or the add
 * endpoint. An AddressBean passed in the intent under key switches the screen to edit mode,
 * prefills the fields and adds its id to the request. The region text comes from a BottomDialog
 * whose selection callback writes the joined names back into shiqu. The handler closes the screen
 * only when the save reply parses as successful.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AddressBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseFragmentActivity implements OnAddressSelectedListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shiqu)
    TextView shiqu;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.moren)
    CheckBox moren;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Non-null only in edit mode, and it decides both the screen title and which endpoint Save
     * posts to.
     */
    private AddressBean bean;


    @Override
    public void initView() {
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // A missing extra gives null, which leaves the screen in add mode with empty fields.
        bean = (AddressBean) getIntent().getSerializableExtra("key");
        if (bean != null) {
            title.setText("编辑地址");
            name.setText(bean.name);
            phone.setText(bean.phone);
            shiqu.setText(bean.shiqu);
            address.setText(bean.address);
        }
    }

    @OnClick({R.id.back, R.id.shiqu, R.id.baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.shiqu:
                // A new dialog is created on each tap and kept in dialog so onAddressSelected can
                // dismiss it.
                dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                break;
            case R.id.baocun: //保存
                Save();
                break;
        }
    }

    /**
     * 保存地址
     */
    private void Save() {
        // The checks run in this order and stop at the first failure, so with both name and phone
        // empty only 请输入姓名 is shown.
        String name1 = name.getText().toString();
        String phone1 = phone.getText().toString();
        String s = shiqu.getText().toString();
        String address1 = address.getText().toString();
        if (name1.equals("")) {
            ToastUtil.showToast("请输入姓名");
        } else if (phone1.equals("")) {
            ToastUtil.showToast("请输入电话号码");
        } else if (!MCUtils.isMobileNO(phone1)) {
            ToastUtil.showToast("电话号码不正确");
        } else if (s.equals("请选择")) {
            ToastUtil.showToast("请选择省市区");
        } else if (address1.equals("")) {
            ToastUtil.showToast("请输入详细地址");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("name", name1);
            params.put("token", Utils.getLoginUser().token);
            params.put("phone", phone1);
            // The default flag is sent as 1 when checked and as 2 otherwise.
            if (moren.isChecked()) {
                params.put("is_default", "1");
            } else {
                params.put("is_default", "2");
            }
            params.put("address", address1);
            params.put("city", s);
            if (bean != null) { //修改
                // The id goes only into edit requests, and add requests carry none.
                params.put("id", "" + bean.id);
                HttpCom.POST(handler, "https://api.example/app.php/UserAddress/edit",
                        params, false);
            } else { //添加
                HttpCom.POST(handler, "https://api.example/app.php/UserAddress/add",
                        params, false);
            }

        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean result = HttpUtils.DNSSaveAddress(msg.obj.toString());
                    // A false result keeps the screen open with the user's input, so the save can
                    // be retried.
                    if (result) { //保存成功 关闭页面
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };


    private BottomDialog dialog;

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Joins the chosen names with hyphens and skips absent levels. For example, province A,
        // city B and no county or street give A-B.
        String s = (province == null ? "" : province.name) +
                (city == null ? "" : "-" + city.name) +
                (county == null ? "" : "-" + county.name) +
                (street == null ? "" : "-" + street.name);

        shiqu.setText(s);
        // Dismisses the dialog created by the last shiqu tap.
        dialog.dismiss();
    }
}
