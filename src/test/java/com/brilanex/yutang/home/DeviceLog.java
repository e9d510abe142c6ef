package com.brilanex.yutang.home;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Log.e as a device runs it: a null message throws ("println needs a message"). HttpCom.POST logs
 * each answer before handing it on, and xUtils reports a trusted cache hit a second time with a
 * null answer, which a device thus drops and Robolectric's ShadowLog would pass on.
 */
@Implements(Log.class)
public class DeviceLog extends ShadowLog {

    @Implementation
    protected static int e(String tag, String msg) {
        if (msg == null) {
            throw new NullPointerException("println needs a message");
        }
        return ShadowLog.e(tag, msg);
    }
}
