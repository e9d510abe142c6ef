/*
 * Serializable coupon record stored through xUtils in the GiftTicket table, with every field
 * mapped to a column.
 */
package com.brilanex.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "GiftTicket")
public class GiftTicket implements Serializable {


    @Column(name = "id")
    public int id;

    @Column(name = "gname")
    public String gname;    //游戏名称

    @Column(name = "game_id")
    public int game_id;

    /**
     * full and reduction form a threshold-and-discount pair; for example, full 100 with reduction
     * 10 means 10 off once 100 is reached.
     */
    @Column(name = "full")
    public int full;    //满

    @Column(name = "reduction")
    public int reduction;   //减

    @Column(name = "stime")
    public String stime;    //创建时间

    @Column(name = "etime")
    public String etime;    //过期时间

    /**
     * use is an int flag rather than a boolean.
     */
    @Column(name = "use")
    public int use;          //是否使用

    /**
     * account ties each ticket to its owning account, so one table can hold tickets for several
     * accounts.
     */
    @Column(name = "account")
    public String account;   //所属账号 一切皆账号

    @Column(name = "user_method")
    public String user_method;  //使用方式

    @Column(name = "user_introduce")
    public String user_introduce;   //使用说明

    @Column(name = "djj_id")
    public int djj_id;


}
