/*
 * Game category picker that hands a choice back to the screen that started it through setResult
 * and then closes. initGridView posts a request for the category list, and handler parses the
 * reply into gameFenleiBeen and fills the grid. Tapping a grid cell returns result code 2 with the
 * category id and name. Four fixed buttons instead return result code 3 with a game_type extra
 * from "1" to "4". The back button and the back key close without calling setResult.
 */
package com.brilanex.yutang.activity.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.GameFenleiBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.ClassificationAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class GameClassificationActivity extends BaseFragmentActivity {

    private static final String TAG = "GameClassificationActiv";
    @BindView(R.id.status_bar)
    ImageView status_bar;

    @BindView(R.id.gridview)
    GridView gridview;

    private ClassificationAdapter gameClassificationAdapter;

    /**
     * Categories from the last parsed reply; the grid click listener reads it by position, so it
     * has to match what the adapter shows.
     */
    private List<GameFenleiBean> gameFenleiBeen;

    @Override
    public void initView() {
        setContentView(R.layout.activity_game_classify);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        initGridView();
    }


    @OnClick({R.id.back, R.id.h5_game, R.id.recommend_game, R.id.hot_game, R.id.new_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.h5_game://H5游戏
                jumpBack(1);
                break;
            case R.id.recommend_game://推荐
                jumpBack(2);
                break;
            case R.id.hot_game://热门游戏
                jumpBack(3);
                break;
            case R.id.new_game://最新游戏
                jumpBack(4);
                break;
        }
    }

    /**
     * Sends num as a string under result code 3; for example, the hot games button passes 3 and
     * the caller reads game_type "3". It then closes with the shared closing animation.
     */
    private void jumpBack(int num) {
        Intent intent=new Intent();
        intent.putExtra("game_type",""+num);
        setResult(3,intent);
        finish();
        Utils.closeActivityAnimation(this);
    }

    private void initGridView(){
        gameClassificationAdapter=new ClassificationAdapter(this);
        gridview.setAdapter(gameClassificationAdapter);
        HashMap<String,String> map=new HashMap<>();
        map.put("version","1");
        // Grid cells only appear after handler sets the list, so a click can only arrive once
        // gameFenleiBeen holds data, even though the listener is attached right after the request.
        HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_type_lists",map,false);
        gridview.setOnItemClickListener(onItemClickListener);
    }

    /**
     * what 1 carries the response body to parse; what 2 marks a network error that is only logged
     * and leaves the grid empty.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    gameFenleiBeen= HttpUtils.DNSfenlei(msg.obj.toString());
                    if(gameFenleiBeen!=null&&gameFenleiBeen.size()>0){
                        gameClassificationAdapter.setList(gameFenleiBeen);
                        gameClassificationAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtils.showToast("暂时没有游戏分类");
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Result code 2 marks a picked category, while the buttons use 3; the id is sent as a
            // string.
            GameFenleiBean gameFenleiBean=gameFenleiBeen.get(position);
            Intent intent=new Intent();
            intent.putExtra("id",""+gameFenleiBean.id);
            intent.putExtra("name",gameFenleiBean.name);
            setResult(2,intent);
            finish();
            Utils.closeActivityAnimation(GameClassificationActivity.this);
        }
    };

    /**
     * Back closes without a result and uses its own exit transition instead of
     * Utils.closeActivityAnimation; the key is reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
        } else {
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }
}
