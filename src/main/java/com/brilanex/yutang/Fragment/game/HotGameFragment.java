/*
 * Shows the hot-game ranking (recommend 2) in a ListView inside a pull-to-refresh SpringView. The
 * first time the fragment becomes visible, it requests the list after 100 ms. Pulling down reloads
 * the list and pulling up appends the next page. handler replaces the rows, while mhandler appends
 * them and, on a network error (what 2), steps the shared page counter limit back.
 */
package com.brilanex.yutang.Fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.adapter.RecommendGameAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HotGameFragment extends BaseFragment {
    private static final String TAG = "HotGameFragment";
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.content)
    LinearLayout content;

    private RecommendGameAdapter recommendGameAdapter;
    private List<AppInfo> list = new ArrayList<>();
    /**
     * Last page requested. Example: after a refresh it is 1, and a pull-up sends p=2. If mhandler
     * then gets what 2, it drops back to 1, and the next pull-up sends 2 again.
     */
    private int limit = 1;
    /**
     * Cleared inside the timer task, not when the task is scheduled.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_game, null);
        ButterKnife.bind(HotGameFragment.this, view);
        initView();
        Log.e(TAG, "进入此fragment");
        return view;
    }

    private void initView() {
        recommendGameAdapter = new RecommendGameAdapter(getActivity());
        listView.setAdapter(recommendGameAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Sized while the adapter is empty. The handlers recompute the size after data arrives.
        Utils.setListViewHeightBasedOnChildren(listView);

        springView.setHeader(new SimpleHeader(getActivity()));
        springView.setFooter(new SimpleFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();//加载更多
            }
        });

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
            // The row position indexes list directly, so list must stay in step with the adapter.
            intent.putExtra("id", list.get(position).id + "");
            startActivity(intent);
            Utils.startNewActivityAnimation(getActivity());
        }
    };

    /**
     * 请求热门游戏列表
     */
    private void initList() {
        // Page 1 is implied by leaving out "p". The reset makes the next pull-up request page 2.
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("recommend", "2");
        map.put("version", "1");
        HttpCom.POST(handler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }

    private void onLoadMore() {
        // Incremented before the request so that the page sent is the next one.
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("recommend", "2");
        map.put("version", "1");
        map.put("p", limit + "");
        HttpCom.POST(mhandler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends both animations first. There is no case for what 2 here, so a failed refresh
            // only stops the spinner.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> applist = HttpUtils.DNSGameListhome(msg.obj.toString());
                    // A null or empty reply keeps the current rows and shows a toast.
                    if (applist != null && applist.size() != 0) {
                        list.clear();
                        list.addAll(applist);
                        recommendGameAdapter.setList(list);
                        recommendGameAdapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        ToastUtil.show(getContext(), "暂时还没有数据");
                    }

                    break;
            }
        }
    };
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> applist = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (applist != null && applist.size() != 0) {
                        // Appends, so rows accumulate in page order.
                        list.addAll(applist);
                        recommendGameAdapter.setList(list);
                        recommendGameAdapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        // An empty page does not roll limit back, so a further pull-up asks for
                        // the page after it.
                        ToastUtil.show(getContext(), "已经到底了");
                    }
                    break;
                case 2:
                    // Undoes the increment so the failed page is requested again.
                    limit--;
                    break;
            }
        }
    };


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the first visible callback loads data. Later visits rely on pull-to-refresh.
            if (isFirst) {
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer thread. The reply still reaches handler, which is
                        // bound to the thread that created the fragment.
                        isFirst = false;
                        initList();
                    }
                };
                timer.schedule(timerTask, 100);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the root layout to BaseFragment's unbindDrawables while the view goes away.
        unbindDrawables(content);
    }
}
