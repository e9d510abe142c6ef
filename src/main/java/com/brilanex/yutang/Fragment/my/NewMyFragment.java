/*
 * Runs the "mine" screen, whose header shows one of two panels depending on whether
 * `Utils.getLoginUser()` returns a user. Each `onResume` re-checks login and swaps the panels.
 * When a user is logged in, it posts the user's token to the user-info endpoint. The reply arrives
 * on `handler`, which fills in the nickname and avatar, or deletes the stored `UserInfo` rows from
 * `db` when the reply does not parse into a user. Taps go through `onClick`: register and login
 * always open their screens, and every other entry needs a logged-in user or is redirected to the
 * login screen. `onCreateView` must set `view`, then call `initView`, then `setListeners`, because
 * the later steps use fields the earlier ones assign.
 */
package com.brilanex.yutang.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.APKVersionCodeUtils;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.SetActivity;
import com.brilanex.yutang.activity.four.AndroidChongzhiActivity;
import com.brilanex.yutang.activity.four.EditActivity;
import com.brilanex.yutang.activity.four.GameShareActivity;
import com.brilanex.yutang.activity.four.H5ChongzhiActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ModifyPassWord;
import com.brilanex.yutang.activity.four.MyGameActivity;
import com.brilanex.yutang.activity.four.MyGiftActivity;
import com.brilanex.yutang.activity.four.MyKfActivity;
import com.brilanex.yutang.activity.four.ProblemSubmitActivity;
import com.brilanex.yutang.activity.four.RegisterAccountActivity;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.MCUtils;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class NewMyFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "NewMyFragment";
    // 充值
    private LinearLayout h5Pay, gamePay;
    private LinearLayout payRecord;     //  充值记录
    private LinearLayout myGame, mykefu, mygift, password;   //  我的游戏 ， 我的客服， 我的礼包， 修改密码
    private ImageView touxiang;
    private TextView versionName, userName, vip;
    private ConstraintLayout already, userLogin;     // 已经登录和未登录的
    private Button login, regiser;
    private LinearLayout share, upgrade, fankui, setting;
    /**
     * Toast text shown for the pay-record and upgrade entries, which open no screen.
     */
    private String notOpen = "该功能暂未开放";

    /**
     * Fetched once in `initView`; used only by `handler` to wipe stored `UserInfo` rows when a
     * user-info reply cannot be parsed.
     */
    private DbManager db;

    /**
     * Root of the inflated layout; `initView` finds every child view through it, so it must be
     * assigned first.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_mine, null);

        // Must run before the nickname line below and before `setListeners`, since both use fields
        // that `initView` assigns.
        initView();
        // Shows the locally known nickname at once; the server reply handled in `handler` may
        // later replace it.
        UserInfo loginUser = Utils.getLoginUser();
        if(loginUser != null)
            userName.setText(loginUser.nickname);
        setListeners();
        return view;
    }

    /**
     * Sends every tappable entry to `onClick`; `touxiang`, `versionName`, `userName`, `vip` and
     * `userLogin` get no listener here.
     */
    private void setListeners() {
        h5Pay.setOnClickListener(this);
        already.setOnClickListener(this);
        regiser.setOnClickListener(this);
        login.setOnClickListener(this);
        gamePay.setOnClickListener(this);
        payRecord.setOnClickListener(this);
        myGame.setOnClickListener(this);
        mykefu.setOnClickListener(this);
        mygift.setOnClickListener(this);
        password.setOnClickListener(this);
        share.setOnClickListener(this);
        upgrade.setOnClickListener(this);
        fankui.setOnClickListener(this);
        setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Login state is read on every tap, so a login or logout since the view was created is
        // taken into account.
        UserInfo userInfo = Utils.getLoginUser();
        Log.e(TAG, "onClick: " + userInfo);
        // Register and login are handled before the login check, so they work while no user is
        // logged in.
        if (v.getId() == R.id.register) {     //  注册
            startActivity(new Intent(getActivity(), RegisterAccountActivity.class));
            Utils.startNewActivityAnimation(getActivity());
            return;
        } else if (v.getId() == R.id.login) {     //  登录
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            Utils.startNewActivityAnimation(getActivity());
            return;
        }
        // Every remaining entry needs a logged-in user; with none, the else branch opens the login
        // screen instead.
        if (userInfo != null) {
            switch (v.getId()) {
//                 充值
                case R.id.game_pay:     //  游戏内充值
                    startActivity(new Intent(getActivity(), AndroidChongzhiActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.h5_pay:       //  H5充值
                    startActivity(new Intent(getActivity(), H5ChongzhiActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.payrecord:     //  充值记录
                    ToastUtils.showToast(notOpen);
                    break;

                case R.id.already:     // 编辑个人资料
                    startActivity(new Intent(getActivity(), EditActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.mygame:     //  我的游戏
                    startActivity(new Intent(getActivity(), MyGameActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.mykefu:     //  我的客服
                    startActivity(new Intent(getActivity(), MyKfActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.mygift:     //  我的礼包
                    startActivity(new Intent(getActivity(), MyGiftActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.password:    //   修改密码
                    startActivity(new Intent(getActivity(), ModifyPassWord.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;

                case R.id.yaoqing:     // 推荐给好友
                    startActivity(new Intent(getActivity(), GameShareActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                case R.id.upgrade:      //  版本升级
                    ToastUtils.showToast(notOpen);
                    break;
                case R.id.fankui:       //  问题提交
                    startActivity(new Intent(getActivity(), ProblemSubmitActivity.class));
                    Utils.startNewActivityAnimation(getActivity());
                    break;
                // Opens settings without calling `Utils.startNewActivityAnimation`, unlike the
                // other screens opened here.
                case R.id.setting:      //  设置
                    startActivity(new Intent(getActivity(), SetActivity.class));
                    // No default case, so a tap on any other id does nothing while logged in.
                    break;
            }
        } else { // 没有登录
            // Also catches the pay-record and upgrade taps, so a logged-out user sees the login
            // screen rather than the "not open" toast.
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            Utils.startNewActivityAnimation(getActivity());
        }
    }

    /**
     * Binds all view fields from `view`, writes the version label, hides `vip` and obtains `db` if
     * it is still null.
     */
    public void initView() {
        h5Pay = view.findViewById(R.id.h5_pay);
        gamePay = view.findViewById(R.id.game_pay);
        payRecord = view.findViewById(R.id.payrecord);
        myGame = view.findViewById(R.id.mygame);
        mykefu = view.findViewById(R.id.mykefu);
        mygift = view.findViewById(R.id.mygift);
        password = view.findViewById(R.id.password);
        touxiang = view.findViewById(R.id.touxiang);
        versionName = view.findViewById(R.id.version_name);
        userName = view.findViewById(R.id.username);
        vip = view.findViewById(R.id.vip);
        already = view.findViewById(R.id.already);
        userLogin = view.findViewById(R.id.userLogin);
        login = view.findViewById(R.id.login);
        regiser = view.findViewById(R.id.register);

        share = view.findViewById(R.id.yaoqing);
        upgrade = view.findViewById(R.id.upgrade);
        fankui = view.findViewById(R.id.fankui);
        setting = view.findViewById(R.id.setting);

        // Label text is the fixed prefix followed by the version name read by
        // `APKVersionCodeUtils` for this activity.
        versionName.setText("当前版本:" + APKVersionCodeUtils.getVerName(getActivity()));
        // Nothing in this class makes `vip` visible again.
        vip.setVisibility(View.INVISIBLE);

        // `db` lives on the fragment rather than the view, so a recreated view reuses the same
        // manager.
        if (db == null) {
            db = DbUtils.getDB();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so coming back from the login or register screen switches
        // the header without recreating the view.
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            userLogin.setVisibility(View.GONE);
            already.setVisibility(View.VISIBLE);

            // The request body carries only the token; the reply is delivered to `handler`.
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            //  获取用户信息
            HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", map, false);

            // The logged-in avatar is drawn without padding; until `fillImage` replaces it,
            // whatever image `touxiang` already holds stays visible.
            touxiang.setPadding(0, 0, 0, 0);
        } else {
            already.setVisibility(View.GONE);
            userLogin.setVisibility(View.VISIBLE);
            touxiang.setImageResource(R.mipmap.touxiangfront);
            // The placeholder avatar gets 20 px of padding on the left, top and right sides and 30
            // px on the bottom.
            touxiang.setPadding(20, 20, 20, 30);

        }
    }

    /**
     * `new Handler()` with no arguments binds to the Looper of the thread that constructs the
     * fragment, and `handleMessage` runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with `what == 1` are acted on; a message with any other value leaves
            // the screen unchanged.
            switch (msg.what) {
                case 1:
                    // `HttpUtils.DNSUser` turns the reply text into a `UserInfo`; a null result is
                    // treated as no valid user.
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    if (user != null) {
                        userName.setText(user.nickname);
                        // The avatar is loaded only for a non-null, non-empty URL; otherwise
                        // `touxiang` keeps its current image.
                        if ((user.tou != null) && (!user.tou.equals("")))
                            MCUtils.fillImage(touxiang, user.tou);
                    } else {
                        try {
                            // Deletes every stored `UserInfo` row. The header panels keep their
                            // current visibility until the next `onResume`.
                            db.delete(UserInfo.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

}
