/*
 * Plain data holder for app information, stored through xUtils in the AboutUs table with an id
 * that the database does not generate.
 */
package com.brilanex.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AboutUs")
public class AboutUs {

    /**
     * Because autoGen is false, the caller must set id before saving, and saving again with the
     * same id addresses the same row.
     */
    @Column(name = "id", autoGen = false, isId = true)
    public int id;

    @Column(name = "icon")
    public String iconUrl;

    @Column(name = "appname")
    public String appname;

    @Column(name = "versionUrl")
    public String versionUrl;

    public String version_hao;
    public String update_msg;
    public String force;
    public String guanwang;           //官网
    @Column(name = "gongzhonghao")
    public String gongzhonghao;       //微信关注公众号
    @Column(name = "wanjiaqun")
    public String wanjiaqun;          //加入游戏玩家QQ群
    @Column(name = "qq")
    public String kefuQQ;      //客服QQ

    public String wanjiaqunkey;     //加入游戏玩家QQ群 key

    public String version_name;
}
