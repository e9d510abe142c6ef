/*
 * Shows the newer "mine" screen. ButterKnife binds the header views, and initView sets up the
 * feature grid, the version label and the local database handle. On each resume the header
 * switches between logged-in and logged-out views, and when logged in the token is posted to the
 * user-info endpoint. The handler reply fills the nickname and avatar, or clears the stored user
 * on a null parse. Grid cells and header buttons open activities after a login check, except the
 * register button, and each start is followed by Utils.startNewActivityAnimation.
 */
package com.brilanex.yutang.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brilanex.yutang.activity.four.MyKfActivity;
import com.brilanex.yutang.activity.four.ProblemSubmitActivity;
import com.brilanex.yutang.activity.four.RegisterAccountActivity;
import com.brilanex.yutang.adapter.MineAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.MCUtils;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyFragment extends BaseFragment {
    private static final String TAG="MyFragment";
    private View view;
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.unlogin)
    LinearLayout unlogin;
    @BindView(R.id.alreadylogin)
    LinearLayout alreadylogin;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    private MineAdapter adapter;
    private DbManager db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, null);
        // Must run before the next two calls, since status_bar, gridView and version_name stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        Utils.initActionBarPosition_myftragment(getActivity(), status_bar);
        initView();

        return view;
    }

    private void initView() {
        adapter = new MineAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(onItemClickListener);
        // Labels the version with the prefix "当前版本:" followed by the name from
        // APKVersionCodeUtils.getVerName.
        version_name.setText("当前版本:" + APKVersionCodeUtils.getVerName(getActivity()));
        // Fetched once and reused by handler when it deletes the stored user. onCreateView runs
        // before onResume sends the request, so db is set by the time a reply arrives.
        if (db == null) {
            db = DbUtils.getDB();
        }
    }

    /**
     * With no user, every cell opens the login screen. With a user, positions 0 to 6 each open
     * their activity, except position 3, which only shows a toast, and other positions do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            UserInfo userInfo = Utils.getLoginUser();
            if (userInfo != null) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), ModifyPassWord.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), GameShareActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MyGameActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case 3:
                        ToastUtils.showToast("版本更新暂未开放");
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), MyKfActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), ProblemSubmitActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), SetActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                }
            } else {
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                Utils.startNewActivityAnimation(getActivity());
            }

        }
    };

    /**
     * Only the register button works without a login. Every other bound id checks
     * Utils.getLoginUser first and falls back to LoginAccountActivity.
     */
    @OnClick({R.id.register, R.id.login, R.id.person_info, R.id.coupon, R.id.bind_money, R.id.touxiang})
    public void onClick(View view) {
        if (view.getId() == R.id.register) {
            startActivity(new Intent(getActivity(), RegisterAccountActivity.class));
            Utils.startNewActivityAnimation(getActivity());
        } else {
            UserInfo userInfo = Utils.getLoginUser();
            if (userInfo != null) {
                switch (view.getId()) {
                    // The info row and the avatar both open the same profile editor.
                    case R.id.person_info:
                        startActivity(new Intent(getActivity(), EditActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case R.id.touxiang:
                        startActivity(new Intent(getActivity(), EditActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case R.id.bind_money:
                        startActivity(new Intent(getActivity(), H5ChongzhiActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    case R.id.coupon:
                        startActivity(new Intent(getActivity(), AndroidChongzhiActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                    // Opens the login screen even when a user is already stored.
                    case R.id.login:
                        startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                        Utils.startNewActivityAnimation(getActivity());
                        break;
                }
            } else {
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                Utils.startNewActivityAnimation(getActivity());
            }
        }
    }

    Handler handler_test = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    /**
     * Runs again on every return to this fragment, so the header follows the user stored at that
     * moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            unlogin.setVisibility(View.GONE);
            alreadylogin.setVisibility(View.VISIBLE);

            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            HttpCom.POST(handler, "https://app.example/app.php/user/get_user_info", map,false);
            // Clears the padding so the avatar loaded by handler fills the view. The logged-out
            // branch restores the placeholder with 20, 20, 20 and 30 pixels of padding.
            touxiang.setPadding(0, 0, 0, 0);
        } else {
            alreadylogin.setVisibility(View.GONE);
            unlogin.setVisibility(View.VISIBLE);
            touxiang.setImageResource(R.mipmap.portrait);
            touxiang.setPadding(20, 20, 20, 30);
        }
    }

    /**
     * Handles the user-info reply. Only what == 1 is acted on, and its obj holds the response
     * text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        account.setText(userInfo.nickname);
                        // The avatar is replaced only for a non-empty tou. Otherwise the current
                        // image stays.
                        if (userInfo.tou != null && !userInfo.tou.equals("")) {
                            MCUtils.fillImage(touxiang, userInfo.tou);
                        }
                    } else {
                        // A null parse from HttpUtils.DNSUser returns the header to the logged-out
                        // view and deletes the stored UserInfo rows through db. A DbException is
                        // only printed.
                        alreadylogin.setVisibility(View.GONE);
                        unlogin.setVisibility(View.VISIBLE);
                        try {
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
