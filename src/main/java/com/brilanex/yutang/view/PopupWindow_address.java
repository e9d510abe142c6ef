/*
 * Bottom popup for exchanging an item for points. It shows the quantity and points it is given,
 * loads the user's default shipping address and posts an exchange order on confirm. The
 * constructor dims the activity window, requests the address, then inflates and binds the layout.
 * The address reply reaches handler, which fills the with-address or the no-address panel and
 * stores addressBean. DuiHuan posts an order only once addressBean is non-null, and vhandler
 * closes the popup when the order reply comes back.
 */
package com.brilanex.yutang.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AddressBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ShouHuoActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class PopupWindow_address extends PopupWindow {

    @BindView(R.id.address_wu)
    RelativeLayout addressWu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.wai)
    LinearLayout wai;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jifen)
    TextView jifen;

    private View mMenuView;
    private final Activity act;
    /**
     * Item id and quantity that DuiHuan sends with the order; shu is also shown on screen.
     */
    private final String id;
    private final int shu;
    private final String jf;
    /**
     * Stays null until the default-address reply parses to an address; while it is null, DuiHuan
     * refuses to order.
     */
    private AddressBean addressBean;
    /**
     * Set by getAddress; DuiHuan reuses its token.
     */
    private UserInfo loginUser;

    public PopupWindow_address(Activity context,
                               String id, int shu, String jife) {
        super(context);
        act = context;
        this.id = id;
        this.shu = shu;
        this.jf = jife;

        // Dims the activity behind the popup; dismiss sets alpha back to 1.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);
/**
 * 数据
 */
        getAddress();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.view_popu_address, null);
        ButterKnife.bind(this, mMenuView);
        // The quantity gets an x prefix, so shu 3 displays x3.
        shuliang.setText("x" + shu);
        jifen.setText(jife);


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // A tap released above the top of the wai panel closes the popup: with the top at 500, a
        // release at y 300 dismisses it. Every touch is consumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.wai).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void dismiss() {
        // The normal dismissal runs first, then the activity window regains full alpha.
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }

    /**
     * Both address panels open ShouHuoActivity, so the user can reach the address screen whether
     * or not an address was found.
     */
    @OnClick({R.id.address_wu, R.id.address_you, R.id.cancel, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_wu:
                act.startActivity(new Intent(act, ShouHuoActivity.class));
                break;
            case R.id.address_you:
                act.startActivity(new Intent(act, ShouHuoActivity.class));
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.duihuan:
                DuiHuan();
                break;
        }
    }

    /**
     * Builds the order form from the item id, the login token, the quantity as text and the
     * address id, and posts it with vhandler receiving the reply. Without an address it only shows
     * a toast asking the user to add one.
     */
    private void DuiHuan() {
        if (addressBean != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("good_id", id);
            map.put("token", loginUser.token);
            map.put("num", shu + "");
            map.put("address_id", addressBean.id + "");
            HttpCom.POST(vhandler, "https://shop.example/app.php/PointShop/buy", map, false);
        } else {
            ToastUtil.showToast("请添加收货地址");
        }
    }


    /**
     * 获取地址数据
     */
    public void getAddress() {
        // Keeps the logged-in user in loginUser so DuiHuan can reuse the token; the reply is
        // delivered to handler.
        HashMap<String, String> map = new HashMap<String, String>();
        loginUser = Utils.getLoginUser();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://shop.example/app.php/UserAddress/get_default", map, false);

    }

    /**
     * 展示数据
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1 is handled; any other code is ignored and leaves the panels
            // unchanged.
            switch (msg.what) {
                case 1:
                    // A null parse result shows the no-address panel. Otherwise name, phone, and
                    // the district text followed by the street text fill the with-address panel.
                    addressBean = HttpUtils.DNSDefAddress(msg.obj.toString());
                    if (addressBean != null) {
                        addressWu.setVisibility(View.GONE);
                        addressYou.setVisibility(View.VISIBLE);
                        name.setText(addressBean.name);
                        phone.setText(addressBean.phone);
                        address.setText(addressBean.shiqu + addressBean.address);
                    } else {
                        addressWu.setVisibility(View.VISIBLE);
                        addressYou.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * 兑换
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 1 is acted on. The popup closes whether DNSBuyshop reports success or not,
            // and only success shows a toast.
            switch (msg.what) {
                case 1:
                    boolean a = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (a) {
                        ToastUtil.showToast("兑换成功");
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;

            }
        }
    };
}
