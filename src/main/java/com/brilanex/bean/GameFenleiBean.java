package com.brilanex.bean;

/**
 * Holder for one category entry with its item count.
 */
public class GameFenleiBean {

    /**
     * id : 1
     * name : XXX排行榜
     * icon : %domain%/Uploads/Picture/2016-02-23/56cbe5b6a72bb.jpg
     * num : 20
     */

    public int id;
    public String name;
    public String icon;
    public int num;
}
