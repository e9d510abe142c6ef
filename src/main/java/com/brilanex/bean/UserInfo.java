/*
 * Serializable user record stored through xUtils in the UserInfo table, with every field mapped to
 * a column, including tokens, balance, points and verification status.
 */
package com.brilanex.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfo")
public class UserInfo implements Serializable {

    @Column(name = "real_name")
    public String real_name;

    @Column(name = "idcard")
    public String idcard;

    /**
     * The Java name deng maps to the column dl, so database queries must use dl.
     */
    @Column(name = "dl")
    public int deng;

    /**
     * id is not generated; saving a user whose id is already stored addresses that row instead of
     * adding a second one.
     */
    @Column(name = "id", autoGen = false, isId = true)
    public int id;
    @Column(name = "account")
    public String account;

    @Column(name = "nickname")
    public String nickname;

    @Column(name = "balance")
    public String balance;//钱

    @Column(name = "jifen")
    public String jifen;
    @Column(name = "token")
    public String token;
    @Column(name = "h5_token")
    public String h5_token;//h5的sid
    @Column(name = "phone")
    public String phone;
    @Column(name = "sex")
    public int sex;
    @Column(name = "tou")
    public String tou;

    @Column(name = "vip_level")
    public int vip_level;

    @Column(name = "age_status")
    public int age_status;  //实名认证使用

    @Column(name = "box_login_time")
    public String box_login_time;

    @Column(name = "update_token")
    public String update_token;
}
