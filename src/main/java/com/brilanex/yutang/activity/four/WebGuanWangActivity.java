/*
 * Loads the page named by the intent's "url" extra into a WebView, with the "name" extra as the
 * title. If there is no URL, or loading fails, an error panel replaces the WebView with a message.
 * Back finishes the screen with the closing animation.
 */
package com.brilanex.yutang.activity.four;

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

/**
 * 网页: shows the page given by extra "url" under the title given by extra "name" (官网 and other
 * links).
 */
public class WebGuanWangActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_web_guanwang);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText(getIntent().getStringExtra("name"));
        String url = getIntent().getStringExtra("url");
        // A null or empty url never reaches loadUrl. The WebView is hidden, the error layout shows
        // "网址为空", and initView returns before any WebView setup.
        if (url == null || url.equals("")) {
            webview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("网址为空");
            return;
        }
        webview.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps link navigation inside this WebView. On a reported load error,
        // the override swaps the page for the error panel with "网页加载失败".
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webview.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText("网页加载失败");
            }
        });
        // Loading starts only after the client is set, so errors from this first load reach the
        // override.
        webview.loadUrl(url);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }
}
