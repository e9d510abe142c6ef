/*
 * Runs the account screen for the "my" tab, showing a logged-in or logged-out header depending on
 * whether Utils.getLoginUser returns a user. On every resume it posts the user's token to the
 * user-info endpoint twice. The handler reply fills the nickname and avatar, and the jifenhandler
 * reply, sent through getSign, fills the points figure. Taps on header items and grid cells open
 * other activities, most of them only when a user is logged in, otherwise the login screen.
 * Sign-in shows a ChuliDialog, posts to the sign-in endpoint, and vhandler closes the dialog,
 * shows a SignDialog and refreshes the points.
 */
package com.brilanex.yutang.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.SetActivity;
import com.brilanex.yutang.activity.four.BangBiActivity;
import com.brilanex.yutang.activity.four.EditActivity;
import com.brilanex.yutang.activity.four.H5ChongzhiActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.MyCollectionActivity;
import com.brilanex.yutang.activity.four.MyCommentActivity;
import com.brilanex.yutang.activity.four.MyDHJLActivity;
import com.brilanex.yutang.activity.four.MyGameActivity;
import com.brilanex.yutang.activity.four.MyGiftActivity;
import com.brilanex.yutang.activity.four.MyGiftTicket;
import com.brilanex.yutang.activity.four.MyJiFenActivity;
import com.brilanex.yutang.activity.four.MyKfActivity;
import com.brilanex.yutang.adapter.MyGridAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.brilanex.yutang.view.ChuliDialog;
import com.brilanex.yutang.view.SignDialog;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyFragmeng extends BaseFragment implements AdapterView.OnItemClickListener {
    private  ImageView icon;
    private  RelativeLayout yidenglu;
    private  RelativeLayout weidenglu;
    private ImageView tou1;
    private LinearLayout my_shezhi;
    private LinearLayout my_bangbi;
    private LinearLayout my_jifen;
    private LinearLayout my_djj;
    private TextView me_core;
    private TextView qiandao;
    private TextView h5_pay;
    private TextView tv_jinbi;
    private GridView gridview;
    private TextView tv_jifen;
    private TextView nickName;
    private TextView chongzhi;
    private MyGridAdapter myGridAdapter;
    private ChuliDialog chuliDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the view is returned unattached and the fragment manager
        // adds it to the container.
        View view=inflater.inflate(R.layout.my_fragment,null);
        // Every view field is looked up here, and onCreateView runs before onResume, so the fields
        // are set before onResume touches them.
        initdata(view);
        return view;
    }
    /**
     * One listener serves all eight views wired in initdata and dispatches on the view id. The
     * login user is read once per tap and only checked by the gated cases.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo userInfo = Utils.getLoginUser();
                switch (v.getId()){
                    case R.id.qiandao:
                        Sign();
                        break;
                    // weidenglu is the logged-out header, so tapping it always goes to login.
                    case R.id.weidenglu:
                        startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        break;
                    // Neither the profile editor nor settings checks login here, so both open even
                    // with no user.
                    case R.id.me_core:
                        startActivity(new Intent(getActivity(), EditActivity.class));
                        break;
                    // The balance, voucher, H5 top-up and points entries all follow the same rule:
                    // open the target screen when a user exists, else open LoginAccountActivity
                    // instead.
                    case R.id.my_bangbi:
                        if (userInfo!=null) {
                            startActivity(new Intent(getActivity(), BangBiActivity.class));
                        }else {
                            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        }
                        break;
                    case R.id.my_djj:
                        if (userInfo!=null) {
                            startActivity(new Intent(getActivity(), MyGiftTicket.class));
                        }else {
                            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        }
                        break;
                    case R.id.h5_pay:
                        if (userInfo!=null) {
                            startActivity(new Intent(getActivity(), H5ChongzhiActivity.class));
                        }else {
                            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        }
                        break;
                    case R.id.my_jifen:
                        if (userInfo!=null) {
                            startActivity(new Intent(getActivity(), MyJiFenActivity.class));
                        }else {
                            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        }
                        break;
                    case R.id.my_shezhi:
                        startActivity(new Intent(getActivity(), SetActivity.class));
                        break;
                }

        }
    };

    /**
     * Runs again each time the fragment comes back into view, so returning from login or logout
     * screens redraws the header from the current stored user.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = Utils.getLoginUser();
        if(userInfo!=null){
            weidenglu.setVisibility(View.GONE);
            yidenglu.setVisibility(View.VISIBLE);

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", userInfo.token);
            // The reply arrives on handler, which fills the nickname and avatar or falls back to
            // the logged-out state.
            HttpCom.POST(handler, "https://app.example/app.php/user/get_user_info", map,false);
        }else {
            yidenglu.setVisibility(View.GONE);
            weidenglu.setVisibility(View.VISIBLE);
            // Shows "--" as the points placeholder while nobody is logged in.
            tv_jifen.setText("--");
        }
        // Called in both branches. When logged in it sends a second request with the same token to
        // the same endpoint, and only the points text is taken from that reply.
        getSign();
    }

    public void initdata(View view) {
        tou1 = (ImageView) view.findViewById(R.id.tou1);
        Utils.initActionBarPosition(getActivity(), tou1);
        me_core = (TextView) view.findViewById(R.id.me_core);
        qiandao = (TextView) view.findViewById(R.id.qiandao);
        h5_pay = (TextView) view.findViewById(R.id.h5_pay);
        nickName = (TextView) view.findViewById(R.id.nick_name);
        tv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
        icon = (ImageView) view.findViewById(R.id.icon);
        yidenglu = (RelativeLayout) view.findViewById(R.id.yidenglu);
        weidenglu = (RelativeLayout) view.findViewById(R.id.weidenglu);
        my_shezhi = (LinearLayout) view.findViewById(R.id.my_shezhi);
        my_bangbi = (LinearLayout) view.findViewById(R.id.my_bangbi);
        my_jifen = (LinearLayout) view.findViewById(R.id.my_jifen);
        my_djj = (LinearLayout) view.findViewById(R.id.my_djj);
        gridview=(GridView)view.findViewById(R.id.gridview);
        // All clickable header views share onClickListener, so a new entry needs both a listener
        // call here and a case in its switch.
        me_core.setOnClickListener(onClickListener);
        qiandao.setOnClickListener(onClickListener);
        h5_pay.setOnClickListener(onClickListener);
        weidenglu.setOnClickListener(onClickListener);
        my_shezhi.setOnClickListener(onClickListener);
        my_bangbi.setOnClickListener(onClickListener);
        my_jifen.setOnClickListener(onClickListener);
        my_djj.setOnClickListener(onClickListener);
        myGridAdapter = new MyGridAdapter(getActivity());
        gridview.setAdapter(myGridAdapter);
        // The fragment itself handles grid taps, and onItemClick forwards them to Jump.
        gridview.setOnItemClickListener(this);

    }
    //查询积分
    public void getSign() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", userInfo.token);
            // Same endpoint as in onResume, but routed to jifenhandler, which only updates
            // tv_jifen.
            HttpCom.POST(jifenhandler, "https://app.example/app.php/user/get_user_info", map, false);
        }else {
            tv_jifen.setText("--");
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 5 are forwarded to Jump with the same index, and any other position is
        // ignored.
        switch (position) {
            case 0:
                Jump(0);
                break;
            case 1:
                Jump(1);
                break;
            case 2:
                Jump(2);
                break;
            case 3:
                Jump(3);
                break;
            case 4:
                Jump(4);
                break;
            case 5:
                Jump(5);
                break;


        }
    }
    /**
     * The login check happens before the position is examined, so with no user every position
     * opens the login screen. With a user, positions 0 to 5 each open one activity and other
     * positions do nothing.
     */
    public void Jump(int position) {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            switch (position) {
                case 0://我的游戏
                    startActivity(new Intent(getActivity(), MyGameActivity.class));
                    break;
                case 1://我的收藏
                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                    break;
                case 2://我的礼包
                    startActivity(new Intent(getActivity(), MyGiftActivity.class));
                    break;
                case 3://我的评论
                    startActivity(new Intent(getActivity(), MyCommentActivity.class));
                    break;
                case 4://个人客服
                    startActivity(new Intent(getActivity(), MyKfActivity.class));
                    break;
                case 5://兑换记录
                    startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                    break;
            }
        } else {
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
        }
    }
    /**
     * Creates a fresh ChuliDialog on each call and stores it in the field that vhandler dismisses.
     * It must be assigned before the request is posted so the reply finds it. With no user, no
     * dialog or request is made.
     */
    private void Sign() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            chuliDialog = new ChuliDialog(getActivity(), R.style.MyDialogchuli);
            chuliDialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", userInfo.token);
            HttpCom.POST(vhandler, "https://app.example/app.php/Point/sign_in", map, false);
        }else {
            startActivity(new Intent(getActivity(),LoginAccountActivity.class));
        }
    }
    /**
     * Receives only the sign-in reply posted by Sign, with what == 1 carrying the response text in
     * obj.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismisses before checking what, so the progress dialog closes for any message,
            // including ones the switch ignores.
            chuliDialog.dismiss();
            switch (msg.what) {
                case 1:
                    Log.e("签到json", msg.obj.toString());
                    try {
                        JSONObject jsonObject1 = new JSONObject(msg.obj.toString());
                        int status = jsonObject1.getInt("status");
                        // status 1 means success. Any other status shows the server's return_code
                        // string as a toast and leaves the points unchanged.
                        if (status == 1) {
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            int base_point = jsonObject.getInt("base_point");
                            int increase_point = jsonObject.getInt("increase_point");
                            int day = jsonObject.getInt("day");
                            // Passes the three values straight from data into SignDialog. For
                            // example, base_point 5, increase_point 2 and day 3 are handed over as
                            // 5, 2 and 3.
                            SignDialog signdialog = new SignDialog(getActivity(), R.style.MillionDialogStyle, base_point, increase_point, day);
                            signdialog.show();
                            // Re-queries the user info so the points label reflects the points
                            // just earned.
                            getSign();
                        } else {
                            String jsonstatus = jsonObject1.getString("return_code");
                            ToastUtil.showToast(jsonstatus);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析签到异常",e.toString());
                    }
                    break;

            }

        }

    };
    /**
     * Handles the user-info reply requested in onResume. Only what == 1 is acted on.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // HttpUtils.DNSUser turns the response text into a UserInfo, and the branch
                    // below treats a null result as not logged in.
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    Log.e("MyFragmeng",String.valueOf(userInfo));
                    if (userInfo!=null) {
                        nickName.setText(userInfo.nickname);
                        // The avatar is reloaded only for a non-empty tou. Otherwise the image
                        // already in icon is kept.
                        if (userInfo.tou != null && !userInfo.tou.equals("")) {
                            MCUtils.fillImage(icon, userInfo.tou);
                        }
                    }else {
                        // A null user switches the header back to the logged-out view and shows
                        // "--" for points.
                        yidenglu.setVisibility(View.GONE);
                        weidenglu.setVisibility(View.VISIBLE);
                        tv_jifen.setText("--");
                        DbManager db = DbUtils.getDB();
                        try {
                            // Deletes the stored UserInfo rows, so later Utils.getLoginUser calls
                            // in this class no longer find a user. A DbException is only printed.
                            db.delete(UserInfo.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Handles the reply requested by getSign and only writes the points text. Unlike handler, a
     * null user leaves the screen and the stored rows untouched.
     */
    Handler jifenhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo!=null) {
                        tv_jifen.setText(userInfo.jifen);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
