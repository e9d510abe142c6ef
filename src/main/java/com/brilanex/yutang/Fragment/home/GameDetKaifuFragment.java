/*
 * Shows one game's list of server-opening entries, or an error panel when there are none or the
 * request fails. onCreateView binds views, reads the game id from the arguments, attaches the
 * adapter and starts a POST request whose outcome reaches handler. handleMessage parses a
 * successful response into StartFuBean items and shows either the list or the error layout, so
 * both are not visible at once.
 */
package com.brilanex.yutang.Fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.bean.StartFuBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.GameDetListQufuAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetKaifuFragment extends Fragment {
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.game_listview)
    ListView gameListview;

    /**
     * Game id read from the "key" argument and sent as the game_id parameter.
     */
    private String id;

    /**
     * Accumulates parsed entries across responses; the same list is handed to the adapter on each
     * update.
     */
    ArrayList<StartFuBean> gameInfos = new ArrayList<StartFuBean>();

    private GameDetListQufuAdapter gameDetListQufuAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_kaifu, null);
        ButterKnife.bind(this, view);
        // Requires the fragment to be created with an arguments Bundle; without one getArguments
        // returns null and this line throws.
        id = getArguments().getString("key");
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        gameListview.setAdapter(gameDetListQufuAdapter);
        // Called only after binding and adapter setup, because handler writes to gameListview,
        // errorLayout and the adapter.
        initdata();
        return view;
    }


    private void initdata() {
        Map<String, String> params = new HashMap<>();
        params.put("game_id", id);
        // handler is passed so the request outcome can be delivered to it; handleMessage below
        // reacts to message codes 1 and 2.
        HttpCom.POST(handler, "https://api.example/app.php/Server/get_server_lists", params, false);
    }

    /**
     * A Handler built with the no-argument constructor uses the looper of the thread creating the
     * fragment, so handleMessage runs on that thread and can update views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://请求成功返回数据
                    // A null result from the parser selects the empty-state branch; a non-null
                    // list is shown even if it has no items.
                    ArrayList<StartFuBean> beens = HttpUtils.DNSQUfu(msg.obj.toString());
                    if (beens != null) {
                        gameListview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // addAll appends, so items from an earlier response stay ahead of the new
                        // ones.
                        gameInfos.addAll(beens);
                        gameDetListQufuAdapter.setList(gameInfos);
                    } else {
                        gameListview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无开服信息");
                    }
                    break;
                case 2://请求失败
                    gameListview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    // Message codes other than 1 and 2 fall through and change nothing.
                    break;
            }
        }
    };


}
