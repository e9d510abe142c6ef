/*
 * Shows a grid of point-shop items with pull-to-refresh and load-more, plus the current user's
 * points. `initdata` restarts paging by resetting `limit` and `informationBeen` and requesting
 * page 1; `vhandler` appends that reply and hands the list to `shopAdapter`. `onLoadMord` advances
 * `limit`, requests that page, and `mhandler` appends the result or shows an end-of-list toast.
 * All three share `informationBeen` and `limit`. `onResume` separately fetches user info through
 * `handler` to fill the points label. ButterKnife binding in `onCreateView` must happen before any
 * bound field is touched.
 */
package com.brilanex.yutang.Fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.ShopBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DHPTBActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.MyDHJLActivity;
import com.brilanex.yutang.activity.four.ShopDetActivity;
import com.brilanex.yutang.adapter.ShopAdapter;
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

public class ShopFragment extends Fragment{

    /**
     * Bound fields are package-private because `ShopFragment_ViewBinding`, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.duihuanptb)
    TextView duihuanptb;
    @BindView(R.id.dhjl)
    RelativeLayout dhjl;
    @BindView(R.id.data)
    GridView data;
    @BindView(R.id.springview)
    SpringView springview;

    private ShopAdapter shopAdapter;
    /**
     * Page number of the most recent load-more request; `initdata` resets it to 1.
     */
    public  int limit = 1;
    /**
     * Items collected across all loaded pages; this same list is passed to `shopAdapter` after
     * each reply.
     */
    ArrayList<ShopBean> informationBeen=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop, null);
        // Binding comes first because the next line already uses `tou1`.
        ButterKnife.bind(this,inflate);
        Utils.initActionBarPosition(getActivity(),tou1);

        data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter's own list, so `position` matches the grid.
                // Its id is passed as a string extra, e.g. id 7 becomes "7".
                List<ShopBean> list = shopAdapter.getList();
                Intent intent=new Intent();
                intent.putExtra("id",""+list.get(position).id);
                intent.setClass(getActivity(),ShopDetActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The adapter must exist before any list reply arrives, since both handlers call
        // `shopAdapter.setList`.
        initSpringViewStyle();
        initdata(1);
        return inflate;
    }

    /**
     * Both callers pass 1. Resetting `limit` and clearing the list before the request makes a
     * refresh replace the items instead of appending duplicates.
     */
    private void initdata(int p) {
        limit=1;
        informationBeen.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("p", ""+p);
        HttpCom.POST(vhandler, "https://api.example/app.php/PointShop/get_lists", map, false);

    }

    private void initSpringViewStyle() {
        shopAdapter=new ShopAdapter(getActivity());
        data.setAdapter(shopAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }
    /**
     * A pull-down refresh reloads from page 1; a pull-up calls `onLoadMord` for the next page.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            //脱手刷新
            initdata(1);
        }

        @Override
        public void onLoadmore() {
            //加载更多逻辑
            onLoadMord();
        }
    };

    /**
     * Both buttons need a logged-in user; without one, the tap opens the login screen instead.
     */
    @OnClick({R.id.duihuanptb, R.id.dhjl})
    public void onClick(View view){
        UserInfo info= Utils.getLoginUser();
        switch (view.getId()) {
            case R.id.duihuanptb:
                if(info == null)
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                else
                    startActivity(new Intent(getActivity(), DHPTBActivity.class));
                break;
            case R.id.dhjl:
                if(info == null)
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                else
                    startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                break;
        }
    }

    Handler vhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The refresh indicator is stopped before checking `what`, so it also stops for
            // replies that carry no list.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<ShopBean> list= HttpUtils.DNSShopList(msg.obj.toString());
                    if(list!=null){
                        informationBeen.addAll(list);
                        shopAdapter.setList(informationBeen);
                    }else {
                        // With no parsed list, the adapter gets the list `initdata` just cleared,
                        // so the grid ends up empty.
                        shopAdapter.setList(informationBeen);
                    }
                    break;
            }
        }
    };
    /**
     * limit advances before the result is known, so an empty page is skipped on the next
     * load-more; a network failure moves it back.
     */
    private void onLoadMord() {
        // After a refresh `limit` is 1, so the first load-more asks for page 2, the next for page
        // 3.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", ""+limit);
        HttpCom.POST(mhandler, "https://api.example/app.php/PointShop/get_lists", map, false);
    }

    /**
     * Receives load-more replies only; items are appended after those already loaded.
     */
    Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();

            switch (msg.what) {
                case 1:
                    List<ShopBean> list= HttpUtils.DNSShopList(msg.obj.toString());
                    if(list!=null){
                        informationBeen.addAll(list);
                        shopAdapter.setList(informationBeen);
                    }else {
                        // A null parse is treated as the end of the list.
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // E.g. a failed request for page 3 returns `limit` to 2, so the next load-more
                    // asks for page 3 again.
                    limit--;
                    break;
            }
        }
    };

    /**
     * Receives the user-info reply requested in `onResume` and updates only the points label.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    if(user != null)
                        jifen.setText(user.jifen);
                    else
                        jifen.setText("----");
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Points are re-fetched on every resume, so the label reflects any change made while
        // another screen was open.
        UserInfo user = Utils.getLoginUser();
        if (user != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", user.token);
            HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", map, false);
        } else
            jifen.setText("----");
    }
}
