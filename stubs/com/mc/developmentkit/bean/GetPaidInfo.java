// Stand-in for com.mc.developmentkit.bean.GetPaidInfo (MC developer kit, not served by any registry),
// written from the app's calls: the order handed to MCThirdPartyPay.
package com.mc.developmentkit.bean;

public class GetPaidInfo {
    public String pay_amount;
    /** 1 platform coin, 2 game recharge. */
    public int good_type;
    public String user_sign;
    public String promote_id;
    public String game_id;
    /** "1" Alipay, "2" WeChat. */
    public String payType;
}
