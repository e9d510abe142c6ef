/*
 * Keeps one shared controller that decides whether to start or stop the floating-icon service. The
 * floatingIsShow flag makes a repeated start or a repeated stop do nothing until the opposite call
 * runs. On MIUI, the first start checks the float-window operation from API 19 up, and shows the
 * XmDgModel dialog instead of the service when that operation is not allowed. Later MIUI starts go
 * straight to the service. On other systems startFloating only calls model.permission and does not
 * start the service itself.
 */
package com.brilanex.yutang.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mchsdk.paysdk.utils.MCLog;

public class FloatApi {
    /**
     * LOG tag
     */
    private static final String TAG = "FloatApi";

    /**
     * 单例模式
     */
    private static FloatApi instance = null;

    /**
     * 浮标状态
     */
    public boolean floatingIsClose = false;
    private boolean floatingIsShow = false;

    private boolean isFirst = true;

    // 构造一个弹窗
    XmDgModel model;

    /**
     * 初始化API接口
     */
    public static FloatApi getMCApi() {
        // Lazily created on the first call and reused by every later call.
        if (instance == null) {
            instance = new FloatApi();
        }
        return instance;
    }

    /**
     * 开启浮标
     */
    @SuppressLint("NewApi")
    public void startFloating(final Context context) {
        // MIUI上首次开启时需检查悬浮窗权限
        if (floatingIsShow) {
            return;
        }
        // The flag is set before any branch, so a first MIUI start that only shows the dialog
        // still counts as shown, and further calls return early until stopFloating clears it.
        floatingIsShow = true;
        MCLog.e(TAG, "fun#startFloating");

        // The dialog model is built once with the first context passed in and reused for later
        // calls.
        if (model == null) {
            model = new XmDgModel(context);
        }

        if (!XiaomiUtil.isMIUI()) {
            model.permission(context);
        }
        if (XiaomiUtil.isMIUI() && isFirst) {
            // isFirst is cleared only on the MIUI path, so the float-window check and dialog
            // happen at most once per instance.
            isFirst = false;
            if ((Build.VERSION.SDK_INT >= 19) && (!XiaomiUtil.isMiuiFloatWindowOpAllowed(context))) {
                model.showxiaomidg();
            } else {
                Intent serviceStart = new Intent(context, MCHFloatService.class);
                context.startService(serviceStart);
            }
        } else if (XiaomiUtil.isMIUI() && !isFirst) {
            Intent serviceStart = new Intent(context, MCHFloatService.class);
            context.startService(serviceStart);
        }
    }

    /**
     * 隐藏浮标
     */
    public void stopFloating(Context context) {
        if (!floatingIsShow) {
            return;
        }
        // Clearing the flag lets the next startFloating run its full logic again.
        floatingIsShow = false;
        MCLog.e(TAG, "fun#stopFloating");


        Intent serviceStart = new Intent(context, MCHFloatService.class);
        context.stopService(serviceStart);


    }
}
