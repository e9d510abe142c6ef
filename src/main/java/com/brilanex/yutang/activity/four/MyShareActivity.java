/*
 * Invite-friends screen: shows the reward rule with "5%" highlighted, loads the user's invite
 * count and earned coins, and opens the share or invitation-list screens. initView inflates and
 * binds the layout, builds the rule text in WenZi, then initdata posts the token to the
 * invite-info endpoint, whose JSON reply reaches handler. Tapping yaoqing posts to the about
 * endpoint; that reply reaches bhandler, which turns it into a ShareInfo and starts
 * ShareAppActivity. Tapping haoyou opens MyInvitationActivity. Each request has its own handler,
 * so each reply gets its own parsing.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.ShareInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pingtaibi)
    TextView pingtaibi;
    @BindView(R.id.haoyou)
    TextView haoyou;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.yaoqing)
    TextView yaoqing;
    @Override
    public void initView() {
        setContentView(R.layout.activity_myhomeyao);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("邀请好友");
        back.setVisibility(View.VISIBLE);
        WenZi();
        initdata();
    }

    private void WenZi() {
        // Finds the first "5%" in the rule text and makes it red at 1.3 times the normal size.
        String strSpan="邀请您的好友在娱堂手游下载游戏并进行现金充值，您将会获得充值支付金额5%的平台币邀请奖励，每位好友给您的奖励100平台币封顶，邀请人数不限";
        String strSignal ="5%";
        int bstart = strSpan.indexOf(strSignal);
        // "5%" is two characters long, so the span covers exactly [bstart, bstart + 2).
        int bend =bstart+strSignal.length();
        SpannableStringBuilder style = new SpannableStringBuilder(strSpan);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end of the span does not take on
        // its style.
        style.setSpan(new ForegroundColorSpan(Color.RED), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(1.3f), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guize.setText(style);
    }

    private void initdata() {
        Map<String,String> params=new HashMap<>();
        // The token is the only request parameter.
        params.put("token",Utils.getLoginUser().token);
        HttpCom.POST(handler,"https://appserver.example/app.php/Share/get_user_invite_info",params,false);
    }

    /**
     * Holds the most recently parsed about-us reply; it is set only by bhandler.
     */
    private AboutUs about;
    /**
     * Handles the reply to Share; only what 1 is acted on, and a null parse result does nothing,
     * so the tap shows no response.
     */
    Handler bhandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    about = HttpUtils.DNSAboutUs(msg.obj.toString());
                    if (about != null) {
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.logoUrl=about.iconUrl;
                        shareInfo.shareUrl=about.guanwang;
                        shareInfo.text=about.appname;
                        shareInfo.title=about.appname;
                        Intent mIntent = new Intent(MyShareActivity.this, ShareAppActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("shareInfo", shareInfo);
                        mIntent.putExtras(mBundle);
                        // The ShareInfo travels in the Bundle as a Serializable, so ShareInfo must
                        // implement Serializable.
                        mIntent.putExtra("name",1);
                        startActivity(mIntent);
                    }
                    break;
            }
        }
    };

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Code 2 and a JSON error both reset both counts to "0".
            switch (msg.what){
                case 1:
                    Log.e("用户分享json",msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // When status is 1, the invite count and coin total are read from data; a
                        // missing key throws JSONException, which the catch below handles.
                        if (status==1){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String invite_num = data.getString("invite_num");
                            String award_coin = data.getString("award_coin");
                            pingtaibi.setText(award_coin);
                            // The invite count is shown underlined; tapping haoyou opens the
                            // invitation list through onClick.
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder builder = SpannableStringUtils.getBuilder(invite_num).setUnderline().create();
                            haoyou.setText(builder);
                        }else{
                            // When the status is not 1, the return code is logged and both counts
                            // show 0, with the same underline.
                            String return_code = jsonObject.getString("return_code");
                            Log.e("用户分享返回码",return_code);
                            pingtaibi.setText("0");
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("0").setUnderline().create();
                            haoyou.setText(builder);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析用户分享出错",e.toString());
                        // The error path sets a plain "0" for haoyou, without the underline.
                        pingtaibi.setText("0");
                        haoyou.setText("0");
                    }
                    break;
                case 2:
                    pingtaibi.setText("0");
                    haoyou.setText("0");
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.haoyou, R.id.yaoqing})
    public void onClick(View view) {
        // back closes the screen, haoyou opens the invitation list and yaoqing starts the share
        // request.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.haoyou:
                startActivity(new Intent(this,MyInvitationActivity.class));
                break;
            case R.id.yaoqing:
                Share();
                break;
        }
    }

    private void Share() {
        // No parameters are sent; the reply is parsed in bhandler.
        HttpCom.POST(bhandler, "https://appserver.example/app.php/Base/about_us_h5",null,false);
    }
}
