/*
 * Serializable record for one game role on a sub-account, linking it to its main account, game and
 * server.
 */
package com.brilanex.bean;

import java.io.Serializable;

public class XiaohaoBean implements Serializable {

    /**
     * rolename : 一度
     * rolelevel : 2
     * serverid : 1
     * gamename : 最囧rpg4官方服
     * gameid : 1
     * servername : 来点接近2
     */

    public String rolename;
    /**
     * rolelevel, serverid and gameid are ints, while the names stay as text.
     */
    public int rolelevel;
    public int serverid;
    public String gamename;
    public int gameid;
    public String xiaohao_account;
    public String main_account;
    public String icon;
    public String servername;
}
