/*
 * Shows a list of games fetched from the server and opens a game's detail screen when a row is
 * tapped. initView sets the layout and binds the views. It then builds the adapter over the shared
 * list field before posting the request, so the adapter already exists when djjHandler handles the
 * reply. A successful reply is parsed into AppInfo items, which are appended to that same list,
 * and the adapter is told to redraw. The on-screen back button and the hardware back key both
 * finish the activity with an exit animation.
 */
package com.brilanex.yutang.activity.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.GreenHandsGiftAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenHandsGiftActivity extends BaseFragmentActivity {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * The adapter and djjHandler share this list. The adapter is built over this instance, so new
     * rows are added in place rather than by swapping lists.
     */
    private List<AppInfo> list = new ArrayList<>();
    private GreenHandsGiftAdapter greenHandsGiftAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_greenhands);
        // setContentView must run before binding, or the bound fields find no views and stay null.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        // The adapter must exist before initList posts the request, because djjHandler calls
        // notifyDataSetChanged on it.
        initMoreView();
        initList();
    }

    private void initMoreView() {
        greenHandsGiftAdapter = new GreenHandsGiftAdapter(this, list);
        listView.setAdapter(greenHandsGiftAdapter);
        listView.setOnItemClickListener(onItemClickListener);
    }


    private void initList() {
        Map<String, String> map = new HashMap<>();
        map.put("recommend", "5");
        map.put("version", "1");
        // The reply goes to djjHandler, where what 1 carries the response body in msg.obj and what
        // 2 is ignored.
        HttpCom.POST(djjHandler, "https://app-api.example/app.php/game/get_djj_game", map, false);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(GreenHandsGiftActivity.this, GameDescribeActivity.class);
            // Appending an empty string turns the id into the String extra stored under the key
            // id.
            intent.putExtra("id", list.get(position).id + "");
            startActivity(intent);
            Utils.startNewActivityAnimation(GreenHandsGiftActivity.this);
        }
    };

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    Handler djjHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<AppInfo> djjlist = HttpUtils.DNSDjjGame(msg.obj.toString());
                    // A null parse result leaves the list and the screen unchanged.
                    if (djjlist != null) {
                        list.addAll(djjlist);
                        greenHandsGiftAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    break;
            }
        }
    };
}
