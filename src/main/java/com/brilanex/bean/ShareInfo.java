/*
 * Serializable share content: logo address, title, text and link.
 */
package com.brilanex.bean;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public String logoUrl;
    public String title;
    public String text;
    public String shareUrl;

    @Override
    public String toString() {
        // Builds a debug string with each value in single quotes; a null field prints as null.
        return "ShareInfo{" +
                "logoUrl='" + logoUrl + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
