/*
 * Data holder for one trade activity entry, with every value kept as text.
 */
package com.brilanex.bean;

public class DealDynamicInfo {

    /**
     * dealtime : 2016-09-02 09:54
     * title : 红月和萨满小号
     * gamename : 上古复苏
     * money : 10.0
     * screenshot_url : /Uploads/Picture/2016-08-10/57aa4fa6545c2.png
     */

    public String dealtime;
    public String title;
    public String gamename;
    public String money;
    public String screenshot_url;

    /**
     * Sets four of the five fields in the order dealtime, title, gamename, money; screenshot_url
     * stays null until it is assigned directly.
     */
    public DealDynamicInfo(String dealtime, String title, String gamename, String money) {
        this.dealtime = dealtime;
        this.title = title;
        this.gamename = gamename;
        this.money = money;
    }
}
