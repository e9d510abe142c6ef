/*
 * Shows one points-shop item and lets the user choose a quantity and redeem it. onCreate posts the
 * item id from the launching intent and fills in the rules and support text. handler stores the
 * parsed item in goodsDetail and fills the views, and the quantity and redeem taps do nothing
 * until goodsDetail is set. The total in shopjifen is rewritten at each quantity change as unit
 * points times quantity. onResume reloads the user's available points through nhandler whenever a
 * user is logged in.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.ShopDetBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.manager.TitleManger;
import com.brilanex.yutang.view.DuihuanDialog;
import com.brilanex.yutang.view.PopupWindow_address;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 积分商品详情界面
 */

public class ShopDetActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.duihuan)
    TextView duihuan;

    @BindView(R.id.shangcheng)
    TextView shangcheng;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.shopjifen)
    TextView shopjifen;
    @BindView(R.id.keyongjifen)
    TextView keyongjifen;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.kefu)
    TextView kefu;

    /**
     * The item id from the launching intent. It is used for the detail request and passed on to
     * the exchange popup or dialog.
     */
    private String stringExtra;
    /**
     * Stays null until the detail reply parses. onClick checks it before calling jian, jia or
     * duihuan.
     */
    protected ShopDetBean goodsDetail;
    private TitleManger insetance;
    /**
     * Created on the first physical-item exchange and then kept, so onResume can call getAddress
     * on it afterward.
     */
    private PopupWindow_address popupWindow_address;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zi_duihuan)
    TextView ziDuihuan;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.shop_det)
    TextView shopDet;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou1);

        Intent intent = getIntent();
        stringExtra = intent.getStringExtra("id");

        // The TitleManger from getInsetance is given this activity before setBack, and handler
        // later sets the item name through it.
        insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stringExtra);
        // handler treats what 1 as the detail body and what 2 as a network error.
        HttpCom.POST(handler, "https://appserver.example/app.php/PointShop/get_data", map, false);

        // HttpCom.guize is a static value read only once here, so later changes to it do not reach
        // this screen.
        guize.setText(HttpCom.guize);

        DbManager db = DbUtils.getDB();
        try {
            // Reads the AboutUs row with id 2. If the row is missing or the read throws, kefu
            // keeps its layout text.
            AboutUs byId = db.findById(AboutUs.class, 2);
            if (byId != null) {
                kefu.setText("如有疑问请联系在线客服"+byId.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Lowers the quantity in shu by one and sets shopjifen to unit points times the new count.
     * Example: with shu 3 and jifen 20, shu becomes 2 and shopjifen becomes 40. From 1 the count
     * would reach 0, so a toast is shown and nothing changes. Both texts must parse as integers.
     */
    public void jian() {
        String string = shu.getText().toString();
        Integer count = Integer.valueOf(string);
        Integer ji = Integer.valueOf(goodsDetail.jifen);

        int i = count - 1;
        if (i == 0) {
            Utils.TS("至少兑换一件");
        } else {
            shopjifen.setText((ji.intValue() * i) + "");
            shu.setText(i + "");
        }


    }

    /**
     * Raises the quantity by one, up to a cap of 99. From 98 it shows 99 and unit points times 99;
     * from 99 it shows a toast instead. An item with xushi 2 stays at one, because any new count
     * above 1 is refused.
     */
    public void jia() {
        String string = shu.getText().toString();
        shopjifen.getText().toString();
        Integer count = Integer.valueOf(string);//数量
        Integer ji = Integer.valueOf(goodsDetail.jifen);//单位积分
        int i = count + 1;
        if (goodsDetail!= null){
            if (goodsDetail.xushi ==2){
                if (i > 1) {
                    ToastUtil.showToast("虚拟物品一次兑换一个");
                    return;
                }
            }
        }

        if (i == 100) {
            Utils.TS("每次最多兑换99件");
        } else {
            shopjifen.setText((ji.intValue() * i) + "");
            shu.setText(i + "");
        }
    }

    /**
     * Requires a logged-in user, then branches on xushi. Value 1 opens the address popup over view
     * sxc, value 2 opens DuihuanDialog, and any other value does nothing. Both paths refuse when
     * the stock text is exactly "0", and both pass on the item id, the count in shu and the points
     * text in shopjifen.
     */
    public void duihuan() {
        UserInfo user = Utils.getLoginUser();
        if (user == null){
            Utils.TS("请先登录后兑换");
        }else{
            if ( goodsDetail != null) {
                switch (goodsDetail.xushi) {
                    case 1:
                        if (goodsDetail.shuliang.equals("0")) {
                            ToastUtil.showToast("库存不足");
                            return;
                        }
                        String string = shu.getText().toString();
                        Integer count = Integer.valueOf(string);
                        String jf = shopjifen.getText().toString();
                        // Stored in the field rather than a local variable so that onResume can
                        // reach it.
                        popupWindow_address = new PopupWindow_address(ShopDetActivity.this, stringExtra, count, jf);
                        popupWindow_address.showAtLocation((View) findViewById(R.id.sxc), 81, 0, 0);

                        break;
                    case 2://虚拟物品
                        if (goodsDetail.shuliang.equals("0")) {
                            ToastUtil.showToast("库存不足");
                            return;
                        }
                        String string1 = shu.getText().toString();
                        Integer count1 = Integer.valueOf(string1);
                        String jf1 = shopjifen.getText().toString();

                        DuihuanDialog millionDialog = new DuihuanDialog(ShopDetActivity.this, R.style.MillionDialogStyle, stringExtra, count1.intValue(), jf1);
                        millionDialog.show();

                        break;
                }

            }
        }

    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // When parsing returns null, or the screen is already destroyed, no view is
                    // updated.
                    goodsDetail = HttpUtils.DNSshopdet(msg.obj.toString());
                    if (goodsDetail != null && !isDestroyed()) {
                        Utils.Fill(icon,goodsDetail.icon);
                        shuliang.setText("库存：" + goodsDetail.shuliang);
                        shopjifen.setText(goodsDetail.jifen);
                        insetance.setTitle(goodsDetail.name);
                        shopDet.setText(goodsDetail.xiangqing);
                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;

            }
        }
    };


    /**
     * ButterKnife sends taps on the seven listed ids here. duihuan, jian and jia are ignored until
     * goodsDetail is loaded. zhuce and denglu open registration or login only while no user is
     * logged in.
     */
    @Override
    @OnClick({R.id.duihuan, R.id.shangcheng, R.id.zhuce, R.id.denglu, R.id.zi_duihuan, R.id.jian, R.id.jia})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.duihuan:
                if (goodsDetail != null) {
                    duihuan();
                }

                break;
            case R.id.shangcheng:

                finish();
                break;
            case R.id.zhuce:
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser != null) {
                    ToastUtil.showToast("退出登录后注册");
                } else {
                    startActivity(new Intent(this, RegisterActivity.class));
                }

                break;
            case R.id.denglu:
                UserInfo loginUser1 = Utils.getLoginUser();
                if (loginUser1 != null) {
                    ToastUtil.showToast("您已经登陆过了");
                } else {
                    startActivity(new Intent(this, LoginAccountActivity.class));
                }

                break;
            case R.id.zi_duihuan:


                // zi_duihuan only scrolls the page to its bottom.
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.jian:
                if ( goodsDetail != null) {
                    jian();
                }


                break;
            case R.id.jia:
                if (goodsDetail !=null) {
                    jia();
                }

                break;
        }
    }

    /**
     * Runs each time the screen comes back to the front, so after returning from the login screen
     * the available points are fetched.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            // The logged-in user's token is the only parameter. nhandler shows the parsed jifen,
            // or dashes when parsing fails.
            HttpCom.POST(nhandler, "https://appserver.example/app.php/user/get_user_info", map, false);
        } else {
            keyongjifen.setText("可用积分：----");
        }
        if (popupWindow_address!=null){
            popupWindow_address.getAddress();
        }
    }

    Handler nhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled. Any other message leaves the points text unchanged.
            switch (msg.what) {
                case 1:
                    UserInfo mindKeyValueBean = HttpUtils.DNSUser(msg.obj.toString());
                    if (mindKeyValueBean != null) {
                        keyongjifen.setText("可用积分：" + mindKeyValueBean.jifen);
                    } else {
                        keyongjifen.setText("可用积分：----");
                    }
                    break;
            }
        }
    };

    /**
     * An Html.ImageGetter that turns an image source name into a drawable resource id, looked up
     * under the org.xutils package, and sizes the drawable to its intrinsic bounds.
     */
    private static class ResouroceImageGetter implements Html.ImageGetter {
        private final Context context;
        public ResouroceImageGetter(Context context) {
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            int resId = context.getResources().getIdentifier(source, "drawable", "org.xutils");
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    }
}
