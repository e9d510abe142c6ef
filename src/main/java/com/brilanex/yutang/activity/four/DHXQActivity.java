/*
 * Shows the details of one points-shop redemption. initView inflates and binds the screen, reads
 * the "id" extra, and posts it with the login token to a record-detail endpoint, naming the
 * handler as the reply target. The handler parses the reply into a DhBean. It then fills either
 * the shipping block or the activation-code block, depending on the good's type. The copy button
 * copies whatever text the code view holds at that moment, so it depends on the handler having
 * filled it first.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.DhBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

public class DHXQActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.jihuo_layout)
    LinearLayout jihuoLayout;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.mingzi)
    TextView mingzi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks each view up
        // by id and a required view that is not yet inflated makes the bind fail.
        setContentView(R.layout.activity_dhxq);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // If the extra is absent this is null and is still put into the request map as the id
        // value.
        String id = getIntent().getStringExtra("id");
        title.setText("兑换详情");
        back.setVisibility(View.VISIBLE);
        HashMap<String, String> maps=new HashMap<>();
        maps.put("token", Utils.getLoginUser().token);
        maps.put("id",id);
        // The final false is passed through to HttpCom as given; replies come back as messages to
        // the handler below.
        HttpCom.POST(handler,"https://shop.example/app.php/PointShop/get_buy_record_detail",maps,false);

    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the activity, which is why handleMessage may touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is acted on, with obj taken as the JSON text; any other message code
            // is ignored.
            switch (msg.what) {
                case 1:
                    Log.e("兑换详情json",msg.obj.toString());
                    Gson gson=new Gson();
                    DhBean dhBean = gson.fromJson(msg.obj.toString(), DhBean.class);
                    if (dhBean!=null) {
                        // A status of 1 is the only case that reads data; any other status just
                        // logs the return code.
                        if (dhBean.getStatus()==1) {
                            DhBean.DataBean data = dhBean.getData();
                            name.setText(data.getGood_name());
                            MCUtils.fillImage(icon,data.getCover());
                            shuoming.setText(data.getGood_usage());
                            int type=data.getGood_type();
                            // Type 1 shows the address block and hides the code block, and type 2
                            // does the reverse; any other value leaves both blocks as the layout
                            // set them.
                            switch (type) {
                                case 1:
                                    addressYou.setVisibility(View.VISIBLE);
                                    jihuoLayout.setVisibility(View.GONE);
                                    mingzi.setText(data.getUser_name());
                                    name.setText(data.getGood_name());
                                    phone.setText(data.getPhone());
                                    address.setText(data.getAddress());
                                    // The contact line is a fixed prefix with service_qq appended,
                                    // e.g. prefix + "12345".
                                    qq.setText("如有疑问请联系在线客服"+data.getService_qq());
                                    break;
                                case 2:
                                    addressYou.setVisibility(View.GONE);
                                    jihuoLayout.setVisibility(View.VISIBLE);
                                    // Only the first key in the list is shown. On a null or empty
                                    // list a toast appears and jihuoma keeps its layout text,
                                    // which the copy button would then copy.
                                    if (data.getGood_key()==null||data.getGood_key().size()==0) {
                                        ToastUtil.showToast("激活码为空");
                                    }else {
                                        jihuoma.setText(data.getGood_key().get(0));
                                    }
                                    break;

                            }

                        } else {
                            Log.e("兑换详情返回码",dhBean.getReturn_code()+"");

                        }
                    }else {
                        Log.e("dhBean为空","");
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fuzhi:
                // Reads the view's text rather than the parsed data, so it copies whatever the
                // handler last displayed.
                String jihuoma1=jihuoma.getText().toString();
                Utils.copy(jihuoma1);
                break;
        }
    }
}
