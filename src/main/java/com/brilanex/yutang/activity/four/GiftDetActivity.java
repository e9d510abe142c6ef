/*
 * Shows one gift's details and lets a logged-in user claim it. initView reads the "id" extra and
 * posts it as gift_id to the detail endpoint, whose reply reaches handler. It also fills the QQ
 * line from a locally stored AboutUs row. Tapping duihuan posts the user's token and the same id
 * to the claim endpoint, whose reply reaches nnhandler, which opens a GiftDialog titled with the
 * parsed result. The id field is the state that links the two requests.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.GiftDetBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.GiftDialog;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class GiftDetActivity extends BaseFragmentActivity {
    private static final String TAG = "GiftDetActivity";
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.gift_cont)
    TextView giftCont;
    @BindView(R.id.shuming)
    TextView shuming;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.duihuan)
    TextView duihuan;
    /**
     * Assigned once in initView from the intent and read again by the claim request in onClick.
     */
    private String id;

    @Override
    public void initView() {
        // ButterKnife.bind has to come after setContentView, because the bound views must already
        // exist in the inflated layout.
        setContentView(R.layout.activity_giftdet);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        Map<String, String> mydata = new HashMap<>();
        mydata.put("gift_id", id);
        // The reply arrives later on handler, which treats what 1 as the response body and what 2
        // as a network failure.
        HttpCom.POST(handler, "https://app.host.example/app.php/Gift/get_detail", mydata, false);
        DbManager db = DbUtils.getDB();
        try {
            // Looks up the AboutUs row with primary key 2. If there is no such row, the QQ text
            // keeps its layout default, and a DbException is only printed.
            AboutUs aboutUs = db.findById(AboutUs.class, 2);
            if (aboutUs != null) {
                qq.setText("客服QQ：" + aboutUs.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                UserInfo loginUser = Utils.getLoginUser();
                // With no logged-in user the claim is never sent; a toast asks the user to log in
                // first.
                if (loginUser == null) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                Map<String, String> mydata = new HashMap<>();
                mydata.put("token", loginUser.token);
                mydata.put("gift_id", id);
                HttpCom.POST(nnhandler, "https://app.host.example/app.php/Gift/get_novice", mydata, false);
                break;
        }
    }

    /**
     * Handles the detail reply. For what 1 it parses the body into GiftDetBean; status 1 fills
     * icon, count, date, title, description and digest, and any other status toasts return_code.
     * For what 2 it only logs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("礼包详情json", msg.obj.toString());
                    Gson gson = new Gson();
                    GiftDetBean giftDetBean = gson.fromJson(msg.obj.toString(), GiftDetBean.class);
                    if (giftDetBean != null) {
                        if (giftDetBean.getStatus() == 1) {
                            GiftDetBean.DataBean data = giftDetBean.getData();
                            MCUtils.fillImage(icon, data.getIcon());
                            shuliang.setText("剩余数量：" + data.getNum());
                            // An end_time of exactly "0" is shown as permanently valid. Any other
                            // value is formatted to year-month-day by MCUtils.getDataYMD.
                            if (data.getEnd_time().equals("0")) {
                                riqi.setText("有效日期：永久有效");
                            } else {
                                riqi.setText("有效日期：" + MCUtils.getDataYMD(data.getEnd_time()));
                            }
                            // The gift name goes through Utils.getJieQu before display, the same
                            // way GiftListActivity treats its game name.
                            String title1 = Utils.getJieQu(data.getGiftbag_name());
                            title.setText(title1);
                            giftCont.setText(data.getDesribe());
                            shuming.setText(data.getDigest());
                        } else {
                            ToastUtil.showToast(giftDetBean.getReturn_code() + "");
                        }
                    }
                    break;
                case 2:
                    Log.e("GiftDetActivity", "handleMessage: 网络异常");
                    break;
            }
        }
    };

    /**
     * Handles the claim reply. HttpUtils.DNSLingQu parses the body; a null result shows nothing,
     * otherwise a GiftDialog opens titled with that string. For what 2 it toasts a network error.
     */
    Handler nnhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String s = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (s != null) {
                        GiftDialog millionDialog = new GiftDialog(GiftDetActivity.this, R.style.MillionDialogStyle);
                        millionDialog.setTitle(s);
                        millionDialog.show();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
