/*
 * Keeps a static registry of activities by name so they can be finished from anywhere, one at a
 * time or all at once. Callers register an activity with addDestoryActivity and drop its name with
 * deleteActivityName. The finish methods call finish but never remove entries themselves.
 */
package com.brilanex.Tools;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DestroyActivityUtils {
    private DestroyActivityUtils() {
    }

    /**
     * Keys are names, so registering a second activity under a name already present replaces the
     * first. The map holds strong references to each activity.
     */
    private static Map<String, Activity> destoryMap = new HashMap<>();

    /**
     * 添加到销毁队列
     *
     * @param activity 要销毁的activity
     */
    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * 删除已销毁的activity
     *
     * @param activityName 要删除的activity
     */
    public static void deleteActivityName(String activityName) {
        destoryMap.remove(activityName);
    }

    /**
     * 销毁指定的Activity
     */
    public static void destoryActivity(String activityName) {
        Set<String> keySet = destoryMap.keySet();
        if (keySet != null) {
            // Only the entry whose key equals the given name is finished; an unknown name finishes
            // nothing.
            for (String key : keySet) {
                if (key.equals(activityName)) {
                    destoryMap.get(key).finish();
                }
            }
        }
    }

    /**
     * 销毁所有的Activity
     */
    public static void destoryAllActivity() {
        Set<String> keySet = destoryMap.keySet();
        if (keySet != null) {
            for (String key : keySet) {
                destoryMap.get(key).finish();
            }
        }
    }
}
