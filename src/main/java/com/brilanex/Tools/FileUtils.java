package com.brilanex.Tools;

import org.xutils.x;

import java.io.File;

/**
 * The app's own folders: the data cache and the saved avatar.
 */
public class FileUtils {

    public static File getCacheDir() {
        return dir("cache");
    }

    public static File getIconDir() {
        return dir("icon");
    }

    private static File dir(String name) {
        File dir = new File(x.app().getExternalFilesDir(null), name);
        // Runs on every call; when the folder already exists, mkdirs returns false and that is
        // harmless.
        dir.mkdirs();
        return dir;
    }
}
