/*
 * Saves three on/off switches into one stored settings record. A switch's view id picks which
 * field changes, and each field stores 1 when checked and 2 when unchecked. The network switch
 * also starts or stops NetworkService before its field is saved. If no settings record exists, the
 * listener only shows a toast and nothing is written. A database error is printed and the switch
 * keeps its new state.
 */
package com.brilanex.yutang.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.SettingInfo;
import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * One instance can serve several switches because it dispatches on the id of the view that fired.
 */
public class CheckedChangeLis implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;
    /**
     * Database handle taken once in the constructor and reused for every save.
     */
    private final DbManager db;

    public CheckedChangeLis(Activity activity) {
        this.activity = activity;
        db = DbUtils.getDB();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            SettingInfo settingBean = Utils.getSettingBean();
            if (settingBean==null){
                ToastUtil.showToast("settingBean等于null");
            }else {

                // Switches with any other id match no case and change nothing.
                switch (buttonView.getId()) {
                    case R.id.anzhuang:
                        Install(isChecked,settingBean);
                        break;
                    case R.id.delete:
                        Delete(isChecked,settingBean);
                        break;
                    case R.id.wangluo:
                        NetworkChage(isChecked,settingBean);
                        break;
                }
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole record back, so any other fields already changed on this object are saved
     * too.
     */
    private void Install(boolean isChecked, SettingInfo settingBean) throws DbException {
        if (isChecked) {
            settingBean.tan = 1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.tan = 2;
            db.saveOrUpdate(settingBean);
        }
    }

    private void Delete(boolean isChecked, SettingInfo settingBean) throws DbException {
        if (isChecked) {
            settingBean.delete = 1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.delete = 2;
            db.saveOrUpdate(settingBean);
        }

    }

    private void NetworkChage(boolean isChecked, SettingInfo settingBean) throws DbException {
        if (isChecked) {
            // The service call comes before the save, so it still takes effect if saveOrUpdate
            // then throws.
            Intent intent = new Intent(activity, NetworkService.class);
            activity.startService(intent);
            settingBean.wlti = 1;
            db.saveOrUpdate(settingBean);
        } else {
            Intent intent = new Intent(activity, NetworkService.class);
            activity.stopService(intent);
            settingBean.wlti = 2;
            db.saveOrUpdate(settingBean);
        }
    }
}
