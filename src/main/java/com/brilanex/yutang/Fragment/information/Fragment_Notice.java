/*
 * Shows a paged list of category "2" articles and lets the user open one in
 * InformationActivityDet. The first time the fragment becomes visible, and on each pull-down,
 * initAndReflsh posts page 1 and the response goes to handler, which replaces the list or shows
 * the error layout. A pull-up runs onLoadMord, which posts the next page to mHandler, and mHandler
 * appends the result. Both handlers read msg.what 1 as a response body to parse and 2 as a
 * failure. limit and giftInfos_SearchResult are shared by all these paths.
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

/*公告*/
public class Fragment_Notice extends Fragment {


    @BindView(R.id.information_listview)
    ListView informationListview;
    @BindView(R.id.information_springview)
    SpringView informationSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page number sent as "p"; initAndReflsh resets it to 1 and each load-more adds one, taking
     * it back again when that request hits a network error.
     */
    private int limit = 1;
    /**
     * Holds the rows handed to the adapter and is indexed by position on item clicks; a refresh
     * clears and refills it, and a load-more appends to it.
     */
    private List<InformationBean> giftInfos_SearchResult = new ArrayList<>();
    /**
     * Static, so all instances share one DbManager; onCreateView fetches it from DbUtils.getDB()
     * only while it is still null.
     */
    private static DbManager db;
    /**
     * Cleared inside the timer task, so only the first visible hint that reaches the task starts a
     * load.
     */
    private boolean isFirst = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View messageLayout = inflater.inflate(R.layout.information_notice, container, false);
        ButterKnife.bind(this, messageLayout);
        informationListview.setOnItemClickListener(onItemClickListener);
        initSpringViewStyle();
        if (db == null) db = DbUtils.getDB();

        return messageLayout;
    }


    /*自定义刷新样式*/
    private void initSpringViewStyle() {
        // The adapter is created here, before any request can be sent, because both handlers and
        // the click listener call into it.
        informationListAdapter = new InformationListAdapter(getActivity());
        informationListview.setAdapter(informationListAdapter);

        informationSpringview.setType(SpringView.Type.FOLLOW);
        informationSpringview.setListener(onFreshListener);
        informationSpringview.setHeader(new SimpleHeader(getActivity()));
        informationSpringview.setFooter(new SimpleFooter(getActivity()));
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // The row position is used directly as an index into giftInfos_SearchResult, which is
            // the list last passed to the adapter through setList.
            intent.putExtra("tag2", giftInfos_SearchResult.get(position).url);
            intent.setClass(getActivity(), InformationActivityDet.class);
            Bundle mbundle2 = new Bundle();
            mbundle2.putSerializable("info", giftInfos_SearchResult.get(position));
            intent.putExtras(mbundle2);
            startActivity(intent);
            try {
                InformationBean informationBean = giftInfos_SearchResult.get(position);
                // Marks the article as opened and saves it; if the save fails the error is only
                // printed, but the flag is still set in memory, so the redraw below shows it.
                informationBean.color = true;
                db.saveOrUpdate(informationBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
            informationListAdapter.notifyDataSetChanged();
        }
    };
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
    private InformationListAdapter informationListAdapter;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops both the refresh and the load-more animations before the message is looked at,
            // so they end on success and on failure alike.
            informationSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<InformationBean> informationBeen = HttpUtils.DNSInformation(msg.obj.toString());
                    if (informationBeen != null) {
                        giftInfos_SearchResult.addAll(informationBeen);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        // A null parse result is taken to mean there are no further pages; the
                        // rows already shown are kept.
                        ToastUtil.showToast("已加载全部资讯");
                    }

                    break;
                case 2:
                    // The page was not received, so the next load-more asks for it again.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }

        }
    };

    /**
     * Receives refresh responses: success swaps the whole list in, while an empty result or a
     * failure hides the list and shows errorLayout with a message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            informationSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<InformationBean> informationBeen = HttpUtils.DNSInformation(msg.obj.toString());
                    if (informationBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        informationSpringview.setVisibility(View.VISIBLE);
                        // Clearing first makes a refresh replace all earlier pages instead of
                        // adding to them.
                        giftInfos_SearchResult.clear();
                        giftInfos_SearchResult.addAll(informationBeen);
                        informationListAdapter.setList(giftInfos_SearchResult);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        informationSpringview.setVisibility(View.GONE);
                        errorText.setText("暂无公告");
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    informationSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
            }

        }
    };


    private void initAndReflsh() {
        // After a refresh followed by two load-mores, the requests send p as 1, 2 and then 3.
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        // Both requests use the same endpoint and category; they differ only in the page number
        // and in the Handler that receives the reply.
        map.put("category", "2");
        HttpCom.POST(handler, "https://app-host.example/app.php/Article/get_activity_article", map, false);
    }

    private void onLoadMord() {
        // limit is raised before the request goes out, so the first load-more after a refresh
        // sends p=2, and a network error puts it back to 1.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("category", "2");
        HttpCom.POST(mHandler, "https://app-host.example/app.php/Article/get_activity_article", map, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isFirst) {
            // The task runs after 100 ms on the Timer's own thread, so initAndReflsh is called off
            // the main thread; the views are touched only later, inside the handlers.
            Timer myTimer = new Timer();
            TimerTask myTimerTask = new TimerTask() {
                @Override
                public void run() {
                    isFirst = false;
                    initAndReflsh();
                }
            };
            myTimer.schedule(myTimerTask, 100);
        }

    }


}
