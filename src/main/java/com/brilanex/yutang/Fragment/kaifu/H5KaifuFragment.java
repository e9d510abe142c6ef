/*
 * Lists today's server openings for web games in a pull-to-refresh list. Page 1 loads into handler
 * when the fragment first becomes visible or when the list is pulled down, and pull-up asks for
 * the next page into mhandler, which appends. Requests go through HttpCom.POST1 with "version" set
 * to "3". A tapped row opens H5GameDescribeActivity with the row's game id and tag as string
 * extras.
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
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.brilanex.yutang.adapter.KaifuAdapter;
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
 *   页游开服列表界面
 *
 */
public class H5KaifuFragment extends BaseFragment{
    private static final String TAG = "H5KaifuFragment";
    @BindView(R.id.springview) SpringView springview;
    @BindView(R.id.listview) ListView listview;
    private View view;

    private List<Kaifu> list = new ArrayList<>();
    private KaifuAdapter adapter;
    /**
     * Holds the page number sent as "p": initList resets it to 1, onLoadMore raises it, and
     * mhandler lowers it on a network error.
     */
    private int limit = 1;
    private boolean isFirst = true; //标志着此fragment是不是第一次启动

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //如果fragment可见发起网络请求
            if (isFirst) {
                Log.e(TAG,"此fragment显示");
                // The load starts 100 ms later on the Timer's thread, not inside this callback.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // isFirst is cleared when the task runs, not when it is scheduled.
                        isFirst = false;
                        initList();
                    }
                };
                timer.schedule(task, 100);
            }
        } else {
            Log.e(TAG,"此fragment不不不显示");

        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
            intent.putExtra("id", "" + list.get(position).game_id);
            // tag is turned into text the same way as id, so both extras arrive as strings.
            intent.putExtra("tag", "" + list.get(position).tag);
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
        adapter = new KaifuAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(onItemClickListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        // Pull-down resets to page 1 through initList; pull-up requests the next page through
        // onLoadMore.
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


    private void initList() {
        limit = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "3");
        map.put("status", "1");


        // The reply comes back on handler, which replaces the rows.
        HttpCom.POST1(handler, "https://games.example/app.php/Server/get_lists_today", map, false);


    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs before the switch, so the animation stops whatever the reply is.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<Kaifu> kaifulist = HttpUtils.DNSClientKaifu(msg.obj.toString());
                    if (kaifulist != null) {
                        // Clearing first makes a refresh replace the rows instead of duplicating
                        // page 1.
                        list.clear();
                        list.addAll(kaifulist);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A null parse on the first page keeps the old rows and only shows a
                        // toast.
                        ToastUtil.showToast("今日没有新开服游戏");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    /**
     * The next page is requested; the page number is rolled back if the request fails.
     */
    private void onLoadMore() {
        // Raised before building the map so the request carries the new page, for example 1
        // becomes 2.
        limit++;
        HashMap<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "3");
        map.put("status", "1");
        HttpCom.POST1(mhandler, "https://games.example/app.php/Server/get_lists_today", map, false);
    }


    /**
     * Receives the onLoadMore replies and appends them to the rows that are already shown.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<Kaifu> kaifulist = HttpUtils.DNSClientKaifu(msg.obj.toString());
                    if (kaifulist != null) {
                        list.addAll(kaifulist);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // This message differs from the first-page toast, and limit stays raised,
                        // so the next pull-up skips past this page.
                        ToastUtil.showToast("已经拉到底了");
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
