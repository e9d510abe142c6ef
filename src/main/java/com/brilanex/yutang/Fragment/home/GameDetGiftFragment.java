/*
 * Shows the gift list for one game, whose id comes from the "key" argument. onCreateView binds the
 * views, attaches the adapter and posts one request for the game's gifts. handler then shows the
 * parsed gifts, or a no-gifts message when parsing yields null, or a network error message on what
 * 2. There is no refresh or paging, so the list loads once per created view.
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

public class GameDetGiftFragment extends Fragment {

    @BindView(R.id.gift_list)
    ListView giftList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Game id from the "key" argument, sent as game_id.
     */
    private String id;
    private GameDetListGiftAdapter gameDetListGiftAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_gift, null);
        ButterKnife.bind(this, inflate);
        Bundle arguments = getArguments();
        id = arguments.getString("key");
        gameDetListGiftAdapter = new GameDetListGiftAdapter(getActivity());
        giftList.setAdapter(gameDetListGiftAdapter);
        Map<String,String> map=new HashMap<>();
        map.put("game_id",id);
        HttpCom.POST(handler,"https://app.example/app.php/Gift/get_gift_lists",map,false);
        return inflate;
    }


    /**
     * Bound to the looper of the thread that constructs the fragment. A successful reply appends
     * to informationBeen and hands the whole list to the adapter, so a second reply would add its
     * gifts after the first.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (giftInfos!=null){
                        giftList.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        informationBeen.addAll(giftInfos);
                        gameDetListGiftAdapter.setList(informationBeen);
                    }else {
                        giftList.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无游戏礼包");
                    }
                    break;
                case 2:
                    giftList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Gifts received so far. It is declared after handler but assigned during construction, before
     * any reply can be handled.
     */
    List<GiftInfo> informationBeen =new ArrayList<>();


}
