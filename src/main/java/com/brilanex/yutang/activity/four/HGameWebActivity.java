/*
 * Opens a WebView with JavaScript and DOM storage on and the page scaled to fit the screen, then
 * loads a play URL built from the intent extras and the signed-in user. Back presses step through
 * the page history before leaving the activity, and the WebView is destroyed along with the
 * activity.
 */
package com.brilanex.yutang.activity.four;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * Plays an H5 game (extra "tag" = the game's short name gnamejc, "id" = its id) in a WebView,
 * signed in with the user's h5 sid and, when one was picked, a sub-account ("xiaohao").
 */
public class HGameWebActivity extends BaseFragmentActivity {

    private WebView webview;

    @Override
    public void initView() {
        setContentView(R.layout.activity_hgameweb);
        webview = (WebView) findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient());
        String tag = getIntent().getStringExtra("tag");
        String id = getIntent().getStringExtra("id");
        String xiaohao = getIntent().getStringExtra("xiaohao");
        UserInfo userInfo = Utils.getLoginUser();
        // tag and xiaohao pass through Uri.encode, id is appended as given, and each optional part
        // is left out when null; for example tag "abc" with no id, no user and no xiaohao yields
        // only "?gnamejc=abc" after the path.
        String url = "http://h5.example/games/play.php?gnamejc=" + Uri.encode(tag)
                + (id != null ? "&id=" + id : "")
                + (userInfo != null ? "&sid=" + userInfo.h5_token : "")
                + (xiaohao != null ? "&xiaohao=" + Uri.encode(xiaohao) : "");
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the page has history
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }
}
