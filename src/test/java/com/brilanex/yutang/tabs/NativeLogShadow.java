package com.brilanex.yutang.tabs;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Log as the device has it: a null message throws ("println needs a message"), which the app's
 * reply handlers rely on (HttpCom.POST logs the null result xUtils hands over after a trusted cache
 * hit, and the device's exception keeps that empty reply from being posted).
 */
@Implements(Log.class)
public class NativeLogShadow extends ShadowLog {

    @Implementation
    protected static int e(String tag, String msg) {
        if (msg == null) {
            throw new NullPointerException("println needs a message");
        }
        return ShadowLog.e(tag, msg);
    }
}
