/*
 * Shows the customer-service number and opens a chat with it. initView reads the stored AboutUs
 * row with id 2, keeps its kefuQQ in a field and shows it. The click listener on kefu_lay later
 * uses that field to build a chat URI.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.ex.DbException;

/**
 * 我的客服: wave header and the customer-service QQ from the stored about-us row (id 2); tapping it
 * opens a QQ chat.
 */
public class MyKfActivity extends BaseFragmentActivity {
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;

    /**
     * Null until the database row is found; stays null when the row is missing or the read fails.
     */
    private String kefuQQ;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mykf);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        setting.setText("我的客服");
        wave.setBorder(0, 0);
        // A failed read is only logged, leaving the number's text as the layout has it and kefuQQ
        // null.
        try {
            AboutUs about = DbUtils.getDB().findById(AboutUs.class, 2);
            if (about != null) {
                kefuQQ = about.kefuQQ;
                ((TextView) findViewById(R.id.qq)).setText(kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        findViewById(R.id.kefu_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number shows a toast and opens nothing.
                if (kefuQQ == null || kefuQQ.equals("")) {
                    ToastUtil.showToast("客服QQ为空");
                    return;
                }
                // startActivity throws when no installed app handles the URI; any exception here
                // is shown as the not-installed toast rather than crashing the screen.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + kefuQQ + "&version=1")));
                } catch (Exception e) {
                    ToastUtil.showToast("本机未安装QQ应用");
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }
}
