/*
 * Lists the servers of one game for one account so the user can pick one, then returns the choice
 * to the caller. initView sets the layout, binds the views, attaches the still-empty list to the
 * adapter and posts the account and game ids from the launching intent. handler appends the parsed
 * servers to that same list and refreshes the adapter. Tapping a row returns that row's name and
 * id with result code 666 and closes the screen.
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
import com.brilanex.bean.ServerBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.SelectSellServerAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.widget.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择区服
 */

public class SelectSellServerActivity extends BaseFragmentActivity{





    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;


    /**
     * Shared by the adapter and handler. It is only appended to and never replaced, so the adapter
     * keeps seeing the same list.
     */
    private List<ServerBean> list = new ArrayList<>();
    private SelectSellServerAdapter adapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_sellserver);
        // Binding must come after setContentView, because the fields are looked up in that layout.
        ButterKnife.bind(this);
        title.setText("选择区服");
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this,tou1);
        initViews();
        // The adapter is in place before the request goes out, so the reply finds it ready.
        initList();
    }

    private void initViews() {
        adapter = new SelectSellServerAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
    }

    private void initList() {
        Intent intent = getIntent();
        String xiaohao = intent.getStringExtra("xiaohao");
        String gameid = intent.getStringExtra("gameid");

        Map<String, String> map = new HashMap<>();
        // A missing extra goes into the map as null.
        map.put("user_account", xiaohao);
        map.put("game_id", gameid);
        HttpCom.POST(handler, "https://appserver.example/app.php/transaction/getDependServer", map, false);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    List<ServerBean> server_list = HttpUtils.DNSServer(msg.obj.toString());
                    // Only what 1 is handled. Results are appended, so a second reply would add
                    // its servers after the first ones.
                    list.addAll(server_list);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = getIntent();
            // Reuses the launching intent, so the result also carries the original xiaohao and
            // gameid extras. serverid is sent as a string.
            intent.putExtra("servername", list.get(i).servername);
            intent.putExtra("serverid", list.get(i).serverid+"");
            setResult(666, intent);
            finish();
        }
    };
 @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
