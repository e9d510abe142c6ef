package com.brilanex.yutang;

import android.app.Application;

import org.xutils.x;

/**
 * Sets up xUtils (x.app(), x.http(), the database) before any screen starts.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any x.app(), x.getDb or x.http call in the app.
        x.Ext.init(this);
    }
}
