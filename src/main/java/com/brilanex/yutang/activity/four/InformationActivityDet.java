/*
 * Shows one article in a WebView with a back button in the header that finishes the activity. It
 * picks the URL and a default title from the intent extras, and prefers the article's own title
 * when the "info" extra carries one. The hardware back key walks back through the page history
 * first.
 */
package com.brilanex.yutang.activity.four;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.InformationBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * An article page (activity, notice or news): the web page at the URL handed over under "tag"
 * (activities), "tag2" (notices) or "tag3" (news). The title is the article's ("info") when given.
 */
public class InformationActivityDet extends BaseFragmentActivity {

    private WebView webview;
    private TextView title;

    @Override
    public void initView() {
        setContentView(R.layout.activity_informationdet);
        Utils.initActionBarPosition(this, (ImageView) findViewById(R.id.status_bar));
        webview = (WebView) findViewById(R.id.webview);
        title = (TextView) findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(InformationActivityDet.this);
            }
        });
        // Each fallback overwrites the title, so with none of the three extras the screen reads
        // "资讯详情" and nothing is loaded, and with only "tag2" it reads "公告详情".
        String url = getIntent().getStringExtra("tag");
        title.setText("活动详情");
        if (url == null) {
            url = getIntent().getStringExtra("tag2");
            title.setText("公告详情");
        }
        if (url == null) {
            url = getIntent().getStringExtra("tag3");
            title.setText("资讯详情");
        }
        InformationBean info = (InformationBean) getIntent().getSerializableExtra("info");
        // An info without a title keeps the default title chosen above.
        if (info != null && info.title != null) {
            title.setText(info.title);
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a WebViewClient keeps links followed from the article inside this WebView.
        webview.setWebViewClient(new WebViewClient());
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key while history exists keeps the article screen open until the first
        // page is reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
