/*
 * Shows the server list for one game. It reads game_id and game_type from the launching Intent,
 * posts them once at startup, and appends the reply into the list the grid adapter was built with.
 * Because the adapter holds that same list instance, the handler only needs notifyDataSetChanged.
 * The back button and the hardware back key both finish the screen, each with its own closing
 * animation.
 */
package com.brilanex.yutang.activity.game;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.StartFuBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.OpenServerAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenServerActivity extends BaseFragmentActivity {
    private static final String TAG = "OpenServerActivity";
    private String id,game_type;
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.gridview)
    GridView gridView;

    private OpenServerAdapter openServerAdapter;
    private List<StartFuBean> list=new ArrayList<>();
    @Override
    public void initView() {
        setContentView(R.layout.activity_openserver);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,status_bar);
        // initList sends these two values, so they must be read before it runs in initView.
        id=getIntent().getStringExtra("game_id");
        game_type=getIntent().getStringExtra("game_type");
        initMoreView();
        initList();
    }
    private void initMoreView() {
        // The adapter receives list itself, so an addAll on list shows up in the grid after
        // notifyDataSetChanged.
        openServerAdapter=new OpenServerAdapter(this,list);
        gridView.setAdapter(openServerAdapter);

    }
    private void initList(){
        Map<String,String> map=new HashMap<>();
        map.put("game_id",id);
        map.put("game_type",game_type);
        HttpCom.POST(handler, "https://games.example/app.php/Server/get_server_lists",map,false);
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled; any other code is ignored, which leaves the grid as it was
            // and shows no message.
            switch (msg.what){
                case 1:
                    ArrayList<StartFuBean> startFuBeen= HttpUtils.DNSQUfu(msg.obj.toString());
                    if (startFuBeen!=null && startFuBeen.size()!=0){
                        // Rows are appended, not replaced, to whatever the list already holds.
                        list.addAll(startFuBeen);
                        openServerAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.show(OpenServerActivity.this,"暂时还没有开服信息");
                    }
                    break;
            }
        }
    };
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            // Returning true consumes the key, so the default back handling does not run after
            // this finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
