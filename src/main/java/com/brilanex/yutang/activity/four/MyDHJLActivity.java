/*
 * Shows the user's JiFenBean records from get_user_buy_record, chosen by a record type, with
 * pull-to-refresh, pull-up paging and a value from get_user_spend_point shown in `jifen`. A
 * refresh posts page 1 of the current `type` to `handler`, which replaces the shared `list`, and
 * separately posts the second request, whose reply `bhandler` parses. A popup choice calls
 * ShuaiXuan, which changes `type`, resets the page and reuses `handler`. A pull-up raises `limit`
 * and sends the next page to `mHandler`, which appends. `loginUser` is set only by initAndReflsh,
 * which initView runs before the popup or pull-up can be used.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.JiFenBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.JiFenSYAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.PopupWindow_ShaiXuan;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDHJLActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.jl_listview)
    ListView jlListview;
    @BindView(R.id.jl_springview)
    SpringView jlSpringview;

    private JiFenSYAdapter myDHJLListAdapter;
    private UserInfo loginUser;
    /**
     * Page sent as "p"; reset to 1 by every refresh and by each popup choice.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mydhjl);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        initdata();
    }

    private void initdata() {
        myDHJLListAdapter = new JiFenSYAdapter(this);
        jlListview.setAdapter(myDHJLListAdapter);
        jlSpringview.setType(SpringView.Type.FOLLOW);
        jlSpringview.setListener(onFreshListener);
        jlSpringview.setHeader(new SimpleHeader(this));
        jlSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();
        jlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<JiFenBean> list = myDHJLListAdapter.getList();
                // Looks up the tapped record in the adapter's list by row position.
                JiFenBean jiFenBean = list.get(position);
                if(jiFenBean.type.equals("3")){
                    // type 3 records open no detail page
                }else {
                    Intent intent = new Intent(MyDHJLActivity.this, DHXQActivity.class);
                    // The record id goes out as a String extra under "id", so id 42 becomes "42".
                    intent.putExtra("id",""+jiFenBean.id);
                    startActivity(intent);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.shuaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shuaixuan:
                // A new popup is built on each tap, with itemsOnClick handling its choices, and
                // drops down below the `tou` view.
                menuWindow = new PopupWindow_ShaiXuan(MyDHJLActivity.this, itemsOnClick);
                menuWindow.showAsDropDown(tou);
                break;
        }
    }

    private PopupWindow_ShaiXuan menuWindow;
    /**
     * Maps each popup choice to a record type: quanbu gives 1, shop gives 2, ptb gives 3. The
     * chosen view gets the xuanzhong background and the other two xuanzhong_w before the popup is
     * dismissed; as each tap builds a new popup, these backgrounds are set only on the instance
     * being closed.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.ptb:
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                    ShuaiXuan(3);
                    menuWindow.dismiss();
                    break;
                case R.id.quanbu:
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                    ShuaiXuan(1);
                    menuWindow.dismiss();
                    break;
                case R.id.shop:
                    menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                    menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong);
                    ShuaiXuan(2);
                    menuWindow.dismiss();
                    break;

                default:
                    break;
            }


        }

    };


    /**
     * Requests one record type and sends the reply to handler, which replaces the list; the map
     * carries only token and type, no "p". For example, which 2 sets type and the sent "type" to 2
     * and limit to 1, so a later pull-up sends p=2 with type 2. Any value other than 1 to 3 leaves
     * type and limit as they were and posts the token alone.
     */
    public void ShuaiXuan(int which) {
        HashMap<String, String> map = new HashMap<>();

        map.put("token", loginUser.token);

        switch (which) {
            case 1:
                limit = 1;
                type = 1;
                map.put("type", "1");
                break;
            case 2:
                map.put("type", "2");
                limit = 1;
                type = 2;
                break;
            case 3:
                map.put("type", "3");

                limit = 1;
                type = 3;
                break;

        }
        HttpCom.POST(handler, "https://api.example/app.php/PointShop/get_user_buy_record", map, false);
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };
    /**
     * Record type sent with list requests; starts at 1, the value the quanbu choice sets, and
     * stays through refreshes.
     */
    public int type = 1;

    private void initAndReflsh() {
        limit = 1;
        // Re-read on every refresh; ShuaiXuan and onLoadMord reuse it for their token.
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        // The list is not cleared here; handler clears it when the reply arrives.
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://api.example/app.php/PointShop/get_user_buy_record", map, false);
        // A second, independent request whose reply goes to bhandler.
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", loginUser.token);
        HttpCom.POST(bhandler, "https://api.example/app.php/Point/get_user_spend_point", map1, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    // A type without records (null) empties the list, so no old rows stay.
                    list.clear();
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                    }
                    myDHJLListAdapter.setList(list);
                    break;
                // On what 2 the list is kept as it is and only a toast is shown.
                case 2:
                    ToastUtil.showToast("网络出错");
                    break;
            }
        }
    };

    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This handler also stops the animation, so whichever of the two refresh replies comes
            // first ends it.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e("总消费积分json",msg.obj.toString());

                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // Only status 1 updates `jifen`, showing the "data" string as is; any
                        // other status logs return_code and keeps the old text, and malformed JSON
                        // is only printed.
                        if (status == 1) {
                            String data = jsonObject.getString("data");
                            jifen.setText(data);
                        } else {
                            String return_code = jsonObject.getString("return_code");
                            Log.e("消费积分返回码",return_code);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    private void onLoadMord() {
        // Raises the page by one; after a refresh and two pull-ups it is 3.
        limit = ++limit;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(mHandler, "https://api.example/app.php/PointShop/get_user_buy_record", map, false);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    //上拉的
                    List<JiFenBean> dnsdhjl = HttpUtils.DNSJfSy(msg.obj.toString());
                    // A null parse result shows the all-loaded toast and keeps limit raised.
                    if (dnsdhjl != null) {
                        list.addAll(dnsdhjl);
                        myDHJLListAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已加载全部资讯");
                    }
                    break;
                case 2:
                    // what 2 rolls the page back, so the next pull-up asks for the same page
                    // again.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    public List<JiFenBean> list = new ArrayList<>();
}
