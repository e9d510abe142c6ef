/*
 * Shows today's server openings for client games in a pull-to-refresh list. Page 1 loads when the
 * fragment first becomes visible or when the list is pulled down, and further pages load when it
 * is pulled up. initList and onLoadMore post the same parameters with a different page number, and
 * their replies come back on two separate handlers: handler replaces the shared list, and
 * more_handler appends to it. Both handlers stop the SpringView's refresh or load animation before
 * looking at the reply. Tapping a row opens the game's detail screen by that row's game_id.
 */
package com.brilanex.yutang.Fragment.kaifu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.Kaifu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.adapter.ClientGameKaifuAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 *   联运游戏开服表的详情
 */
public class ClientGameKaifuFragment extends BaseFragment {

    private static final String TAG = "ClientGameKaifuFragment";
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.listview)
    ListView listview;

    private List<Kaifu> list = new ArrayList<>();
    private ClientGameKaifuAdapter adapter;
    /**
     * Cleared only inside the delayed task, so once that task has run, later visibility changes
     * start no new load and only a pull-down reloads.
     */
    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //如果fragment可见发起网络请求
            if (isFirst) {
                // The first load is not run inside this callback; a Timer starts it 100 ms later
                // on the Timer's own thread, and its reply still returns through handler.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {

                        isFirst = false;
                        initList();
                    }
                };
                timer.schedule(task, 100);
            }
        }

    }


    private View view;


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
            // game_id becomes text by concatenation with "", so for example 42 is passed as "42"
            // under "id"; position indexes list, which the handlers fill with what they hand to
            // the adapter.
            intent.putExtra("id", "" + list.get(position).game_id);
            startActivity(intent);
            Utils.startNewActivityAnimation(getActivity());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's top-level layout_ attributes are not resolved against the
        // container.
        view = inflater.inflate(R.layout.activity_kaifu, null);
        ButterKnife.bind(this, view);
        adapter = new ClientGameKaifuAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(onItemClickListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        // Pull-down goes to initList, which starts again from page 1; pull-up goes to onLoadMore,
        // which asks for the page after the last one requested.
        springview.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                initList();

            }
            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        return view;
    }


    /**
     * Holds the page number sent as "p". It starts at 1, initList resets it, onLoadMore raises it
     * and more_handler lowers it on a network error. For example, after two load-mores it is 3,
     * and a refresh sends 1 again.
     */
    private int limit = 1;

    /**
     * Uses the same "version" and "status" values as onLoadMore, so every page comes from the same
     * query; only "p" differs.
     */
    public void initList() {
        limit = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "1");
        map.put("status", "1");


        // The reply arrives as a Message on handler: what 1 carries the response body in obj, and
        // what 2 marks a network error.
        HttpCom.POST(handler, "https://games.example/app.php/Server/get_lists_today", map, false);


    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs before the switch, so the header or footer animation stops on success, on error
            // and on any other what value.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // A null parse result leaves the current rows untouched and only shows a
                    // toast.
                    List<Kaifu> game_list = HttpUtils.DNSClientKaifu(msg.obj.toString());
                if (game_list != null) {
                        // Clearing first makes a refresh replace the rows instead of adding page 1
                        // a second time.
                        list.clear();
                        list.addAll(game_list);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("今日没有新开服游戏");
                    }
                    break;
                case 2:
                    // Only logs; the rows and limit keep their previous values.
                    Log.e(TAG, "handleMessage: 网络错误");

                    break;
            }
        }
    };

    /**
     * The page number is raised before the request and lowered again if the request fails on the
     * network, so the next pull asks for the same page.
     */
    private void onLoadMore() {
        // Raised before the map is built, so the request carries the new page; for example 1
        // becomes 2.
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "1");
        map.put("status", "1");
        HttpCom.POST(more_handler, "https://games.example/app.php/Server/get_lists_today", map, false);


    }


    /**
     * Receives the onLoadMore replies; it works like handler but appends instead of clearing.
     */
    Handler more_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<Kaifu> game_list = HttpUtils.DNSClientKaifu(msg.obj.toString());
                    if (game_list != null) {
                        // New rows go after the existing ones; for example 10 rows from page 1
                        // plus 10 from page 2 give 20.
                        list.addAll(game_list);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // limit is not lowered on this path, so after an empty page the next
                        // pull-up asks for the page after it.
                        ToastUtil.showToast("今日没有新开服游戏");
                    }
                    break;
                case 2:
                    limit--;
                    Log.e(TAG, "handleMessage: 网络错误");

                    break;

            }
        }
    };
}
