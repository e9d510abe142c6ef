package com.brilanex.yutang;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Log as a device has it: Log.e with a null message throws NullPointerException ("println needs a
 * message"). HttpCom.POST relies on that: after a trusted cached answer, xUtils also calls
 * onSuccess(null), whose Log.e throws inside its try, so no second, empty message is sent.
 */
@Implements(Log.class)
public class DeviceLog extends ShadowLog {

    @Implementation
    protected static int e(String tag, String msg) {
        if (msg == null) {
            throw new NullPointerException("println needs a message");
        }
        // Non-null messages go to ShadowLog as usual, so tests can still read them.
        return ShadowLog.e(tag, msg);
    }
}
