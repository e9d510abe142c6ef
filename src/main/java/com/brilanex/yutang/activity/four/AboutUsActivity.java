/*
 * Shows the app's about-us page. The contact fields are first filled from a locally stored AboutUs
 * row, then a POST to the about-us endpoint refreshes them when its reply reaches the handler. The
 * parsed reply is kept in the about field, and every contact row's click action reads it, so those
 * rows only act once a reply has parsed. Taps copy the official-account text, open a group-join
 * link, open a chat link, or start WebGuanWangActivity with the site address. The back button and
 * the hardware back key both finish the screen with the closing animation.
 */
package com.brilanex.yutang.activity.four;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseFragmentActivity {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.appicon)
    ImageView appicon;
    @BindView(R.id.appname)
    TextView appname;
    @BindView(R.id.gongzh)
    TextView gongzh;
    @BindView(R.id.wanjiaqun)
    TextView wanjiaqun;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.wangzhan)
    TextView wangzhan;
    @BindView(R.id.gzh_lay)
    RelativeLayout gzhLay;
    @BindView(R.id.qun_lay)
    RelativeLayout qunLay;
    @BindView(R.id.kefu_lay)
    RelativeLayout kefuLay;
    @BindView(R.id.wangzhan_lay)
    RelativeLayout wangzhanLay;

    /**
     * Set only from the network reply, never from the local row, so it stays null until a reply
     * arrives.
     */
    private AboutUs about;

    @Override
    public void initView() {
        // The layout must be set and bound before anything else, because the status bar setup and
        // initdata both use bound views.
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        // Cached values go on screen at once, and the request below then refreshes them
        // asynchronously through handler.
        initdata();
        HttpCom.POST(handler, "https://api.example/app.php/Base/about_us_h5", null, false);
    }

    private void initdata() {
        DbManager db = DbUtils.getDB();
        try {
            // Looks up the stored row with primary key 2, and a missing row leaves the views as
            // laid out. This path sets no website text, so wangzhan stays empty until the reply
            // arrives.
            AboutUs bean = db.findById(AboutUs.class, 2);
            if (bean != null) {
                Glide.with(this)
                        .load(R.mipmap.icon_8090)
                        .into(appicon);
                appname.setText("示例应用");
                gongzh.setText(bean.gongzhonghao);
                qq.setText(bean.kefuQQ);
                wanjiaqun.setText(bean.wanjiaqun);
            }
        } catch (DbException e) {
            // A database error is only logged, and the screen still waits for the network reply.
            e.printStackTrace();
        }
    }


    /**
     * Only message code 1 is handled, with obj read as the reply text; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Parses the reply; a null result leaves the about field null, so the click
                    // actions keep showing the empty-data toast. A screen already destroyed
                    // loads no image.
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null && !isDestroyed()) {
                        Glide.with(AboutUsActivity.this)
                                .load(R.mipmap.icon_8090)
                                .into(appicon);
                        appname.setText("示例应用");
                        gongzh.setText(about.gongzhonghao);
                        qq.setText(about.kefuQQ);
                        wangzhan.setText(about.guanwang);
                        wanjiaqun.setText(about.wanjiaqun);
                    }
                    break;
            }
        }
    };


    /****************
     * 发起手Q客户端申请加群
     *
     * @param key 群key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The group key is appended to the end of this URI as given.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // startActivity throws when no installed app handles the URI; that case becomes a toast
        // and a false return.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtil.showToast("未安装手Q或安装的版本不支持");
            return false;
        }
    }

    /**
     * Returns true only when the package manager knows packageName. A null or empty name returns
     * false without a lookup, and GET_UNINSTALLED_PACKAGES also counts packages removed with their
     * data kept.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick({R.id.back, R.id.gzh_lay, R.id.qun_lay, R.id.kefu_lay, R.id.wangzhan_lay})
    public void onClick(View v) {
        // Back is handled before the null check, so the page can always be closed, even before any
        // reply.
        if (v.getId() == R.id.back) {
            finish();
            Utils.closeActivityAnimation(this);
            return;
        }
        if (about == null) {
            ToastUtil.showToast("aboutbean为空");
            return;
        }
        switch (v.getId()) {
            case R.id.gzh_lay: //公众号
                ClipboardManager cmb = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies about.gongzhonghao as plain text through the legacy
                // ClipboardManager.setText.
                cmb.setText(about.gongzhonghao);
                ToastUtil.showToast("复制完成");
                break;
            case R.id.qun_lay: //玩家群
                // A null or empty key stops here with a toast, so joinQQGroup only receives a
                // non-empty key.
                if (about.wanjiaqunkey != null && !about.wanjiaqunkey.equals("")) {
                    joinQQGroup(about.wanjiaqunkey);
                } else {
                    ToastUtil.showToast("群key为空");
                }
                break;
            case R.id.kefu_lay://客服
                // The chat link opens only when that client package is installed; kefuLay inserts
                // kefuQQ into the URI unchanged.
                if (checkApkExist(this, "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + about.kefuQQ + "&version=1")));
                } else {
                    ToastUtil.showToast("本机未安装QQ应用");
                }
                break;
            case R.id.wangzhan_lay: //官网
                Intent tent = new Intent(this, WebGuanWangActivity.class);
                // Passes the site address under the url key and a fixed title under name.
                tent.putExtra("url", about.guanwang);
                tent.putExtra("name", "官网");
                startActivity(tent);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so the default back handling
        // does not also run, and the same close animation as the back button plays.
        if (keyCode == 4) {
            finish();
            Utils.closeActivityAnimation(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
