/*
 * Shows a game's list of server openings in a ListView, fetched by a POST request when the view is
 * created. onCreateView binds the views, reads the game tag from the arguments, attaches the
 * adapter and starts the request. The handler then gets the reply and either fills the list or
 * shows the error layout with a message.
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

public class H5GameDetKaifuFragment extends Fragment {

    @BindView(R.id.game_listview)
    ListView gameListview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    private GameDetListQufuAdapter gameDetListQufuAdapter;
    private String id;
    private String tag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_kaifu, null);
        ButterKnife.bind(this, inflate);

        // Arguments must be set and hold a 'tag' entry, which initdata sends as gnamejc; 'key' is
        // stored in id.
        id = getArguments().getString("key");
        tag = getArguments().getString("tag");
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        gameListview.setAdapter(gameDetListQufuAdapter);
        // The request starts only after the adapter is attached, because the handler calls setList
        // on it.
        initdata();
        return inflate;
    }

    /**
     * Collects results across replies. Each successful reply is appended to what is already here,
     * so a repeated request would show duplicate rows.
     */
    ArrayList<StartFuBean> gameInfos = new ArrayList<>();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what 1 carries the response text in msg.obj. A message with what 2
            // shows the network-error text. Other codes are ignored.
            switch (msg.what) {
                case 1:
                    ArrayList<StartFuBean> startFuBeen = HttpUtils.DNSH5Kaifu(msg.obj.toString());
                    // A null parse result hides the list and shows the no-data message instead.
                    if (startFuBeen != null) {
                        gameListview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.addAll(startFuBeen);
                        gameDetListQufuAdapter.setList(gameInfos);
                    } else {
                        gameListview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无开服信息");
                    }
                    break;
                case 2:
                    gameListview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    private void initdata() {
        Map<String, String> map = new HashMap<>();
        map.put("gnamejc", tag);
        // The handler is passed along so the reply is delivered to it.
        HttpCom.POST(handler, "http://h.games-portal.example/games/querykaifu.php", map, false);
    }
}
