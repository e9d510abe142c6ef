/*
 * Shows a paged, pull-to-refresh list of articles fetched with category "1" and opens the detail
 * screen for a tapped one. After binding views, onCreateView sets up the adapter and SpringView
 * listener and takes the shared database manager. The first time the fragment is shown, a refresh
 * follows. Refresh replies arrive in handler and replace giftInfos_SearchResult; load-more replies
 * arrive in mHandler and extend it. limit is the page counter both request paths share. Tapping an
 * item also stores it with color set to true.
 */
package com.brilanex.yutang.Fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.InformationBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.adapter.InformationListAdapter;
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
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 资讯
 */

public class Fragment_Information extends Fragment {

    /**
     * These view fields are null until ButterKnife.bind in onCreateView assigns them.
     */
    @BindView(R.id.information_listview)
    ListView informationListview;
    @BindView(R.id.information_springview)
    SpringView informationSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page sent as "p": reset to 1 by a refresh, raised before each load-more and lowered again
     * after a load-more network error.
     */
    private int limit = 1;//页码
    private InformationListAdapter informationListAdapter;
    /**
     * Serves both as the adapter's data and as the source for click lookups by position; refresh
     * replaces it, load-more appends.
     */
    private List<InformationBean> giftInfos_SearchResult = new ArrayList<>();

    /**
     * Static and shared across instances; assigned only when still null on some onCreateView.
     */
    private static DbManager db;
    /**
     * Cleared by the first delayed load in setUserVisibleHint so only one automatic load is
     * scheduled per instance after it runs.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View messageLayout = inflater.inflate(R.layout.information_information, container, false);
        // The views must be bound before the listener is set and initSpringViewStyle runs, since
        // both read the bound fields.
        ButterKnife.bind(this, messageLayout);
        informationListview.setOnItemClickListener(onItemClickListener);

        initSpringViewStyle();
        if(db==null){
            db=DbUtils.getDB();
        }

        return messageLayout;
    }

    /**
     * 列表项点击：打开详情并标记为已读
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent();
            // Unlike the activity list, the url goes under "tag3", alongside the serialized bean
            // under "info".
            intent.putExtra("tag3",giftInfos_SearchResult.get(position).url);
            intent.setClass(getActivity(), InformationActivityDet.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("info",giftInfos_SearchResult.get(position));
            intent.putExtras(bundle);

            startActivity(intent);

            try {
                InformationBean info=giftInfos_SearchResult.get(position);
                // Marks the item read in memory before persisting; a failed save is only logged,
                // and the redraw below still uses the in-memory flag.
                info.color=true;
                db.saveOrUpdate(info);
            } catch (DbException e) {
                e.printStackTrace();
            }

            informationListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 初始化SpringView风格
     */
    private void initSpringViewStyle() {
        // Empty until a response handler passes it the list through setList.
        informationListAdapter = new InformationListAdapter(getActivity());
        informationListview.setAdapter(informationListAdapter);
        informationSpringview.setType(SpringView.Type.FOLLOW);    //设置SpriongView样式 （跟随样式）
        informationSpringview.setListener(onFreshListener);  //设置SpriongView监听
        informationSpringview.setHeader(new SimpleHeader(getActivity()));  //设置header
        informationSpringview.setFooter(new SimpleFooter(getActivity()));  //设置footer
    }

    /**
     * springView的监听
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() { //刷新
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * 初始化和刷新
     */
    private void initAndReflsh() {
        // A refresh always goes back to the first page.
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        // For example, after load-mores reach page 4, a refresh still sends p=1 with category=1.
        map.put("category", "1");
        HttpCom.POST(handler, "https://portal.example/app.php/Article/get_activity_article", map, false);
    }

    /**
     * 加载更多
     */
    private void onLoadMord() {
        // The page is raised before the request is sent and lowered again only on a network
        // error, not on an empty reply.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("category", "1");
        // Sent to mHandler so results are added after the existing rows.
        HttpCom.POST(mHandler, "https://portal.example/app.php/Article/get_activity_article", map, false);
    }

    /**
     * 请求结果的handler
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh animation first, whatever the result.
            informationSpringview.onFinishFreshAndLoad();
            // what 1 holds the response text in obj; what 2 is handled as a network failure.
            switch (msg.what) {
                case 1:
                    List<InformationBean> informationBeen = HttpUtils.DNSInformation(msg.obj.toString());
                    if (informationBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        informationSpringview.setVisibility(View.VISIBLE);
                        // Clearing first means a refresh shows only the newly fetched first page.
                        giftInfos_SearchResult.clear();
                        giftInfos_SearchResult.addAll(informationBeen);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        // With no data, the error layout replaces the list and shows "暂无资讯".
                        errorLayout.setVisibility(View.VISIBLE);
                        informationSpringview.setVisibility(View.GONE);
                        errorText.setText("暂无资讯");//返回空数据,修改显示文字内容
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    informationSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");//网络异常，无法显示请求信息
                    break;
            }
        }
    };

    /**
     * 加载更多响应结果
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the load-more animation before handling the result.
            informationSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<InformationBean> informationBeen = HttpUtils.DNSInformation(msg.obj.toString());
                    if (informationBeen != null) {
                        // Appends in order, for example 10 existing rows plus 10 new ones give 20.
                        giftInfos_SearchResult.addAll(informationBeen);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        // limit keeps its raised value, so each further pull asks for the next
                        // page number again.
                        ToastUtil.showToast("已加载全部资讯");
                    }
                    break;
                case 2:
                    // Reverts the increment so a retry requests the page that failed, e.g. 3 goes
                    // back to 2 and the next pull sends 3.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * The first time the fragment is reported visible, this schedules the initial load instead of
     * loading in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
                // The task runs 100 ms later on the Timer's own thread, and isFirst stays true
                // until then.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isFirst = false;
                        initAndReflsh();
                    }
                };
                timer.schedule(task, 100);
            }

        }
    }
}
