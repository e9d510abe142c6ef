/*
 * Mutable state for one download: its source, save path, progress and state, plus handles used to
 * run or cancel it.
 */
package com.brilanex.bean;

import org.xutils.common.Callback;

public class DownloadInfo {

    public String downloadUrl;

    public long size;

    public long progress;

    public String savePath;

    public int state;//0记载中  1打开安装   2继续下载  3暂停下载  4安装

    public String packageName;

    public Runnable task;
    /**
     * Holds the xUtils handle of the running request; it stays null until setCancelable is called.
     */
    private Callback.Cancelable cancelable;

    public Callback.Cancelable getCancelable() {
        return cancelable;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public int id;//表id,肯定每个不同
}
