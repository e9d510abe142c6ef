/*
 * Mutable data holder for one activity record, linked to a game by game_id; it has no behavior and
 * no persistence annotations.
 */
package com.brilanex.bean;

public class ActivityBean {

    /**
     * id : 12
     * game_id : 5
     * create_time : 2016-12-12 12:00:00
     * title : 鲁尼
     * description : 有雨点叮叮当当
     */

    public int id;
    public int game_id;
    public String create_time;
    public String title;
    public String description;
    public String cover;
    public String url;
    public String game_name;
}
