/*
 * Static helpers that read and seed the single login and settings rows through DbUtils, build
 * download requests and APK paths, convert dp and byte counts, size views, and turn epoch-second
 * strings into formatted dates and back. Nothing is cached: each call reads the database or the
 * platform afresh, and the date helpers share one private formatter that multiplies seconds by
 * 1000.
 */
package com.brilanex.Tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilanex.bean.SettingInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.bumptech.glide.Glide;

import org.xutils.ex.DbException;
import org.xutils.x;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import http.HttpCom;

/**
 * Helpers shared by the screens: the logged-in user, dates, sizes, animations and downloads.
 */
public class Utils {

    /**
     * The logged-in user (the single UserInfo row), or null when nobody is logged in.
     */
    public static UserInfo getLoginUser() {
        try {
            // findFirst returns null on an empty table, which is how callers tell that nobody is
            // logged in.
            return DbUtils.getDB().selector(UserInfo.class).findFirst();
        } catch (DbException e) {
            // A database error is also reported as no user, so callers see the two cases the same
            // way.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The settings row, created with every switch on the first time it is asked for.
     */
    public static SettingInfo getSettingBean() throws DbException {
        // The row always lives at id 1; a DbException from reading or saving it goes to the
        // caller.
        SettingInfo settingInfo = DbUtils.getDB().findById(SettingInfo.class, 1);
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
            settingInfo.id = 1;
            settingInfo.tan = 1;
            settingInfo.delete = 1;
            settingInfo.wlti = 1;
            // Saved at once, so later calls and other screens find the same row.
            DbUtils.getDB().save(settingInfo);
        }
        return settingInfo;
    }

    /**
     * Asks the server for a game's APK address; the answer reaches the handler as HttpCom.POST sends it.
     */
    public static void getDownLoadUrl(Handler handler, int gameId) {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", String.valueOf(gameId));
        // The id is sent as its decimal string under game_id.
        HttpCom.POST(handler, HttpCom.GetdownURL, map, false);
    }

    public static File getApkFile(String name) {
        // The apk folder under the app's external downloads dir, created on every call if missing.
        File dir = new File(x.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk");
        dir.mkdirs();
        // .apk is appended, so callers pass the bare name, e.g. "game" gives apk/game.apk.
        return new File(dir, name + ".apk");
    }

    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed so the installer can be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Context getContext() {
        return x.app();
    }

    public static void TS(String text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("code", text));
        // Confirms the copy with a short toast.
        TS("已复制到剪贴板");
    }

    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A game's name without the part in brackets, e.g. "仙侠传(官方版)" gives "仙侠传".
     */
    public static String getJieQu(String name) {
        // Null gives an empty string, so getName never sees null.
        if (name == null) {
            return "";
        }
        int cut = name.length();
        // Both the ASCII and the full-width opening bracket are checked; whichever comes first
        // wins.
        for (String bracket : new String[]{"(", "（"}) {
            int i = name.indexOf(bracket);
            // A bracket at index 0 is ignored, so "(新)仙侠" stays whole instead of becoming empty.
            if (i > 0 && i < cut) {
                cut = i;
            }
        }
        return name.substring(0, cut);
    }

    /**
     * A name short enough for a list row: at most eight characters, then "...".
     */
    public static String getName(String name) {
        String shortName = getJieQu(name);
        // Measured after the bracket cut: a 10-character result keeps its first 8 plus "...",
        // while 8 or fewer pass unchanged.
        return shortName.length() > 8 ? shortName.substring(0, 8) + "..." : shortName;
    }

    public static void setTextLight(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    public static void Fill(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // No adapter leaves the height as it is.
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Spec 0 is UNSPECIFIED with size 0, so each row reports its natural height.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 100px with a 2px divider give 304; an empty
        // list gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dip) {
        return dipToPx(x.app(), dip);
    }

    public static int getStatusHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Read from the platform's own dimen; 0 when the resource isn't found.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Gives the status-bar spacer at the top of a screen the status bar's height.
     */
    public static void initActionBarPosition(Activity activity, View spacer) {
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        // The spacer must already have layout params, since they are edited in place.
        params.height = getStatusHeight(activity);
        spacer.setLayoutParams(params);
    }

    public static void initActionBarPosition_myftragment(Activity activity, View spacer) {
        initActionBarPosition(activity, spacer);
    }

    public static void startNewActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
    }

    public static void startNewActivityAnimationBottomToTop(Activity activity) {
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
    }

    public static void closeActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
    }

    /**
     * "downloaded/total" in megabytes.
     */
    public static String getSize(long progress, long total) {
        // 1048576 bytes per megabyte; Locale.US keeps the decimal point a dot, e.g. 5242880 of
        // 10485760 gives "5.0M/10.0M".
        return String.format(Locale.US, "%.1fM/%.1fM", progress / 1048576f, total / 1048576f);
    }

    /** Seconds since the epoch (a 10-digit string) as "yyyy-MM-dd HH:mm:ss". */
    public static String stampToDate(String seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /** "yyyy-MM-dd HH:mm:ss" as seconds since the epoch. */
    public static String dateToStamp(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date);
            // Parsed in the device time zone; milliseconds are truncated to whole seconds.
            return String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            // Text that doesn't match the pattern is returned as given, not as a number.
            return date;
        }
    }

    /** Whether a server opening at this time (seconds) has opened already. */
    public static boolean getFu(String seconds) {
        // A time equal to now counts as opened; a non-numeric string throws NumberFormatException.
        return Long.parseLong(seconds) * 1000 <= System.currentTimeMillis();
    }

    public static String getDataHM(String seconds) {
        return format("HH:mm", seconds);
    }

    public static String getDataMD(String seconds) {
        return format("MM-dd", seconds);
    }

    public static String getDataMDHM(String seconds) {
        return format("MM-dd HH:mm", seconds);
    }

    /** Today's midnight in seconds since the epoch. */
    public static long getTodayZeroPointTimestamps() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight in the device's default time zone, divided down to whole seconds.
        return calendar.getTimeInMillis() / 1000;
    }

    private static String format(String pattern, String seconds) {
        // Seconds times 1000 gives the milliseconds Date wants; output uses the device time zone,
        // and a non-numeric string throws NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
