package com.brilanex.bean;

/**
 * Holder for one gift package; num and money are text, so they may carry units.
 */
public class GiftInfo {


    /**
     * id : 200
     * game_name : attack
     * icon : 445sdsdd
     * time : 20151124
     * start_time : 2016-08-02 17:27:00
     * end_time : 2016-08-02 17:27:00
     * giftbag_type : 2
     * num : 1
     * jihuoma : 1111
     * jieshao : 2222
     * money : 50元
     */
    public int id;
    public String game_name;
    public String icon;
    public String time;
    public String start_time;
    public String end_time;
    public int giftbag_type;
    public String num;
    public String jihuoma;
    public String jieshao;
    public String money;
    public String giftbag_name;
    /**
     * gift_id is kept apart from id.
     */
    public int gift_id;  //礼包的Id
}
