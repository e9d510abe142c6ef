/*
 * Shows a game's gift list, or an error panel when no gifts come back or the request fails.
 * onCreateView binds views, reads "key" and "tag" from the arguments, attaches the adapter and
 * posts a request keyed by the tag value. handler parses a successful response into GiftInfo items
 * and shows either the list or the error layout.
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

import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.GameDetListGiftAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5GameDetGiftFragment extends Fragment {

    @BindView(R.id.gift_list)
    ListView giftList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private String id;
    /**
     * Read from the "tag" argument and sent as the gnamejc request parameter.
     */
    private String tag;
    private GameDetListGiftAdapter gameDetListGiftAdapter;
    /**
     * Accumulates parsed gifts across responses; passed whole to the adapter each time.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_gift, null);
        ButterKnife.bind(this, view);
        // Both argument reads require an arguments Bundle; without one getArguments returns null
        // and this throws.
        id = getArguments().getString("key");
        tag = getArguments().getString("tag");
        gameDetListGiftAdapter = new GameDetListGiftAdapter(getActivity());
        giftList.setAdapter(gameDetListGiftAdapter);
        // Runs after the adapter is attached, since handler updates giftList, errorLayout and the
        // adapter.
        initdata();
        return view;
    }

    private void initdata() {
        Map<String, String> params = new HashMap<>();
        params.put("gnamejc", tag);
        HttpCom.POST(handler, "http://h5.example/games/querygift.php", params, false);
    }

    /**
     * Bound to the looper of the thread creating the fragment, so view updates in handleMessage
     * run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://请求成功返回数据
                    // Only a null parse result selects the no-gift branch; an empty list still
                    // shows the list view.
                    List<GiftInfo> beans = HttpUtils.DNSH5GameGift(msg.obj.toString());

                        if (beans != null) {
                            giftList.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);

                            // Appends to earlier results rather than replacing them.
                            informationBeen.addAll(beans);
                            gameDetListGiftAdapter.setList(informationBeen);
                        } else {
                            giftList.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            errorText.setText("该游戏暂无游戏礼包");
                        }
                    break;
                // Failure hides the list and shows a network error message; codes other than 1 and
                // 2 are ignored.
                case 2://请求失败
                    giftList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

}
