/*
 * Lists the gifts of one game and opens GiftDetActivity for the tapped entry. initView sets the
 * title from the "name" extra and posts the "id" extra as game_id to the list endpoint. handler
 * then places the parsed GiftInfo list into the adapter. Item clicks read back from that same
 * adapter list, so each position matches the row the user sees.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.DanListGiftAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    private DanListGiftAdapter danListGiftAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dangiftlist);
        ButterKnife.bind(this);
        String gamename = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        danListGiftAdapter = new DanListGiftAdapter(this);
        list.setAdapter(danListGiftAdapter);
        // A missing name extra gives an empty title, so null is never passed to getJieQu.
        if (gamename != null) {
            String s = Utils.getJieQu(gamename);
            title.setText(s);
        } else {
            title.setText("");
        }
        Map<String, String> mydata = new HashMap<>();
        mydata.put("game_id", id);
        HttpCom.POST(handler, "https://app.host.example/app.php/Gift/get_gift_lists", mydata, false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list. gift_id is turned into a String
                // because GiftDetActivity reads "id" with getStringExtra.
                List<GiftInfo> list1 = danListGiftAdapter.getList();
                GiftInfo giftInfo = list1.get(position);
                Intent intent=new Intent(GiftListActivity.this,GiftDetActivity.class);
                intent.putExtra("id",giftInfo.gift_id+"");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Only what 1 is handled; any other code is ignored. A null result from DNSGiftList leaves the
     * adapter's previous list in place.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfos = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (giftInfos != null) {
                        danListGiftAdapter.setList(giftInfos);
                    }
                    break;
            }
        }
    };


}
