/*
 * Loads a game's gift packs with one POST of game_id and game_type. A Handler then splits the
 * reply into free packs and recharge packs, each shown in its own ListView. Both lists and their
 * adapters are created in initView before the request, so the handler only appends to the shared
 * lists and refreshes. An empty result hides its section, and both empty or a network failure puts
 * a message in errorText.
 */
package com.brilanex.yutang.activity.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.GameGiftAdapter;
import com.brilanex.yutang.adapter.GamePayGiftAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A game's gift packs (extras game_id, game_type "1" Android / "2" H5, game_name): the free packs,
 * claimed in the list (GameGiftAdapter), and the recharge packs, opened in GameGiftDetailActivity
 * (GamePayGiftAdapter).
 */
public class GameGiftActivity extends BaseFragmentActivity {

    private ListView giftList;
    private ListView payList;
    private TextView errorText;
    /**
     * These are the backing lists handed to the adapters. The handler appends to them rather than
     * replacing them, so the adapters keep seeing the same objects.
     */
    private List<GiftInfo> gifts = new ArrayList<>();
    private List<GiftInfo> payGifts = new ArrayList<>();
    private GameGiftAdapter gameGiftAdapter;
    private GamePayGiftAdapter gamePayGiftAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gamegift);
        Utils.initActionBarPosition(this, (ImageView) findViewById(R.id.status_bar));
        String gameName = getIntent().getStringExtra("game_name");
        TextView title = (TextView) findViewById(R.id.title);
        // Without a game_name extra the title is "游戏礼包"; otherwise Utils.getJieQu's result for the
        // name is followed by "礼包".
        title.setText(gameName != null ? Utils.getJieQu(gameName) + "礼包" : "游戏礼包");
        giftList = (ListView) findViewById(R.id.gift_list);
        payList = (ListView) findViewById(R.id.listview);
        errorText = (TextView) findViewById(R.id.error_text);
        gameGiftAdapter = new GameGiftAdapter(this, gifts, this);
        giftList.setAdapter(gameGiftAdapter);
        // Set before the request is sent, so the handler never sees a null adapter when the reply
        // arrives.
        gamePayGiftAdapter = new GamePayGiftAdapter(this, payGifts);
        payList.setAdapter(gamePayGiftAdapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(GameGiftActivity.this);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("game_id", getIntent().getStringExtra("game_id"));
        map.put("game_type", getIntent().getStringExtra("game_type"));
        // The reply comes back on handler. The handler treats what 1 as a response body in msg.obj
        // and what 2 as a network error.
        HttpCom.POST(handler, HttpCom.GameDetGiftUrl, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The same body is parsed twice, once for each kind of pack. Either parser may
                    // return null, which leaves its list unchanged.
                    List<GiftInfo> ordinary = HttpUtils.DNSGiftList(msg.obj.toString());
                    List<GiftInfo> cumulative = HttpUtils.DNSPayGiftList(msg.obj.toString());
                    if (ordinary != null) {
                        gifts.addAll(ordinary);
                    }
                    if (cumulative != null) {
                        payGifts.addAll(cumulative);
                    }
                    // Both adapters are refreshed after the append, because their lists were
                    // changed in place.
                    gameGiftAdapter.notifyDataSetChanged();
                    gamePayGiftAdapter.notifyDataSetChanged();
                    // Runs after notifyDataSetChanged so each ListView is measured with its new
                    // row count.
                    MCUtils.calculateListViewHeight(giftList);
                    MCUtils.calculateListViewHeight(payList);
                    // Each section is shown only when its own list has rows. For example, 3 free
                    // packs and 0 recharge packs show gift_cont and hide gift_context.
                    findViewById(R.id.gift_cont).setVisibility(gifts.size() == 0 ? View.GONE : View.VISIBLE);
                    findViewById(R.id.gift_context).setVisibility(payGifts.size() == 0 ? View.GONE : View.VISIBLE);
                    // The empty message appears only when both lists are empty.
                    if (gifts.size() == 0 && payGifts.size() == 0) {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无游戏礼包");
                    }
                    break;
                case 2:
                    // A network failure shows "网络异常" and leaves both lists and sections as they
                    // were.
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
