/*
 * Shows a share card built from a ShareInfo passed in the intent. The share button opens the
 * Android chooser with a plain-text ACTION_SEND, and back finishes the screen with the closing
 * animation. ShareAppActivity inherits this same layout and flow unchanged.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.ShareInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * 分享页面: shows the link carried in the Serializable extra "shareInfo" (title, text, shareUrl)
 * and hands its title and URL to the system share sheet.
 */
public class ShareActivity extends BaseFragmentActivity {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_text)
    TextView share_text;
    @BindView(R.id.share_url)
    TextView share_url;

    private ShareInfo shareInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        // The extra must be present, because every later read of shareInfo, here and in onClick,
        // dereferences it.
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        title.setText(shareInfo.title);
        share_text.setText(shareInfo.text);
        share_url.setText(shareInfo.shareUrl);
    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
                // The text joins the title and the link with one space, so a title "Fish" and a
                // shareUrl "U" give "Fish U". Apps that read only EXTRA_TEXT still get the link.
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.title + " " + shareInfo.shareUrl);
                // createChooser shows the picker on every tap instead of a remembered default app;
                // "分享到" is the picker's title.
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }
}
