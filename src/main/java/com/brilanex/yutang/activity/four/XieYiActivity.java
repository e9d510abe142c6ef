/*
 * Shows the user agreement in a WebView at a fixed address taken from HttpCom, under a fixed title
 * and with a visible back button. Both the on-screen back and the hardware back key finish the
 * screen with the closing animation. Because of that, back never steps through the WebView's page
 * history.
 */
package com.brilanex.yutang.activity.four;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;

/**
 * 用户协议: shows the agreement page at HttpCom.XieYi, opened from the register, login and
 * password reset screens.
 */
public class XieYiActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void initView() {
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("用户协议");
        back.setVisibility(View.VISIBLE);
        // Links inside the agreement stay in this page instead of opening a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(HttpCom.XieYi);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not also run; every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Utils.closeActivityAnimation(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
