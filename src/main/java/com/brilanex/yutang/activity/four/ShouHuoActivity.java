/*
 * Shows the logged-in user's shipping addresses in a list and asks the server for them again every
 * time the activity resumes. initView binds the views and attaches one AddresAdapter to the list.
 * onResume calls initdata, which posts the user's token to the address endpoint with handler as
 * the callback. handler fills the adapter or shows an empty-state message on success, and shows a
 * toast on a network error. The add button opens AddAddressActivity. Because the reload runs in
 * onResume, coming back from that screen refreshes the list.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AddressBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.AddresAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class ShouHuoActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.dizhi_list)
    ListView dizhiList;//存放地址列表的控件
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Created once in initView; the handler replaces its contents with each response. It must
     * exist before the first response arrives.
     */
    private AddresAdapter addresAdapter;
    private UserInfo loginUser;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        addresAdapter=new AddresAdapter(this);
        dizhiList.setAdapter(addresAdapter);

    }

    public void initdata() {
        // The login user is read again on each reload, and its token is the only request
        // parameter.
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map=new HashMap<>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://shop.example/app.php/UserAddress/get_lists",map,false);

    }
    /**
     * A Handler built without a Looper uses the looper of the thread that creates the activity, so
     * handleMessage can change views directly.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://获取地址成功，遍历数据
                    // A null parse result shows the empty-state layout. A non-null list, even an
                    // empty one, hides that layout and goes to the adapter.
                    List<AddressBean> addressBeen = HttpUtils.DNSAddress(msg.obj.toString());
                    if(addressBeen!=null) {
                        errorLayout.setVisibility(View.GONE);
                        dizhiList.setVisibility(View.VISIBLE);
                        addresAdapter.setList(addressBeen);
                    }else {
                        errorLayout.setVisibility(View.VISIBLE);
                        dizhiList.setVisibility(View.GONE);
                        errorText.setText("尚未添加收货地址");
                    }
                    break;
                case 2://网络异常
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.tianjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Only opens the add screen; the new address appears through the reload in onResume.
            case R.id.tianjia://点击添加地址
                //点击之后跳转添加地址的activity
                Intent intent=new Intent(ShouHuoActivity.this,AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}
