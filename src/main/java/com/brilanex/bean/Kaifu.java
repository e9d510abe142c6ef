/*
 * Data holder for one server-opening entry, linked to its game by the numeric game_id.
 */
package com.brilanex.bean;

public class Kaifu {
    public String time;
    public String tag;
    public String gname;
    public String gico;
    public int game_id;
    public String gtype;
    public String xiangqing;
    public String qufu;
}
