/*
 * Data holder for one message with a read flag.
 */
package com.brilanex.bean;

public class MessageInfo {

    /**
     * time : 2016-09-05 16:39:27
     * title : 这是一个标题
     * content : 这是内容这是内容这是内容这是内容这是内容这是内容这是内容这是内容这是内容, 这是内容这是内容这是内容
     */

    public String time;
    public String title;
    public String content;
    public int isRead;

    /**
     * The parameters come as title, content, time, isRead, which differs from the field order;
     * isRead is an int, not a boolean.
     */
    public MessageInfo(String title, String content, String time, int isRead) {
        this.content = content;
        this.title = title;
        this.time = time;
        this.isRead = isRead;
    }
}
