/*
 * Gives every caller the xUtils database for one fixed file, opened from a single shared config.
 */
package com.brilanex.Tools;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * The app's local database (users, downloads, settings, search history).
 */
public class DbUtils {

    private static final DbManager.DaoConfig config = new DbManager.DaoConfig()
            .setDbName("yutang.db")
            .setDbVersion(1);

    public static DbManager getDB() {
        try {
            return x.getDb(config);
        } catch (DbException e) {
            // Opening failures surface unchecked, so callers need not declare DbException.
            throw new IllegalStateException(e);
        }
    }
}
