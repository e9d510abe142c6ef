/*
 * Builds a game home screen from several independent HTTP requests, each answered on the main
 * thread by its own Handler that fills one part of the layout: a slide banner, two horizontal
 * rows, a vertical list, and a recent-game entry shown only for a logged-in user. onCreateView
 * calls initView, which wires the views and sends the banner, list and recent-game requests, then
 * sends the ranking request. The pull view reuses these requests: pulling down reissues the list
 * and recent-game requests, and pulling up asks for the next page and appends it to the shared
 * gameInfos list, which the item click listener also reads by position.
 */
package com.brilanex.yutang.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.TopTu;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.FiveClassifyActivity;
import com.brilanex.yutang.activity.four.FiveSearchActivity;
import com.brilanex.yutang.activity.four.HClassificationActivit;
import com.brilanex.yutang.activity.four.HGameDetActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.RankingActivity;
import com.brilanex.yutang.activity.four.WebGuanWangActivity;
import com.brilanex.yutang.adapter.HtmlFiveAdapter;
import com.brilanex.yutang.adapter.QualityAdapter1;
import com.brilanex.yutang.adapter.WeiduanAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;
import http.OkHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.x;

public class HFiveFragment extends BaseFragment {
    private static final String TAG = "HFiveFragment";
    private RecyclerView listView_weiduan;
    private WeiduanAdapter weiduan_adapter;
    private List<AppInfo> listGameInfos_weiduan;
    private RelativeLayout rlAddBill;
    private ImageView tou1;
    /**
     * Page number sent as p for the vertical list; initList(int) sets it back to 1 and onLoadMord
     * moves it forward.
     */
    private int limit = 1;
    /**
     * Scratch holder for the latest parsed page from myHandler or vhandler before its rows are
     * copied into gameInfos.
     */
    private List<AppInfo> myHtmlFiveList;
    HtmlFiveAdapter adapter;
    private ListView listView;
    private TextView TvMoreClassify;
    private LinearLayout floater;
    /**
     * Backing list for the vertical ListView and for onItemClickListener; myHandler replaces its
     * contents and vhandler appends to it, so a clicked position maps to the same entry.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    private RecyclerView listView_quality;
    private FlashView flashView;
    /**
     * Banner entries from the last slider reply; flashViewListener reads it by page index, so its
     * order must match the image list built in handler.
     */
    private List<TopTu> topTuInfos;
    private List<AppInfo> listGameInfos_jp;
    private String Account;
    private TextView startGameRecent, tv_recent;
    private RelativeLayout textView_Seach, relativeLayoutToRecent, recentGame;
    private ImageView tu_recent;
    /**
     * Floating button toggle state, true while rlAddBill is shown.
     */
    Boolean isShow = false;
    FloatingActionButton fab;
    private QualityAdapter1 adapter1;
    private SpringView springview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_htmlfive, null);
        initView(view);
        // The ranking request is sent only after initView has found listView_weiduan, because
        // weiduan_handler sets an adapter on that view.
        initList();
        Log.e(TAG, "测试是否进入此fragment");
        return view;
    }


    public void initView(View v) {
        listView_weiduan = (RecyclerView) v.findViewById(R.id.listView_weiduan);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        // Both list rows scroll sideways, so each RecyclerView gets its own horizontal
        // LinearLayoutManager.
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView_weiduan.setLayoutManager(layoutManager1);
        floater = (LinearLayout) v.findViewById(R.id.floater);
        rlAddBill = (RelativeLayout) v.findViewById(R.id.rlAddBill);
        tou1 = (ImageView) v.findViewById(R.id.tou1);
        springview = (SpringView) v.findViewById(R.id.springview);
        relativeLayoutToRecent = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_recent);
        recentGame = (RelativeLayout) v.findViewById(R.id.recent_game);
        tv_recent = (TextView) v.findViewById(R.id.tv_recent);
        tu_recent = (ImageView) v.findViewById(R.id.tu_recent);
        startGameRecent = (TextView) v.findViewById(R.id.start_game_recent);
        textView_Seach = (RelativeLayout) v.findViewById(R.id.view_search);

        TvMoreClassify = (TextView) v.findViewById(R.id.tv_more_classify);
        TvMoreClassify.setOnClickListener(classifyOnclickListener);

        listView = (ListView) v.findViewById(R.id.listView_five);
        listView.setOnItemClickListener(onItemClickListener);

        listView_quality = (RecyclerView) v.findViewById(R.id.listView_jpyx);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView_quality.setLayoutManager(layoutManager);
        floater.setOnClickListener(rlAddBillOnclickListener);
        fab = (FloatingActionButton) v.findViewById(R.id.float_click);
        fab.setOnClickListener(fabOnclickListener);


        textView_Seach = (RelativeLayout) v.findViewById(R.id.view_search);
        textView_Seach.setOnClickListener(SearchOnClickListener);

//轮播图
        flashView = (FlashView) v.findViewById(R.id.flash_view);
        flashView.setOnPageClickListener(flashViewListener);

        SpringView springview = (SpringView) v.findViewById(R.id.springview);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        // Startup loading: banner, page 1 of both list requests, then the recent-game lookup. Each
        // reply lands in its own Handler, so no step waits on another.
        initLunBo();
        initList(1);
        initList(2);
        recent_game();
    }

    private void recent_game() {
        // With a logged-in user, the h5 server is asked for that user's last played game by
        // username. Otherwise no request is sent and both recent-game rows are hidden.
        if (Utils.getLoginUser() != null) {
            String Account = Utils.getLoginUser().account;
            Map<String, String> map1 = new HashMap<String, String>();
            map1.put("username", Account);
            OkHttp.httpPost(recentGameHandler, "http://h5.example/api/get_h5_info.php", map1);
        } else {
            Log.e("用户没登录", "");
            relativeLayoutToRecent.setVisibility(View.GONE);
            recentGame.setVisibility(View.GONE);
        }
    }


    /**
     * Requests page 1 of the game list. An i of 1 routes the reply to myHandler for the vertical
     * list, and 2 routes it to jpHandler_horizontal for the horizontal row. Both send the same
     * parameters and differ only in how their handler parses and shows the reply. Any other i only
     * resets limit.
     */
    private void initList(int i) {
        // Both branches reset the shared page counter, so calling either one restarts paging of
        // the vertical list.
        limit = 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", "1");
        map.put("p", "" + limit);
        switch (i) {
            case 1:
                //全部
                HttpCom.POST(myHandler, "https://api.example/app.php/Game/get_h5game_lists_by_type", map, false);
                break;
            case 2:
                //精品
                HttpCom.POST(jpHandler_horizontal, "https://api.example/app.php/Game/get_h5game_lists_by_type", map, false);
                break;
        }

    }



    /**
     * After a refresh limit is 1, so the first load more sends p=2 and the next sends p=3. The
     * counter rises before the response arrives and drops back if the request fails on the
     * network.
     */
    private void onLoadMord() {
        HashMap<String, String> map = new HashMap<String, String>();
        limit++;
        map.put("version", "1");
        map.put("p", "" + limit);
        HttpCom.POST(vhandler, "https://api.example/app.php/Game/get_h5game_lists_by_type", map, false);
    }

    /**
     * Fetches the ranked list with recommend set to 6. weiduan_handler binds the reply to the
     * horizontal row in listView_weiduan.
     */
    private void initList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("recommend", "6");
        map.put("version", "1");
        HttpCom.POST(weiduan_handler, "https://api.example/app.php/game/get_game_rank_lists", map, false);
    }


    /**
     * Sends an empty form to the slider endpoint; handler turns the reply into banner image URLs.
     */
    private void initLunBo() {
        Map<String, String> map = new HashMap<String, String>();
        HttpCom.POST(handler, "https://api.example/app.php/Adv/get_slider_five", map, false);
    }

    /**
     * Handles load-more replies. The pull animation is stopped before the switch, so it ends
     * whatever the reply is.
     */
    Handler vhandler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e(TAG, msg.obj.toString());
                    myHtmlFiveList = HttpUtils.DNSGameList(msg.obj.toString());
                    // A non-empty page is appended to gameInfos and the adapter is rebuilt over
                    // the whole list. A null or empty result leaves the list as it is and shows
                    // the end-of-list toast.
                    if (myHtmlFiveList != null && myHtmlFiveList.size() != 0) {
                        gameInfos.addAll(myHtmlFiveList);
                        BinderListData(gameInfos);
                        // Recomputes the ListView height after each rebind, because the row count
                        // has changed.
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }

    };

    /**
     * Parses the recent-game JSON. A non-empty gname shows both recent rows with the name and the
     * icon, whose path is prefixed with the h5 host. optString gives an empty string for a missing
     * key, so an absent gname takes the hiding branch.
     */
    Handler recentGameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    final JSONObject jsonObj;
                    Log.e(TAG, msg.obj.toString());
                    try {
                        jsonObj = new JSONObject(msg.obj.toString());
                        String gnamejc = jsonObj.optString("gnamejc");
                        String gname = jsonObj.optString("gname");
                        String gico = jsonObj.optString("gico");
                        if (gname != null && !gname.equals("")) {
                            relativeLayoutToRecent.setVisibility(View.VISIBLE);
                            recentGame.setVisibility(View.VISIBLE);
                            tv_recent.setText(gname);
                            MCUtils.fillImage(tu_recent, "http://h5.example" + gico);
                            // The listener captures this reply's gnamejc and replaces any listener
                            // set by an earlier reply. Login is checked again at click time: with
                            // no user it opens the login screen instead of passing gnamejc as tag
                            // to XiaohaoActivity.
                            startGameRecent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Utils.getLoginUser() == null) {
                                        Intent intent1 = new Intent(getActivity(), LoginAccountActivity.class);
                                        startActivity(intent1);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("tag", "" + gnamejc);
                                        Log.e("tag是啥", gnamejc);
                                        intent.setClass(getActivity(), XiaohaoActivity.class);
                                        getActivity().startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            relativeLayoutToRecent.setVisibility(View.GONE);
                            recentGame.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Handles page-1 replies for the vertical list. Any non-null parse, even an empty one,
     * replaces gameInfos entirely and makes the pull view visible. Unlike the other list handlers,
     * it does not end the refresh animation.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    myHtmlFiveList = HttpUtils.DNSGameList(msg.obj.toString());
                    if (myHtmlFiveList != null) {
                        springview.setVisibility(View.VISIBLE);
                        gameInfos.clear();
                        gameInfos.addAll(myHtmlFiveList);
                        BinderListData(gameInfos);
                        MCUtils.calculateListViewHeight(listView);
                    }
                    break;
            }
        }

    };

    /**
     * Builds a fresh QualityAdapter1 over each parsed reply; a null parse keeps the previous row
     * on screen.
     */
    Handler jpHandler_horizontal = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_jp = HttpUtils.DNSGameList1(msg.obj.toString());
                    if (listGameInfos_jp != null) {
                        adapter1 = new QualityAdapter1(listGameInfos_jp, getContext());
                        listView_quality.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
            }
        }

    };

    /**
     * Collects one URL per banner entry in topTuInfos order, so the page index FlashView reports
     * on a click maps back to the same entry. A what of 2 only shows the network error toast.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    topTuInfos = HttpUtils.DNSTopTuFive(msg.obj.toString());
                    if (topTuInfos != null) {
                        ArrayList<String> imageUrlFives = new ArrayList<>();
                        for (int i = 0; i < topTuInfos.size(); i++) {
                            imageUrlFives.add(topTuInfos.get(i).url);
                        }
                        flashView.setImageUris(imageUrlFives);
                        flashView.setEffect(2);
                    } else {
                        Log.e("当前没有轮播图广告", "true");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常HFiveFragment");
                    break;

            }
        }

    };

    /**
     * Same pattern for the ranking row: the reply is parsed by DNSGameListhome into a new
     * WeiduanAdapter, and the pull animation is stopped first.
     */
    Handler weiduan_handler = new Handler() {
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    listGameInfos_weiduan = HttpUtils.DNSGameListhome(msg.obj.toString());
                    if (listGameInfos_weiduan != null) {
                        weiduan_adapter = new WeiduanAdapter(listGameInfos_weiduan, getContext());
                        listView_weiduan.setAdapter(weiduan_adapter);
                        weiduan_adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    };


    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), RankingActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        }
    };



    View.OnClickListener classifyOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), FiveClassifyActivity.class));
        }
    };

    View.OnClickListener SearchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), FiveSearchActivity.class));
        }
    };

    View.OnClickListener rlAddBillOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), HClassificationActivit.class));
        }
    };

    /**
     * Flips isShow and swaps the button icon; rlAddBill is visible only while isShow is true.
     */
    View.OnClickListener fabOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShow) {
                isShow = true;
                rlAddBill.setVisibility(View.VISIBLE);
                fab.setImageResource(R.drawable.h5ic_3);
            } else {
                isShow = false;
                rlAddBill.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.h5ic_1);
            }
        }
    };

    /**
     * Pulling down repeats the startup requests except the banner and the ranking row. Pulling up
     * requests the next page of the vertical list.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initList(1);
            initList(2);
            recent_game();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };
    /**
     * The FlashView page index i is used directly on topTuInfos. The entry's guan address and
     * title are passed to WebGuanWangActivity.
     */
    FlashViewListener flashViewListener = new FlashViewListener() {
        @Override
        public void onClick(int i) {
            Intent intent = new Intent();
            intent.setClass(x.app(), WebGuanWangActivity.class);
            intent.putExtra("url", topTuInfos.get(i).guan);
            intent.putExtra("name", topTuInfos.get(i).title);
            startActivity(intent);
        }
    };


    /**
     * Replaces the ListView adapter on every call instead of notifying the old one. Callers pass
     * gameInfos, the same list onItemClickListener reads.
     */
    public void BinderListData(List<AppInfo> myHtmlFiveList) {
        adapter = new HtmlFiveAdapter(getActivity(), R.layout.htmlfive_list_item, myHtmlFiveList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up the clicked row in gameInfos by position and passes its id and tag as strings to
     * the detail screen.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getContext(), HGameDetActivity.class);
            intent.putExtra("id", "" + gameInfos.get(position).id);
            intent.putExtra("tag", "" + gameInfos.get(position).tag);
            startActivity(intent);
        }
    };
}
