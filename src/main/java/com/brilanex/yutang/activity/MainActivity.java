/*
 * initView builds the screen in order: it binds the pager and bottom bar, links them both ways,
 * selects the first tab, then sends a version request, starts the network reminder service if its
 * setting allows, and, when a user row exists, posts two login requests. Replies come back on two
 * handlers created on the main thread: one stores the platform info and may show a VersionDialog,
 * the other deletes the stored login and shows OutLineDialog when the server rejects it.
 */
package com.brilanex.yutang.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MainPagerAdapter;
import com.brilanex.yutang.manager.NetworkService;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.OutLineDialog;
import com.brilanex.yutang.view.VersionDialog;

import org.json.JSONObject;
import org.xutils.ex.DbException;

import java.util.HashMap;
import java.util.Map;

import http.HttpCom;
import http.HttpUtils;

/**
 * The start: four pages (games, server openings, news, my) under a bottom bar kept in step with them.
 */
public class MainActivity extends BaseFragmentActivity {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    public RadioButton rb_mcenter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        radioGroup = (RadioGroup) findViewById(R.id.main_radiogroup);
        rb_mcenter = (RadioButton) findViewById(R.id.rb_mcenter);
        // Tab ids in page order; an index here is a pager position.
        final int[] tabs = {R.id.rb_game, R.id.rb_kaifu, R.id.rb_information, R.id.rb_mcenter};
        // Keeping as many offscreen pages as there are tabs means no page is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        // false switches pages without the scroll animation.
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the button fires the listener above, which sets the same item again and
                // so changes nothing.
                radioGroup.check(tabs[position]);
            }
        });
        // Set after both listeners, so it also moves the pager to page 0.
        radioGroup.check(R.id.rb_game);
        checkVersion();
        startNetworkReminder();
        UserInfo user = Utils.getLoginUser();
        if (user != null) {
            checkLogin(user);
        }
    }

    /** The network reminder runs from the start while its setting (on for a new install) is on. */
    private void startNetworkReminder() {
        try {
            if (Utils.getSettingBean().wlti == 1) {
                startService(new Intent(this, NetworkService.class));
            }
        } catch (DbException e) {
            // A database error skips the service rather than failing startup.
            e.printStackTrace();
        }
    }

    /** Keeps the platform's "about us" row (id 2) that other screens read, and offers a newer version. */
    private void checkVersion() {
        HttpCom.POST(versionHandler, HttpCom.VisonURL, new HashMap<String, String>(), false);
    }

    private Handler versionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any reply other than what 1 is ignored.
            if (msg.what != 1) {
                return;
            }
            AboutUs aboutUs = HttpUtils.DNSAboutUs(msg.obj.toString());
            // A reply DNSAboutUs can't read yields null and changes nothing.
            if (aboutUs == null) {
                return;
            }
            // Forcing id 2 makes saveOrUpdate replace the same row each time instead of adding
            // one.
            aboutUs.id = 2;
            try {
                DbUtils.getDB().saveOrUpdate(aboutUs);
                int current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // version_hao is parsed as an int and compared with the installed versionCode,
                // e.g. 12 against 11 shows the dialog; a non-numeric value throws and is caught
                // below.
                if (Integer.parseInt(aboutUs.version_hao) > current) {
                    // force is parsed to an int and passed to the dialog as given.
                    new VersionDialog(MainActivity.this, R.style.MillionDialogStyle, aboutUs.update_msg,
                            Integer.parseInt(aboutUs.force)).show();
                }
            } catch (DbException | PackageManager.NameNotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    };

    /** Tells the server the box was opened, and asks whether the stored login still holds. */
    private void checkLogin(UserInfo user) {
        Map<String, String> box = new HashMap<>();
        box.put("token", user.token);
        box.put("box_login_time", String.valueOf(user.box_login_time));
        // This reply goes to a bare Handler with no handleMessage override, so it is dropped.
        HttpCom.POST(new Handler(), HttpCom.BoxLoginURL, box, false);
        Map<String, String> verify = new HashMap<>();
        verify.put("token", user.token);
        verify.put("update_token", user.update_token);
        HttpCom.POST(outLineHandler, HttpCom.OutLine, verify, false);
    }

    private Handler outLineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            try {
                // Any status other than 1 clears the stored login, so getLoginUser then returns
                // null.
                if (new JSONObject(msg.obj.toString()).getInt("status") != 1) {
                    DbUtils.getDB().delete(UserInfo.class);
                    new OutLineDialog(MainActivity.this, R.style.MillionDialogStyle).show();
                }
            } catch (Exception e) {
                // A parse error lands here before the delete, leaving the login as it was.
                e.printStackTrace();
            }
        }
    };
}
