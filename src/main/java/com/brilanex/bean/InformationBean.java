/*
 * Serializable news item cached through xUtils in the InformationBean table.
 */
package com.brilanex.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "InformationBean")
public class InformationBean implements Serializable {

    /**
     * id : 2
     * url : http://www.baidu.com
     * icon : /Uploads/Picture/2016-08-10/57aa4fa6545c2.png
     * time : 2016-12-06 11:11:00
     * title : 1111111111
     * gamename : 游戏
     * introduce : 简介
     */

    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    public String url;
    public String icon;
    public String time;
    public String title;
    public String gamename;
    public String introduce;
    /**
     * color starts false and is stored, so a flag set on a cached item survives a reload.
     */
    @Column(name = "color")
    public boolean color = false;
}
