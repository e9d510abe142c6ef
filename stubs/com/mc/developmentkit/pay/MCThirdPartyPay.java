// Stand-in for com.mc.developmentkit.pay.MCThirdPartyPay (MC developer kit, not served by any registry),
// written from the app's calls. No payment provider is linked in: it contacts nothing and never reports
// a payment as made. aliPay reports a failed (unpaid) result to its listener; wx2wftPay reports nothing.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

public class MCThirdPartyPay {

    /** Alipay's "payment failed" status: nothing was paid. */
    public static final String UNPAID = "resultStatus={4000};memo={支付不可用};result={}";

    private static MCThirdPartyPay instance;

    public static synchronized MCThirdPartyPay getInstance() {
        if (instance == null) {
            instance = new MCThirdPartyPay();
        }
        return instance;
    }

    public void aliPay(Activity activity, String url, GetPaidInfo info, final AliPayListener listener) {
        Toast.makeText(activity, "支付宝支付不可用", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.zfbPayResult(UNPAID);
                }
            });
        }
    }

    public void wx2wftPay(Activity activity, String url, GetPaidInfo info, String wxAppId) {
        Toast.makeText(activity, "微信支付不可用", Toast.LENGTH_SHORT).show();
    }
}
