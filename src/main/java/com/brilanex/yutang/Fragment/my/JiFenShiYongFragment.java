/*
 * Shows a paged list of the logged-in user's type-2 points records, the usage records, inside a
 * pull-to-refresh SpringView. A refresh sends p=1 and its reply, in handler, replaces jifenlist. A
 * load-more sends the next page and its reply, in mHandler, appends to jifenlist. Both replies are
 * parsed with HttpUtils.DNSJfSy and stop the SpringView animation first. Load-more sends the token
 * of the user read at the last refresh.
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
import com.brilanex.yutang.adapter.JiFenSYAdapter;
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
 * 使用记录
 */
public class JiFenShiYongFragment extends Fragment{
    @BindView(R.id.jf_listview) ListView jfListview;
    @BindView(R.id.jf_springview) SpringView jfSpringview;

    /**
     * Page number sent as p. A refresh sets it to 1 and a load-more raises it before posting.
     */
    private int limit=1;
    private UserInfo loginUser;
    List<JiFenBean> jifenlist = new ArrayList<>();
    /**
     * The field name matches the type-1 list, but it holds a JiFenSYAdapter.
     */
    private JiFenSYAdapter jiFenHQAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This reuses the fragment_jifen_huoqu layout, so it has the same jf_listview and
        // jf_springview ids as the type-1 list.
        View v = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        ButterKnife.bind(this, v);
        initdata();
        return v;
    }

    private void initdata() {
        jiFenHQAdapter = new JiFenSYAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);

        jfSpringview.setType(SpringView.Type.FOLLOW);
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));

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
        // The user read here supplies the token for this request and for every later load-more
        // until the next refresh.
        loginUser = Utils.getLoginUser();
        Map<String, String> m = new HashMap<String, String>();
        m.put("p", limit+"");
        m.put("token", loginUser.token);
        m.put("type", "2");//数据类型获取名称：type=1获取积分；type=2使用记录
        HttpCom.POST(handler, "https://api.example/app.php/Point/get_user_data", m, false);

    }
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            // Called before the switch, so the animation ends whatever the message is.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfSy(msg.obj.toString());
                    // A null result means no rows to add: jifenlist and limit stay as they are and
                    // only a toast is shown.
                    if (jifen!=null){
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }else{
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    // For example, a failed p=4 puts limit back to 3, and the next pull sends 4
                    // again.
                    limit = limit-1;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        };
    };
    /**
     * The page counter is rolled back when a request fails, so that page is asked for again.
     */
    private void onLoadMord() {
        limit = limit+1;
        Map<String, String> m = new HashMap<String, String>();
        m.put("p", limit+"");
        m.put("token", loginUser.token);
        m.put("type", "2");//数据类型获取名称：type=1获取积分；type=2使用记录
        HttpCom.POST(mHandler, "https://api.example/app.php/Point/get_user_data", m, false);
    }
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> jifen = HttpUtils.DNSJfSy(msg.obj.toString());
                    // On a non-null first page the old rows are cleared first, so a refresh never
                    // mixes old and new pages.
                    if (jifen!=null){
                        jifenlist.clear();
                        jifenlist.addAll(jifen);
                        jiFenHQAdapter.setList(jifenlist);
                    }else{
                        // A null first page hides the SpringView, list included, and no code here
                        // shows it again.
                        jfSpringview.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // limit stays at 1 here, since the refresh already reset it.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        };
    };
}
