/*
 * Shows a toast on connectivity changes while the service runs. The receiver is registered in
 * onCreate and removed in onDestroy, and on each broadcast it checks the active network. No
 * network, or one that is not connected, gives the lost-network toast; a mobile connection gives
 * the data-usage toast; other connected types show nothing. onBind returns null, so the service
 * can only be started, not bound.
 */
package com.brilanex.yutang.manager;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.mc.developmentkit.utils.ToastUtil;

/**
 * 网络提醒: while running (settings switch wangluo on), tells the user when the network is lost
 * and when a mobile-data connection takes over.
 */
public class NetworkService extends Service {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                ToastUtil.showToast("网络已断开，请检查网络设置");
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                ToastUtil.showToast("当前使用移动网络，请注意流量");
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver can fire right after
        // registering, with the current state.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the service.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
