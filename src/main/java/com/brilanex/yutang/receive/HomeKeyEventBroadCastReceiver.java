package com.brilanex.yutang.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilanex.yutang.server.FloatApi;

/**
 * Hides the floating menu when the home key sends the app to the background.
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reacts only to the home-key reason; other closes such as recent apps leave the floating
        // menu up.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            FloatApi.getMCApi().stopFloating(context);
        }
    }
}
