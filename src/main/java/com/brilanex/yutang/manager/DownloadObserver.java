package com.brilanex.yutang.manager;

import com.brilanex.bean.AppInfo;

/**
 * Callback that receives a download manager and an app record when a download's state changes.
 */
public interface DownloadObserver {
  public void onDownloadStateChanged(DownloadManager manager,AppInfo info);
}
