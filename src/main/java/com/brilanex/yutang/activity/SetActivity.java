/*
 * Builds the settings screen. initView loads the stored settings row into three switches, then
 * gives all three one shared CheckedChangeLis, and sends the back, about, upgrade and service rows
 * to onClick. The upgrade row posts a request whose reply reaches handler: what 1 carries the body
 * and what 2 a failed request. A parsed reply is saved, and its version number is compared with
 * the installed versionCode to choose between VersionDialog and a toast.
 */
package com.brilanex.yutang.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brilanex.Tools.APKVersionCodeUtils;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.SettingInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.AboutUsActivity;
import com.brilanex.yutang.activity.four.ServiceActivity;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.CheckedChangeLis;
import com.brilanex.yutang.view.VersionDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import org.xutils.ex.DbException;

/**
 * 设置: the switches that CheckedChangeLis stores in SettingInfo (安装后弹出安装, 安装后删除安装包,
 * 网络提醒), and the entries 关于我们, 检查更新 and 福利申请.
 */
public class SetActivity extends BaseFragmentActivity implements View.OnClickListener {

    @Override
    public void initView() {
        // The layout must be set first; every findViewById below looks its id up in this content
        // view.
        setContentView(R.layout.activity_set);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("设置");
        ((TextView) findViewById(R.id.version_name)).setText("当前版本:" + APKVersionCodeUtils.getVerName(this));
        CompoundButton anzhuang = findViewById(R.id.anzhuang);
        CompoundButton delete = findViewById(R.id.delete);
        CompoundButton wangluo = findViewById(R.id.wangluo);
        try {
            // The row is created here the first time; the switches show it before they listen.
            SettingInfo settingBean = Utils.getSettingBean();
            // Only a stored value of exactly 1 turns a switch on; 0 or any other value leaves it
            // off.
            anzhuang.setChecked(settingBean.tan == 1);
            delete.setChecked(settingBean.delete == 1);
            wangluo.setChecked(settingBean.wlti == 1);
        } catch (DbException e) {
            // If reading the row fails, the switches keep their layout defaults but still get the
            // listener below.
            e.printStackTrace();
        }
        CheckedChangeLis lis = new CheckedChangeLis(this);
        anzhuang.setOnCheckedChangeListener(lis);
        delete.setOnCheckedChangeListener(lis);
        wangluo.setOnCheckedChangeListener(lis);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.upgrade).setOnClickListener(this);
        findViewById(R.id.service).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutUsActivity.class));
                Utils.startNewActivityAnimation(this);
                break;
            case R.id.upgrade:
                // No parameters are sent; the reply must carry the version_hao, update_msg and
                // force fields that the handler reads.
                HttpCom.POST(handler, "https://api.example/app.php/Base/about_us_h5", null, false);
                break;
            case R.id.service:
                startActivity(new Intent(this, ServiceActivity.class));
                Utils.startNewActivityAnimation(this);
                break;
        }
    }

    /**
     * 检查更新: a version number above the installed one offers the update; the row is stored as
     * id 2, where VersionDialog reads the download address.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A reply DNSAboutUs cannot parse ends handling quietly, with neither dialog
                    // nor toast.
                    AboutUs about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about == null) {
                        return;
                    }
                    try {
                        // A fixed id makes saveOrUpdate overwrite the same row on every check
                        // instead of adding a new one.
                        about.id = 2;
                        DbUtils.getDB().saveOrUpdate(about);
                        // The installed versionCode is compared as an integer: version_hao "12"
                        // against 11 opens the dialog, while "11" or "10" shows 已是最新版本.
                        int current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        // A non-numeric version_hao or force throws NumberFormatException, caught
                        // below; the row is already saved by then, and nothing is shown.
                        if (Integer.parseInt(about.version_hao) > current) {
                            new VersionDialog(SetActivity.this, R.style.MillionDialogStyle, about.update_msg, Integer.parseInt(about.force)).show();
                        } else {
                            ToastUtil.showToast("已是最新版本");
                        }
                    } catch (DbException | PackageManager.NameNotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // A failed request only toasts; nothing is saved.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
