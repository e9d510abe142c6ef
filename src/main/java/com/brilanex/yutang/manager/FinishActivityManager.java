package com.brilanex.yutang.manager;

import com.brilanex.Tools.DestroyActivityUtils;

/**
 * Closes an open screen by its class; the screens register themselves with DestroyActivityUtils.
 */
public class FinishActivityManager {

    /**
     * Created eagerly. finishActivity matches screens by their fully qualified class name.
     */
    private static final FinishActivityManager manager = new FinishActivityManager();

    public static FinishActivityManager getManager() {
        return manager;
    }

    public void finishActivity(Class<?> cls) {
        DestroyActivityUtils.destoryActivity(cls.getName());
    }
}
