package com.brilanex.bean;

/**
 * Holder for one comment; conte holds the text body.
 */
public class PinglunBean {

    /**
     * icon : /Uploads/Picture/2016-08-10/57aa4fa6545c2.png
     * time : 2016-09-05 16:39:27
     * conte : 沟沟寒寒寒寒寒寒
     * name : 4444444
     */

    public String icon;
    public String time;
    public String conte;
    public String name;
}
