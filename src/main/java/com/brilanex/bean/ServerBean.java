/*
 * Data holder that maps a numeric server id to its display name.
 */
package com.brilanex.bean;

public class ServerBean {

    /**
     * serverid : 263
     * servername : 飞越新纪元101
     */

    public int serverid;
    public String servername;
}
