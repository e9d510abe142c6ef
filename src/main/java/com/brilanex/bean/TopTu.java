package com.brilanex.bean;

/**
 * Holder for one top banner entry; url may contain a domain placeholder.
 */
public class TopTu {
    /**
     * id : 4
     * title : 关联
     * url : %domain%/Uploads/Picture/2016-05-18/573cbb01e87e0.png
     * guan : 1
     */

    public int id;
    public String title;
    public String url;
    public String guan;
}
