/*
 * Shows a paged list of H5 games, a second unpaged game list and a recently played card for the
 * signed-in user, all inside a pull-to-refresh SpringView. The first time the fragment becomes
 * visible, it fetches the recent game at once and both lists 100 ms later. Pulling down repeats
 * all three requests, and pulling up appends the next H5 page. Each request reports to its own
 * Handler: what 1 carries the response text in obj, and what 2 signals a network error. The page
 * counter limit is shared by initList, onLoadMore and mhandler, which steps it back when a page
 * fails.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.brilanex.yutang.adapter.H5GameAdapter;
import com.brilanex.yutang.adapter.RecommendGameAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.MCUtils;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;
import http.OkHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class H5GameFragment extends BaseFragment {
    private static final String TAG = "H5GameFragment";

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.listview_weiduan)
    ListView listView_weiduan;//微端游戏列表
    @BindView(R.id.recent_game_name)
    TextView recent_game_name;//最近在玩游戏标题
    @BindView(R.id.recent_icon)
    ImageView recent_icon;
    @BindView(R.id.recent_relative)
    RelativeLayout recent_relative;
    @BindView(R.id.cecent_startgame)
    TextView cecent_startgame;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.text_recentgame)
    TextView text_recentgame;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Backs the H5 list. The click listener indexes it with the row position, so it must match
     * what the adapter shows.
     */
    private List<AppInfo> list = new ArrayList<>();
    /**
     * Plays the same role for the second list and is read by onItemClickListener_weiduan.
     */
    private List<AppInfo> list_weiduan = new ArrayList<>();
    private H5GameAdapter h5GameAdapter;
    private RecommendGameAdapter weiduanAdapter;//微端游戏adapter
    private View view;
    /**
     * Number of the last H5 page requested, sent as "p". Example: initList sets it to 1, and a
     * pull-up makes it 2 and requests page 2. If that request fails, mhandler returns it to 1, so
     * the next pull-up asks for page 2 again.
     */
    private int limit = 1;
    /**
     * Cleared inside the timer task rather than when the task is scheduled, so it stays true for
     * the first 100 ms after the first visible callback.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_h5game, null);
        // Binding has to happen before initView, which reads the bound list and SpringView fields.
        ButterKnife.bind(H5GameFragment.this, view);
        initView();
        Log.e(TAG, "进入此fragment");
        return view;
    }

    private void initView() {
        //H5游戏列表
        h5GameAdapter = new H5GameAdapter(getActivity());
        listView.setAdapter(h5GameAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Sized here while the adapter is still empty. The handlers size the list again after each
        // data change.
        Utils.setListViewHeightBasedOnChildren(listView);

        //微端
        weiduanAdapter = new RecommendGameAdapter(getActivity());
        listView_weiduan.setAdapter(weiduanAdapter);
        listView_weiduan.setOnItemClickListener(onItemClickListener_weiduan);
        Utils.setListViewHeightBasedOnChildren(listView_weiduan);

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the recent-game card, page 1 of the H5 list and the whole
                // second list, while a pull-up touches only the H5 list.
                recent_game();
                initList();
                initWeiduanList();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
            // The H5 detail screen receives the game's id and tag as strings. The second list
            // passes only the id, and to a different screen.
            intent.putExtra("id", list.get(position).id + "");
            intent.putExtra("tag", list.get(position).tag + "");
            startActivity(intent);
            Utils.startNewActivityAnimation(getActivity());
        }
    };


    private AdapterView.OnItemClickListener onItemClickListener_weiduan = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
            intent.putExtra("id", list_weiduan.get(position).id + "");
            startActivity(intent);
            Utils.startNewActivityAnimation(getActivity());
        }
    };

    /**
     * H5游戏列表
     */
    private void initList() {
        // Resetting to 1 makes the next pull-up request page 2.
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        map.put("p", limit + "");
        // The reply goes to handler, which replaces the whole list rather than appending to it.
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_h5game_lists_by_type", map, false);
    }

    /**
     * 微端游戏请求
     */
    private void initWeiduanList() {
        Map<String, String> map = new HashMap<>();
        // No "p" parameter is sent, so this list is loaded once per refresh and never paged.
        map.put("recommend", "6");
        map.put("version", "1");
        HttpCom.POST(weiduan_handler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore() {
        HashMap<String, String> map = new HashMap<>();
        // Incremented before the request so that the page sent is the next one. mhandler undoes
        // this on a network error.
        limit++;
        map.put("version", "1");
        map.put("p", limit + "");
        HttpCom.POST(mhandler, "https://api.example/app.php/Game/get_h5game_lists_by_type", map, false);
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends both the refresh and the load animation whatever the outcome, since this
            // handler also receives errors.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> h5list = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null or empty result leaves the shown list untouched and only shows a
                    // toast.
                    if (h5list != null && h5list.size() != 0) {
                        list.clear();
                        list.addAll(h5list);
                        h5GameAdapter.setList(list);
                        h5GameAdapter.notifyDataSetChanged();
                        // Recomputed after the data change, mirroring the sizing done once in
                        // initView.
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        ToastUtil.show(getContext(), "暂时还没有数据");
                    }

                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> h5list = HttpUtils.DNSGameList(msg.obj.toString());
                    if (h5list != null && h5list.size() != 0) {
                        // Appends without clearing, so pages accumulate in request order.
                        list.addAll(h5list);
                        h5GameAdapter.setList(list);
                        h5GameAdapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        // An empty page shows the end-of-list toast but leaves limit as it is, so
                        // a further pull-up asks for the page after it.
                        ToastUtil.show(getContext(), "已经加载到底");
                    }


                    break;
                case 2:
                    // Steps the page back so that the failed page is requested again on the next
                    // pull-up.
                    limit--;
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    private Handler weiduan_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, and errors are ignored. This handler never touches the
            // SpringView; handler ends its animations.
            switch (msg.what) {
                case 1:
                    // This local list is the parsed reply and shadows the H5 field of the same
                    // name. A non-null empty reply clears the shown list, while null keeps it.
                    List<AppInfo> list = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (list != null) {
                        list_weiduan.clear();
                        list_weiduan.addAll(list);
                        weiduanAdapter.setList(list_weiduan);
                        weiduanAdapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView_weiduan);
                    }
                    break;
            }
        }
    };

    private Handler recentGameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String gnamejc = "";
                    Log.e(TAG, msg.obj.toString());
                    try {
                        // optString returns an empty string for a missing key, so an absent gname
                        // hides the card below. Parse failures are caught and leave whatever
                        // visibility recent_game set.
                        final JSONObject jsonObj = new JSONObject(msg.obj.toString());
                        gnamejc = jsonObj.optString("gnamejc");
                        final String gname = jsonObj.optString("gname");
                        String gico = jsonObj.optString("gico");
                        Log.e("图标", gico);
                        if (gname != null && !gname.equals("")) {
                            recent_relative.setVisibility(View.VISIBLE);
                            text_recentgame.setVisibility(View.VISIBLE);
                            recent_game_name.setText(Utils.getName(gname));
                            Glide.with(getActivity()).load(gico).into(recent_icon);
                            // The click listener needs a final copy in order to capture the value.
                            final String finalGnamejc = gnamejc;
                            cecent_startgame.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Login is checked at click time, not when the card was
                                    // filled. A signed-out user goes to the login screen;
                                    // otherwise gnamejc is passed as "tag" to the next screen.
                                    if (Utils.getLoginUser() == null) {
                                        Intent intent = new Intent(getActivity(), LoginAccountActivity.class);
                                        startActivity(intent);
                                    } else {
                                        //这里进小号
                                        Intent intent = new Intent();
                                        intent.putExtra("tag", "" + finalGnamejc);
                                        Log.e("tag是啥", finalGnamejc);
                                        intent.setClass(getActivity(), XiaohaoActivity.class);
                                        getActivity().startActivity(intent);

                                    }
                                }
                            });

                        } else {
                            recent_relative.setVisibility(View.GONE);
                            text_recentgame.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * 最近在玩游戏
     */

    private void recent_game() {
        // Only a signed-in user's account name is sent. The card is shown before the reply
        // arrives, and recentGameHandler hides it again if no game name comes back.
        if (Utils.getLoginUser() != null) {
            String Account = Utils.getLoginUser().account;
            Map<String, String> map = new HashMap<>();
            map.put("username", Account);
            OkHttp.httpPost(recentGameHandler, "https://h5api.example/api/get_h5_info.php", map);
            recent_relative.setVisibility(View.VISIBLE);
            text_recentgame.setVisibility(View.VISIBLE);
        } else {
            Log.e("用户没登录", "");
            recent_relative.setVisibility(View.GONE);
            text_recentgame.setVisibility(View.GONE);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the first visible callback loads data. Later visits keep the lists as they are
            // until a pull-to-refresh.
            if (isFirst) {
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, so both requests start
                        // there. Their results still arrive through Handlers bound to the thread
                        // that created this fragment.
                        isFirst = false;
                        initList();
                        initWeiduanList();
                    }
                };
                timer.schedule(timerTask, 100);

                // Runs immediately on the calling thread, ahead of the delayed list requests.
                recent_game();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the root layout to BaseFragment's unbindDrawables while the view is torn down.
        unbindDrawables(content);
    }
}
