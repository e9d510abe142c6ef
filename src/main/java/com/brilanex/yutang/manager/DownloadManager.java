/*
 * Runs APK downloads through xUtils HTTP, with one task per game id, and stores each game's state
 * in the AppInfo table after each change. down starts a task and keeps its Cancelable in tasks
 * until success, error or cancel removes it; pause and delete also remove and cancel it. Each save
 * tells the DownloadObservers about the changed record and tells the DownloadnumObservers how many
 * records have zhong 1. A finished APK goes to the system installer or to a silent install,
 * depending on the tan setting. isInstall, and open through it, later move the record into or out
 * of the open state.
 */
package com.brilanex.yutang.manager;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.SilentInstall;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.SettingInfo;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads game APKs and keeps their records in the AppInfo table. btnStatus: 0 download,
 * 1 waiting, 2 downloading, 3 install, 4 retry, 5 open, 6 paused; zhong: 1 in progress, 3 done.
 * Every change is told to the DownloadObservers, and the number of running downloads to the
 * DownloadnumObservers.
 */
public class DownloadManager {

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each create a
     * manager.
     */
    private static DownloadManager instance;

    private final List<DownloadObserver> observers = new ArrayList<>();
    private final List<DownloadnumObserver> numObservers = new ArrayList<>();
    /**
     * Running tasks keyed by AppInfo.id. A key here is what makes down ignore a second start for
     * the same game.
     */
    private final Map<Integer, Callback.Cancelable> tasks = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void addObserver(DownloadObserver observer) {
        // Adding the same observer twice is ignored, so it is called only once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(DownloadObserver observer) {
        observers.remove(observer);
    }

    public void addnumObserver(DownloadnumObserver observer) {
        if (!numObservers.contains(observer)) {
            numObservers.add(observer);
        }
    }

    public void deletenumObserver(DownloadnumObserver observer) {
        numObservers.remove(observer);
    }

    /**
     * The number of downloads that are not finished yet (zhong 1).
     */
    public int getNum_1() {
        try {
            // Counts database rows, not running tasks. onError, onCancelled and pause leave zhong
            // at 1, so a failed or paused download still counts.
            return (int) DbUtils.getDB().selector(AppInfo.class).where("zhong", "=", 1).count();
        } catch (DbException e) {
            e.printStackTrace();
            // A database error is reported as zero downloads.
            return 0;
        }
    }

    /**
     * Starts or resumes the download of info.url into Utils.getApkFile(id).
     */
    public void down(final AppInfo info) {
        // A missing url, or a task already running for this id, makes the call do nothing, so
        // repeated taps start only one download.
        if (info.url == null || tasks.containsKey(info.id)) {
            return;
        }
        // The record is marked waiting and in progress and saved before the request, so observers
        // see the change at once.
        info.btnStatus = 1;
        info.zhong = 1;
        save(info);
        RequestParams params = new RequestParams(info.url);
        params.setSaveFilePath(Utils.getApkFile(String.valueOf(info.id)).getAbsolutePath());
        // With auto resume, a partial file already at the save path is continued rather than
        // fetched from the start, which is how a paused download carries on.
        params.setAutoResume(true);
        // With renaming off the file stays at Utils.getApkFile(id), the path that install, delete
        // and isInstall look for.
        params.setAutoRename(false);
        Callback.Cancelable task = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                info.btnStatus = 2;
                save(info);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                info.btnStatus = 2;
                info.zsize = total;
                info.progress = current;
                info.spent = Utils.getSize(current, total);
                // Every progress tick writes to the database and notifies every observer.
                save(info);
            }

            @Override
            public void onSuccess(File result) {
                // The entry is removed first, so a later down for this id is no longer blocked.
                tasks.remove(info.id);
                info.btnStatus = 3;
                info.zhong = 3;
                // Size and progress both take the finished file's length, so progress equals size.
                info.progress = info.zsize = result.length();
                save(info);
                // A tan of 1, or no settings row at all, sends the APK to the system installer;
                // any other value installs it silently on a new thread.
                if (tan() == 1) {
                    install(info);
                } else {
                    silentInstall(info);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Status 4 (retry), together with the removed entry, lets down start again for
                // this id.
                tasks.remove(info.id);
                info.btnStatus = 4;
                save(info);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                tasks.remove(info.id);
                info.btnStatus = 6;
                save(info);
            }

            @Override
            public void onFinished() {
            }
        });
        tasks.put(info.id, task);
    }

    public void pause(AppInfo info) {
        // Removing the entry before cancelling lets down start this id again straight away.
        Callback.Cancelable task = tasks.remove(info.id);
        if (task != null) {
            task.cancel();
        }
        // The status is set and saved even when no task was running, so a record left at 2 without
        // a task becomes paused.
        info.btnStatus = 6;
        save(info);
    }

    /**
     * Hands the downloaded APK to the system installer.
     */
    public void install(AppInfo info) {
        File file = Utils.getApkFile(String.valueOf(info.id));
        // If the APK is gone, the record goes back to a fresh download state instead of trying to
        // install.
        if (file.exists()) {
            Utils.installApp(x.app(), file);
        } else {
            info.btnStatus = 0;
            info.zhong = 0;
            info.progress = 0;
            save(info);
        }
    }

    public void open(AppInfo info) {
        // Without a package name there is no intent. getLaunchIntentForPackage also returns null
        // when the package is missing or has no launcher activity.
        Intent intent = info.packname == null ? null
                : x.app().getPackageManager().getLaunchIntentForPackage(info.packname);
        if (intent != null) {
            // NEW_TASK is required because the activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            x.app().startActivity(intent);
        } else {
            // The fallback lets a record marked open drop out of that state when the game is no
            // longer installed.
            isInstall(info);
        }
    }

    /**
     * Stops the download, removes the APK and the record.
     */
    public void delete(AppInfo info) {
        Callback.Cancelable task = tasks.remove(info.id);
        if (task != null) {
            task.cancel();
        }
        // The file and the record are removed even if no task was running.
        Utils.getApkFile(String.valueOf(info.id)).delete();
        try {
            DbUtils.getDB().deleteById(AppInfo.class, info.id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The in-memory record is reset and observers are told without a save, so the deleted row
        // is not written back.
        info.btnStatus = 0;
        info.zhong = 0;
        info.progress = 0;
        notifyObservers(info);
    }

    /**
     * Checks whether the game's package is installed: an installed game turns to "open" (and its
     * APK is removed when the delete setting is on), a removed one back to "install" or "download".
     */
    public boolean isInstall(AppInfo info) {
        boolean installed = false;
        File file = Utils.getApkFile(String.valueOf(info.id));
        if ((info.packname == null || info.packname.equals("")) && file.exists()) {
            // The detail page's records carry no package name; the downloaded APK names it.
            PackageInfo archive = x.app().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            info.packname = archive == null ? null : archive.packageName;
        }
        // A null or empty package name counts as not installed.
        if (info.packname != null && !info.packname.equals("")) {
            try {
                x.app().getPackageManager().getPackageInfo(info.packname, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        // Only a change of state is saved. An installed game not yet at 5 becomes 5. A game at 5
        // that is no longer installed goes to 3 if its APK still exists, and to 0 otherwise.
        if (installed && info.btnStatus != 5) {
            info.btnStatus = 5;
            // With the delete setting at 1, the APK is removed once its game is installed.
            if (setting() != null && setting().delete == 1) {
                file.delete();
            }
            save(info);
        } else if (!installed && info.btnStatus == 5) {
            info.btnStatus = file.exists() ? 3 : 0;
            info.zhong = file.exists() ? 3 : 0;
            save(info);
        }
        return installed;
    }

    private void silentInstall(final AppInfo info) {
        // The path is resolved on the calling thread, and the install runs on a new thread, so
        // onSuccess returns without waiting for it.
        final String path = Utils.getApkFile(String.valueOf(info.id)).getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                new SilentInstall().install(path);
            }
        }).start();
    }

    private int tan() {
        SettingInfo settingInfo = setting();
        return settingInfo == null ? 1 : settingInfo.tan;
    }

    private SettingInfo setting() {
        try {
            return Utils.getSettingBean();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void save(AppInfo info) {
        try {
            DbUtils.getDB().saveOrUpdate(info);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Observers are told whether or not the write succeeded.
        notifyObservers(info);
    }

    private void notifyObservers(AppInfo info) {
        // Iterating a copy lets an observer add or remove itself inside its callback without a
        // ConcurrentModificationException.
        for (DownloadObserver observer : new ArrayList<>(observers)) {
            observer.onDownloadStateChanged(this, info);
        }
        // The count is read once from the database and passed to every count observer.
        int num = getNum_1();
        for (DownloadnumObserver observer : new ArrayList<>(numObservers)) {
            observer.onDownloadnumChanged(num);
        }
    }
}
