/*
 * Shows a paged list of the logged-in user's type-1 points records inside a pull-to-refresh
 * SpringView. A refresh asks for page 1 and its reply, in handler, replaces the list. A load-more
 * asks for the next page and its reply, in mHandler, appends to the list. Both handlers first end
 * the SpringView's refresh or load animation, then give the same jifenlist to the adapter. Each
 * refresh reads the login user again, and load-more uses the user from the last refresh.
 */
package com.brilanex.yutang.Fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.JiFenBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.JiFenHQAdapter;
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

/**
 * 获取积分
 */
public class JiFenHuoquFragment extends Fragment{
    @BindView(R.id.jf_listview) ListView jfListview;
    @BindView(R.id.jf_springview) SpringView jfSpringview;

    /**
     * Page number sent as p. It is reset to 1 on every refresh and raised by one before each
     * load-more.
     */
    private int limit=1;
    private UserInfo loginUser;
    /**
     * Shared by both handlers: a refresh clears it and a load-more appends to it. The adapter gets
     * this same list object each time.
     */
    List<JiFenBean> jifenlist = new ArrayList<>();
    private JiFenHQAdapter jiFenHQAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        ButterKnife.bind(this, v);
        initdata();
        return v;
    }

    private void initdata() {
        jiFenHQAdapter = new JiFenHQAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);

        jfSpringview.setType(SpringView.Type.FOLLOW);
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));

        // The first page is requested from onCreateView, so the first reply always goes to
        // handler.
        initAndReflsh();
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
    private void initAndReflsh() {
        limit=1;
        // The token sent by onLoadMord comes from this user, so a load-more relies on a refresh
        // having run before it. initdata makes sure one has.
        loginUser = Utils.getLoginUser();
        Map<String, String> m = new HashMap<String, String>();
        m.put("p", limit+"");
        m.put("token", loginUser.token);
        m.put("type", "1");//数据类型获取名称：type=1获取积分；type=2使用记录
        // The reply goes to handler, which replaces the whole list.
        HttpCom.POST(handler, "https://api.example/app.php/Point/get_user_data", m, false);

    }
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            // This runs for every message, so the animation stops on success, at the end of the
            // data and on case 2 alike.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfHq(msg.obj.toString());
                    // A null parse result counts as no more rows. The list stays as it was, and
                    // only a toast is shown.
                    if (jifen!=null){
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }else{
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    // This undoes the increment. For example, a failed request for p=3 brings
                    // limit back to 2, so the next load-more sends p=3 again.
                    limit = limit-1;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        };
    };
    /**
     * Page increases before the request. It is rolled back on a network error but not at end of
     * data, so after end of data the next load asks for the page after.
     */
    private void onLoadMord() {
        limit = limit+1;
        Map<String, String> m = new HashMap<String, String>();
        m.put("p", limit+"");
        m.put("token", loginUser.token);
        m.put("type", "1");//数据类型获取名称：type=1获取积分；type=2使用记录
        HttpCom.POST(mHandler, "https://api.example/app.php/Point/get_user_data", m, false);
    }
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfHq(msg.obj.toString());
                    if (jifen!=null){
                        jifenlist.clear();
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }else{
                        // If the first page parses to null, the whole SpringView is hidden. No
                        // code here makes it visible again.
                        jfSpringview.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Unlike mHandler, this case-2 branch leaves limit at 1.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        };
    };
}
