/*
 * Shows the user's point balance and sends an exchange request for a typed number of points.
 * initView reads the balance through getJifen, whose answer arrives on handler and fills the jifen
 * text. The exchange button validates the input and posts it, and the reply goes to dhandler.
 * After a successful exchange, dhandler empties the input and calls getJifen again, so the shown
 * balance follows the spend. Both handlers treat message what 1 as a reply whose body is in
 * msg.obj and what 2 as a failure.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 积分兑换平台币: converts the typed number of points into platform coins.
 */
public class DHPTBActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView tou;
    private RelativeLayout back;
    private TextView title;
    private TextView jifen;
    private EditText edJifen;
    private TextView duihuan;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhptb);
        tou = (ImageView) findViewById(R.id.tou);
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        jifen = (TextView) findViewById(R.id.jifen);
        edJifen = (EditText) findViewById(R.id.ed_jifen);
        duihuan = (TextView) findViewById(R.id.duihuan);
        Utils.initActionBarPosition(this, tou);
        title.setText("兑换平台币");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        duihuan.setOnClickListener(this);
        // Runs last, after every view is found, so jifen is already set before any reply can write
        // to it.
        getJifen();
    }

    /**
     * Shows the points the user can still spend. POST1 skips the 60 s answer cache, so the balance
     * read right after an exchange is the new one.
     */
    private void getJifen() {
        UserInfo loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        HttpCom.POST1(handler, HttpCom.UserInfoUrl, map, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                String point = edJifen.getText().toString().trim();
                int pointValue;
                // A non-numeric or out-of-int-range entry makes parseInt throw and counts as 0, so
                // it is rejected like an empty box or a literal zero; for example "abc" and
                // "99999999999" both end at the toast below.
                try {
                    pointValue = Integer.parseInt(point);
                } catch (NumberFormatException e) {
                    pointValue = 0;
                }
                if (point.equals("") || pointValue == 0) {
                    ToastUtil.showToast("请输入要兑换的积分");
                    return;
                }
                UserInfo loginUser = Utils.getLoginUser();
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                // The trimmed text is sent, not pointValue, so an entry of " 050 " goes out as
                // "050".
                map.put("point", point);
                HttpCom.POST(dhandler, HttpCom.JifenDuiURL, map, false);
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A reply that DNSUser cannot turn into a user shows "----" in place of a
                    // balance.
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    if (user != null) {
                        jifen.setText(user.jifen);
                    } else {
                        jifen.setText("----");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Receives the exchange reply; the balance is re-read only on success, so a failed exchange
     * leaves the old figure on screen.
     */
    Handler dhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A failed exchange toasts the server's return_code inside DNSBuyshop.
                    if (HttpUtils.DNSBuyshop(msg.obj.toString())) {
                        ToastUtil.showToast("兑换成功");
                        // With the box emptied, a second tap hits the empty-input toast instead of
                        // sending the same amount again.
                        edJifen.setText("");
                        getJifen();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
