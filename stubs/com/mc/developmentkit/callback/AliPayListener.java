// Stand-in for com.mc.developmentkit.callback.AliPayListener (MC developer kit, not served by any registry),
// written from the app's calls: receives the Alipay result string.
package com.mc.developmentkit.callback;

public interface AliPayListener {
    void zfbPayResult(String result);
}
