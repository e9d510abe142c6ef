/*
 * Shows three images, and tapping one opens that image's own chat link through an ACTION_VIEW
 * intent. If the package checked by isQQClientAvailable is installed, the app-scheme link is used;
 * otherwise the web link is used. The back view and the device back key both close the screen,
 * each with its own exit animation.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import java.util.List;

public class ServiceActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = "ServiceActivity";
    /**
     * These are not bound by ButterKnife. init finds them by id and registers this activity as
     * their click listener.
     */
    protected ImageView h5yx;
    protected ImageView zksy;
    protected ImageView BTsy;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds the link chosen by the most recent image tap. Each tap overwrites it before it is
     * used.
     */
    String str = "";



    @Override
    public void initView() {
        setContentView(R.layout.fragment_service);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        getIntent().getIntExtra("type",0);
        title.setText("福利申请");
        back.setVisibility(View.VISIBLE);
        // init must run after setContentView, because findViewById searches the layout that was
        // just set.
        init();
    }

    private void init() {
        h5yx = findViewById(R.id.IM_H5);
        zksy = findViewById(R.id.IM_zk);
        BTsy = findViewById(R.id.IM_BT);
        h5yx.setOnClickListener(this);
        zksy.setOnClickListener(this);
        BTsy.setOnClickListener(this);
    }

    /**
     * This no-argument onClick serves only the back view, through ButterKnife. Image taps go to
     * onClick(View) below.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
        // The close animation is applied right after finish so that it covers this exit.
        Utils.closeActivityAnimation(this);
    }
    /**
     * 判断qq是否可用
     */

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests the plain list of installed packages. The loop returns true at the first
        // exact package-name match, and false for a null or empty list.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; pinfo.size() > i; i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles the three images registered in init. Any other id falls through the switch and does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.IM_H5:

                // Example: if the package is installed, the first branch's app-scheme link is
                // parsed; if not, the web link is. In both cases the intent starts whatever
                // handles that URI.
                if (isQQClientAvailable(this)) {
                    str = "mqqwpa://im/chat?chat_type=wpa&uin=10000001&version=1&src_type=web&web_src=oicqzone.com";
                } else {
                    str = "http://wpa.qq.com/msgrd?v=3&uin=10000001&site=qq&menu=yes";
                }
                Uri uri = Uri.parse(str);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                break;
            case R.id.IM_zk:

                if (isQQClientAvailable(this)) {
                    str = "mqqwpa://im/chat?chat_type=wpa&uin=10000002&version=1&src_type=web&web_src=oicqzone.com";
                } else {
                    str = "http://wpa.qq.com/msgrd?v=3&uin=10000002&site=qq&menu=yes";
                }
                Uri uri1 = Uri.parse(str);
                Intent it1= new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(it1);
                break;
            case R.id.IM_BT:
                if (isQQClientAvailable(this)) {
                    str = "mqqwpa://im/chat?chat_type=wpa&uin=10000003&version=1&src_type=web&web_src=oicqzone.com";
                } else {
                    str = "http://wpa.qq.com/msgrd?v=3&uin=10000003&site=qq&menu=yes";
                }
                Uri uri3 = Uri.parse(str);
                Intent it3= new Intent(Intent.ACTION_VIEW, uri3);
                startActivity(it3);
                break;




        }
    }

    /**
     * The back key is consumed here and finishes the screen with the stay and right-out
     * transition. Every other key goes to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
