/*
 * Shows a paged list of the logged-in user's games from the get_my_nosingle_game endpoint, with
 * the same refresh and load-more flow as BottomOneFragment. initPost resets the page counter to 1,
 * and its reply goes to GameHandler, which replaces the shared List. onLoadMord sends the next
 * page to moreHandler, which appends to that List. Both requests add the account of the user when
 * Utils.getLoginUser returns one and leave it out otherwise. Page 1 is requested from
 * onCreateView, onResume, a refresh pull, and setUserVisibleHint when the fragment becomes
 * visible.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyNosingleListAdapter;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.OkHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomTwoFragment extends Fragment {

    private static final String TAG = "BottomTwoFragment";

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_no_data)
    LinearLayout tv_no_data;

    /**
     * Rows shared by both handlers, one map per game with the keys reach_number, nosingle_money,
     * number, game_name, path, invitation_code and id. GameHandler clears it and moreHandler
     * appends to it.
     */
    List<HashMap<String, String>> List = new ArrayList<>();
    SpringView springview;
    /**
     * Set true once the view is inflated, and set back to false by setUserVisibleHint after a
     * visibility reload.
     */
    private boolean isViewCreated; //View是否已经加载完成
    private boolean isUIVisible; //Fragment页面是否可见
    /**
     * Page last requested: 1 after initPost, raised by each load-more, and lowered again when
     * moreHandler gets a what-2 message.
     */
    int limit;
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view kept from an earlier onCreateView is detached from its old parent before the
        // field is replaced by a new inflation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(R.layout.fragment_two, container, false);
        ButterKnife.bind(this, view);
        springview = (SpringView) view.findViewById(R.id.springview);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initPost();
            }

            @Override
            public void onLoadmore() {
                onLoadMord();
            }
        });

        // Marked before the first request is sent.
        isViewCreated = true;
        initPost();

        return view;
    }
    /**
     * The counter is raised before it is sent, so the first load-more after a reset asks for p=2.
     * Without a logged-in user the request has no account field.
     */
    private void onLoadMord() {
        Map<String, String> map = new HashMap<String, String>();
        limit++;
        map.put("p",limit+"");
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            map.put("account", userInfo.account);
        }
        OkHttp.httpPost(moreHandler,"https://games.example/app.php/Game/get_my_nosingle_game", map);
    }

    /**
     * Restarts paging at page 1 for the current user. The reply goes to GameHandler, which
     * replaces the list.
     */
    private void initPost() {
        Log.e(TAG, "initPost: init" );
        limit = 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("p",limit+"");
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            map.put("account", userInfo.account);
        }
        OkHttp.httpPost(GameHandler,"https://games.example/app.php/Game/get_my_nosingle_game", map);
    }
    /**
     * Handles page-1 replies carried in what-1 messages. The list and the tv_no_data view swap by
     * status, and a new adapter is built each time with the literal third argument 1.
     */
    Handler GameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Placed before the switch, so it runs for every message kind.
            springview.onFinishFreshAndLoad();
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        List.clear();
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            // Visibility switches before the data array is read, so a status-1
                            // reply whose data fails to parse still shows the list area, with List
                            // already cleared.
                            springview.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject JO = data.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("reach_number", JO.optString("reach_number"));
                                map.put("nosingle_money", JO.optString("nosingle_money"));
                                map.put("number", JO.optString("number"));
                                map.put("game_name", JO.optString("game_name"));
                                map.put("path", JO.optString("path"));
                                map.put("invitation_code", JO.optString("invitation_code"));
                                map.put("id", JO.optString("id"));
                                List.add((HashMap<String, String>) map);
                            }
                            MyNosingleListAdapter adapter = new MyNosingleListAdapter(getActivity(),
                                    List,1);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        else{
                            springview.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Appends later pages. Unlike GameHandler, it changes nothing on screen for a non-1 status. A
     * what-2 message undoes the page increment: limit 3 drops to 2, so the retry asks for p=3
     * again.
     */
    Handler moreHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject JO = data.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("reach_number", JO.optString("reach_number"));
                                map.put("nosingle_money", JO.optString("nosingle_money"));
                                map.put("game_name", JO.optString("game_name"));
                                map.put("number", JO.optString("number"));
                                map.put("invitation_code", JO.optString("invitation_code"));
                                map.put("path", JO.optString("path"));
                                map.put("id", JO.optString("id"));

                                List.add((HashMap<String, String>) map);
                            }
                            // The adapter over the accumulated list is reused after each page when present.
                            if (listView.getAdapter() instanceof MyNosingleListAdapter) {
                                ((MyNosingleListAdapter) listView.getAdapter()).notifyDataSetChanged();
                            } else {
                            MyNosingleListAdapter adapter = new MyNosingleListAdapter(getActivity(),
                                    List,1);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    limit--;
                    break;
                default:
                    break;
            }

        }

        ;
    };

    /**
     * The request depends only on isVisibleToUser. Each true call reloads page 1 and then clears
     * both flags, while a false call only clears isUIVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            Log.e(TAG, "isViewCreated: "+isViewCreated+ "|isUIVisible:" + isUIVisible );
        } else {
            isUIVisible = false;
        }
        if (isUIVisible) {
            initPost();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * Each resume resets paging and reloads page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        initPost();
    }

}
