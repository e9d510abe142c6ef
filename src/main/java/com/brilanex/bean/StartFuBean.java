package com.brilanex.bean;

/**
 * Holder for one server's open time, zone and state code.
 */
public class StartFuBean {
    public String time;
    public String qu;
    public int zhuangtai;// 0:未开启    1："已开启"   2: "正在维护"
}
