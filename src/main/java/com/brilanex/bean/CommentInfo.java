/*
 * Data holder for one user comment with its official reply; the times and the icon path arrive as
 * strings, and comment_num is the only numeric field.
 */
package com.brilanex.bean;

public class CommentInfo {

    /**
     * icon_url : /Uploads/Picture/2016-08-10/57aa4fa6545c2.png
     * create_time : 2016-10-17 18:59:00
     * comment : 项目经理，玩的不开心
     * reply_message : 官方回复
     */

    public String account;
    public String nickname;
    public String icon_url;
    public String create_time;
    public String comment;
    public String reply_message;
    public int comment_num;
}
