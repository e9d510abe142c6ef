/*
 * Serializable record for one game or app shown in lists, persisted through xUtils into the
 * AppInfo table. Only fields with @Column are stored; the others, such as discounts,
 * server-opening text, introduction and screenshots, exist only on the in-memory object.
 */
package com.brilanex.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AppInfo")
public class AppInfo implements Serializable {

    @Column(name = "is_djj")
    public int is_djj;
    /**
     * The id is not generated by the database, so each row's id must be set before saving, and
     * saving an id that is already stored addresses that same row.
     */
    @Column(name = "id", autoGen = false, isId = true)
    public int id;
    @Column(name = "url")
    public String url;
    @Column(name = "DownNum")
    public int DownNum;
    @Column(name = "iconurl")
    public String iconurl;
    @Column(name = "tishi")
    public int tishi;
    @Column(name = "lishi")
    public int lishi;
    @Column(name = "zhong")
    public int zhong;
    @Column(name = "name")
    public String name;
    @Column(name = "size")
    public String size;
    @Column(name = "position")
    public int position;    //搜索的appinfo
    @Column(name = "itemposition")
    public int itemposition;  //item position
    @Column(name = "packname")
    public String packname;
    @Column(name = "game_type_name")
    public String game_type_name;
    @Column(name = "PlayNum")
    public int PlayNum;
    @Column(name = "Collection")
    public int Collection;
    @Column(name = "recommendStatus")
    public String recommendStatus;   //热门推荐，热销，飙新
    @Column(name = "tag")
    public String tag;     //游戏标签  新服热区活动


    public float continue_discount;//续充折扣
    public int first_discount;//首充折扣
    @Column(name = "type")
    public String type;
    public String discount;//折扣
    public String fanli;//返利

    @Column(name = "tuurl")
    public String TuUrl;
    /**
     * zsize keeps the size as a number, alongside the text form held in size.
     */
    @Column(name = "zsize")
    public long zsize;  //数字的  大小

    @Column(name = "rating")
    public float rating;  //评分
    @Column(name = "Status")
    public int btnStatus;
    @Column(name = "or")
    public int or; //安装未安装
    @Column(name = "anzhuang")
    public int anzhuang;  //是否安装
    @Column(name = "progress")
    public long progress;
    public String first_publish; //今日首发
    @Column(name = "kaifang")
    public String kaifang;  //公测

    public String updateWord;    //更新
    public String kaifu;      //开服字段
    public String introduce;  //游戏简介
    public String time;  //开服时间
	public String renshu;   //游戏人数
    public int appointment; //  预约人数
    public int game_type;
    @Column(name = "features")
    public String features;//游戏特色


    /**
     * Starts as an empty list rather than null, so callers can add screenshots without a null
     * check; it is not persisted.
     */
    public ArrayList<String> jietu = new ArrayList<String>();//截图

    @Column(name = "role")
    public int role;
    @Column(name = "sanlei")
    public int sanlei;


    public int gift;//是否有礼包
    public String spent;

}
