/*
 * Shows a hosted payment page in a WebView, built from the order fields of the H5PayBean passed in
 * the starting Intent, and hands payment-app links to the installed app. shouldOverrideUrlLoading
 * catches two app URL schemes, launches them with ACTION_VIEW and sets payAppLaunched; if no app
 * takes the intent, a dialog offers a download page. onPause turns payAppLaunched into
 * H5ChongzhiActivity.isFirst = false, and onResume finishes the screen once that flag is false, so
 * coming back from the payment app closes the page.
 */
package com.brilanex.yutang.activity.four;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilanex.bean.H5PayBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class MCWapPayActivity extends BaseFragmentActivity {
    private final static String TAG = "MCWapPayActivity";
    private H5PayBean h5PayBean;
    private WebView webview;
    private String postData;
    /**
     * Set only after an external payment app was started, so a pause without a launch leaves
     * H5ChongzhiActivity.isFirst unchanged.
     */
    private boolean payAppLaunched;

    @Override
    public void initView() {
        setContentView(R.layout.activity_wxpay);

        h5PayBean = (H5PayBean) getIntent().getSerializableExtra("H5PayBean");
        webview = (WebView) findViewById(R.id.webview);

        initWebView();
    }

    private void initWebView() {
        // Without the bean nothing is loaded: the screen stays open with a blank WebView and only
        // an error is logged.
        if (h5PayBean == null) {
            Log.e(TAG, "h5PayBean is null");
        } else {
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setAppCacheEnabled(true);
            // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one,
            // and fetches from the network only on a miss.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //隐藏水平滚动条
            webview.setHorizontalScrollBarEnabled(false);
            //隐藏垂直滚动条
            webview.setVerticalScrollBarEnabled(false);
            webview.setScrollbarFadingEnabled(true);

            webview.getSettings().setJavaScriptEnabled(true);
            // The extra headers go with this first load only; later navigations inside the page do
            // not carry them.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "http://pay.example");

            // Each bean value is percent-encoded by encodeParam; the other query parameters are
            // fixed text.
            webview.loadUrl("http://pay.example/mode_of_payment/index.php?account_name=" + encodeParam(h5PayBean.getAccount_name()) + "&gname=" + encodeParam(h5PayBean.getGname()) + "&money2=" + encodeParam(h5PayBean.getMoney2()) + "&account_qq=" + encodeParam(h5PayBean.getAccount_qq()) + "&account_wx=" + encodeParam(h5PayBean.getAccount_wx()) + "&gameservername=" + encodeParam(h5PayBean.getGameservername()) + "&user=8090h5&flag=h5yx&paycode=" + encodeParam(h5PayBean.getPaycode()) + "&pay_type=hbcz", extraHeaders);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("h5打印链接", url);

                    // For both app schemes the method returns true below, so the WebView never
                    // tries to load a URL it cannot handle, whether or not the launch worked.
                    if (url.startsWith("weixin://wap/pay?")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            payAppLaunched = true;

                        } catch (Exception e) {
                            // startActivity throws ActivityNotFoundException when no app handles
                            // the URL. The install button opens a download page through
                            // ACTION_VIEW, and cancel just closes the dialog.
                            new AlertDialog.Builder(MCWapPayActivity.this).setMessage("未检测到微信客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri weixinUrl = Uri
                                                    .parse("https://dldir1.qq.com/weixin/android/weixin673android1360.apk");
                                            startActivity(new Intent(Intent.ACTION_VIEW, weixinUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();

                        }
                    } else if (url.startsWith("alipays://platformapi/startApp")) {

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            payAppLaunched = true;
                        } catch (Exception e) {
                            new AlertDialog.Builder(MCWapPayActivity.this).setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }

                    } else {
                        // Any other URL gets the default WebViewClient behaviour, which lets the
                        // WebView load it itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    return true;
                }
            });
        }

    }

    /**
     * String.valueOf turns null into the text "null", so a missing bean field is sent as that
     * literal. A value containing a space comes out with %20 after Uri.encode.
     */
    private static String encodeParam(Object value) {
        return Uri.encode(String.valueOf(value));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the payment app (onPause below): the payment page has done its work.
        if (!H5ChongzhiActivity.isFirst) {
            // Closes the screen on any resume while the shared flag is false, so the flag must be
            // true when this screen first opens or it closes at once.
            MCWapPayActivity.this.finish();
        }
        Log.e("WAP", "Resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("WAP", "onPause");
        // Lowered only after an app launch, so it is the next onResume, on return from that app,
        // that finishes this screen.
        if (payAppLaunched) {
            H5ChongzhiActivity.isFirst = false;
        }
    }
}
