/*
 * Shows a pull-to-refresh, paged list of games fetched by POST from the nosingle_game endpoint. A
 * refresh, a resume or a hide/show change calls initPost, which resets the page counter to 1 and
 * sends the reply to GameHandler. GameHandler empties the shared List and rebuilds the adapter
 * from that reply. A pull for more calls onLoadMord, which raises the counter and sends the next
 * page to moreHandler, which appends to the same List. GameHandler swaps the list and the
 * tv_no_data view by the reply's status field.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.NosingleListAdapter;
import com.mc.developmentkit.utils.ToastUtil;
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

public class BottomOneFragment extends Fragment {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_no_data)
    LinearLayout tv_no_data;

    /**
     * Rows shared by both handlers, one map per game with the keys reach_number, nosingle_money,
     * game_name, path and id. GameHandler clears it, while moreHandler only appends to it.
     */
    List<HashMap<String, String>> List = new ArrayList<>();
    SpringView springview;
    private static final String TAG = "BottomOneFragment";
    /**
     * Page number last requested. initPost sets it to 1 and each load-more raises it by one, so
     * after a refresh and two load-mores it is 3.
     */
    int limit;
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view kept from an earlier onCreateView is detached from its old parent before the
        // field is replaced by a freshly inflated view.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(R.layout.fragment_one, container, false);
        // Fills listView and tv_no_data from the inflated view, so it has to follow inflate and
        // come before any handler reads those fields.
        ButterKnife.bind(this,view);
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
        initPost();

        return view;
    }
    /**
     * The counter is raised before it is sent, so the first load-more after initPost asks for p=2.
     * This request also carries version=1, which initPost does not send.
     */
    private void onLoadMord() {
        Map<String, String> map = new HashMap<String, String>();
        limit++;
        map.put("version","1");
        map.put("p",limit+"");
        OkHttp.httpPost(moreHandler,"https://games.example/app.php/Game/nosingle_game", map);
    }

    /**
     * Restarts paging at page 1. The reply goes to GameHandler, which replaces the list rather
     * than extending it.
     */
    private void initPost() {
        limit = 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("p",limit+"");
        OkHttp.httpPost(GameHandler,"https://games.example/app.php/Game/nosingle_game", map);
    }


    /**
     * Handles page-1 replies. A what of 1 carries the response text in obj; any other value only
     * reaches the finish call below.
     */
    Handler GameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Placed before the switch, so it runs for every message kind, not only for success.
            springview.onFinishFreshAndLoad();
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    try {
                        // Cleared before parsing, so a reply whose JSON fails to parse leaves List
                        // empty.
                        List.clear();
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject JO = data.getJSONObject(i);
                                Map<String, String> map = new HashMap<String, String>();
                                // optString yields an empty string for a missing key, so every row
                                // holds all five keys.
                                map.put("reach_number", JO.optString("reach_number"));
                                map.put("nosingle_money", JO.optString("nosingle_money"));
                                map.put("game_name", JO.optString("game_name"));
                                map.put("path", JO.optString("path"));
                                map.put("id", JO.optString("id"));
                                List.add((HashMap<String, String>) map);
                            }
                            springview.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            NosingleListAdapter adapter = new NosingleListAdapter(getActivity(),
                                    List);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        else{
                            // A non-1 status hides the list and shows the empty view; a later
                            // success shows the list again.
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

        ;
    };
    /**
     * Appends load-more pages to List. A message with what 2 lowers limit again, so the next
     * load-more repeats the same page: if p=3 fails, limit drops to 2 and the retry sends p=3.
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
                                map.put("path", JO.optString("path"));
                                map.put("id", JO.optString("id"));
                                List.add((HashMap<String, String>) map);
                            }
                            // Saves the first visible row and its top pixel offset, because
                            // setting a new adapter puts the list back at the top. For example,
                            // row 5 sitting 30 px above the edge gives first 5 and offset -30,
                            // which setSelectionFromTop restores.
                            int first = listView.getFirstVisiblePosition();
                            View top = listView.getChildAt(0);
                            int offset = top == null ? 0 : top.getTop();
                            NosingleListAdapter adapter = new NosingleListAdapter(getActivity(),
                                    List);
                            listView.setAdapter(adapter);
                            listView.setSelectionFromTop(first, offset);
                            adapter.notifyDataSetChanged();
                        }
                        else{
                            // A non-1 status leaves the list as it is and only shows a toast;
                            // limit keeps its raised value.
                            ToastUtil.showToast("没有更多了");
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
     * Runs on both hiding and showing, and each call reloads page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        initPost();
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
