/*
 * Fills the pack's name, description, required recharge, time window and icon from intent extras.
 * The claim button posts the logged-in user's token and the gift id. The Handler reads the claim
 * reply and shows the returned code in a GiftDialog, or shows a toast when the request fails.
 */
package com.brilanex.yutang.activity.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.GiftDialog;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * A recharge gift pack of a game, as GamePayGiftAdapter hands it over (giftName, giftDesribe,
 * icon, money, start_time, end_time, giftId...), with its claim button.
 */
public class GameGiftDetailActivity extends BaseFragmentActivity {

    /**
     * Read once in initView and used by every later claim request; it is 0 when the extra is
     * missing.
     */
    private int giftId;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamegiftdetail);
        Utils.initActionBarPosition(this, (ImageView) findViewById(R.id.status_bar));
        // getIntExtra means the sender must put giftId as an int; a String extra under this key
        // would fall back to 0.
        giftId = getIntent().getIntExtra("giftId", 0);
        ((TextView) findViewById(R.id.gift_name)).setText(getIntent().getStringExtra("giftName"));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("giftDesribe"));
        ((TextView) findViewById(R.id.money)).setText("累计充值" + getIntent().getStringExtra("money") + "元可领取");
        ((TextView) findViewById(R.id.start)).setText(getIntent().getStringExtra("start_time"));
        ((TextView) findViewById(R.id.end)).setText(getIntent().getStringExtra("end_time"));
        // The icon extra is handed straight to MCUtils.fillImage for this ImageView.
        MCUtils.fillImage((ImageView) findViewById(R.id.gift_icon), getIntent().getStringExtra("icon"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(GameGiftDetailActivity.this);
            }
        });
        findViewById(R.id.get_receivecode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request goes out without a logged-in user; only the "请先登录" toast is shown.
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo == null) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("token", userInfo.token);
                // The request map holds only strings, so the id is concatenated into one, e.g. 12
                // becomes "12".
                map.put("gift_id", giftId + "");
                // The reply reaches handler, which was created with the activity and so runs its
                // messages on the main thread.
                HttpCom.POST(handler, HttpCom.LingQuUrl, map, false);
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // DNSLingQu extracts the claim code from the body; a null result shows
                    // nothing.
                    String code = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (code != null) {
                        GiftDialog giftDialog = new GiftDialog(GameGiftDetailActivity.this, R.style.MillionDialogStyle);
                        // The code is passed to the dialog through setTitle, and the dialog uses
                        // the MillionDialogStyle theme.
                        giftDialog.setTitle(code);
                        giftDialog.show();
                    }
                    break;
                case 2:
                    // What 2 only shows a toast; the screen stays as it is, so the user can tap
                    // claim again.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
