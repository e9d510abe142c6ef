package com.brilanex.yutang.manager;

/**
 * Callback that receives the changed download count as an int.
 */
public interface DownloadnumObserver {
    public void onDownloadnumChanged(int num);
}
