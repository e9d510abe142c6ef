/*
 * Shows a header with a visible back button that only finishes the activity, and loads
 * HttpCom.JFZNURL in a WebView.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;

/**
 * 积分指南: the page on how points are earned and spent (MyJiFenActivity's "more").
 */
public class JiFenguideActivity extends BaseFragmentActivity {
    private ImageView tou;
    private RelativeLayout back;
    private TextView title;
    private WebView webview;

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen_guide);
        tou = (ImageView) findViewById(R.id.tou);
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        webview = (WebView) findViewById(R.id.webview);
        Utils.initActionBarPosition(this, tou);
        title.setText("积分指南");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A WebViewClient keeps followed links inside the WebView; no WebSettings are changed, so
        // the page runs with the WebView's defaults.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(HttpCom.JFZNURL);
    }
}
