package com.brilanex.yutang.gift;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Log as a device has it: Log.e with a null message throws ("println needs a message"). After a
 * trusted cached answer xUtils also calls HttpCom's onSuccess(null), whose Log.e then throws
 * inside its try, so the screen gets no second, empty message.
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
