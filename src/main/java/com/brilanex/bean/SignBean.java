package com.brilanex.bean;

/**
 * Holder for sign-in points and state codes.
 */
public class SignBean {
    public int jifen;
    public int zhuagntai;// 0 未签到，0开启 1 已签到  2 未开启
    public int sign; // 0 未签到，0开启 1 已签到  2 未开启
}
