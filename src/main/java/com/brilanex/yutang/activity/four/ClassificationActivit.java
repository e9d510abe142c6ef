/*
 * Shows the list of game categories and opens GameCategoryActivity for the tapped one. initView
 * binds the annotated views with ButterKnife, then initdata attaches a ClassificationAdapter,
 * posts the category request and sets the item click. The handler either gives the parsed list to
 * the adapter or shows the error layout. The back row closes the screen through the @OnClick
 * method.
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
import com.brilanex.bean.GameFenleiBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.ClassificationAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏分类
 */
public class ClassificationActivit extends BaseFragmentActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before it.
     */
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private static final String TAG = "ClassificationActivit";
    private ClassificationAdapter classificationAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_classfication);
        // bind must follow setContentView, since it looks the ids up in the layout just set.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText("游戏分类");
        initdata();
    }

    private void initdata() {
        // The adapter exists before the request is posted, so the handler can always call setList
        // on it.
        classificationAdapter = new ClassificationAdapter(this);
        list.setAdapter(classificationAdapter);
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("version","1");
        HttpCom.POST(handler,"https://games.example/app.php/Game/get_game_type_lists",hashMap,false);
        // The adapter's list is read at click time, so the tapped position matches the rows on
        // screen.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<GameFenleiBean> beanlist = classificationAdapter.getList();
                GameFenleiBean gameFenleiBean = beanlist.get(position);
                Intent intent = new Intent(ClassificationActivit.this, GameCategoryActivity.class);
                // id is passed as a String extra, not as a number.
                intent.putExtra("id", gameFenleiBean.id+"");
                intent.putExtra("name", gameFenleiBean.name);
                startActivity(intent);
            }
        });
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<GameFenleiBean> gameFenleiBeen = HttpUtils.DNSfenlei(msg.obj.toString());
                    // Only null counts as no data; an empty list still hides the error layout and
                    // shows an empty list.
                    if (gameFenleiBeen!=null){
                        errorLayout.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        classificationAdapter.setList(gameFenleiBeen);
                    }else {
                        errorLayout.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        errorText.setText("暂未设置礼包分类");
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    errorText.setText("网络异常ClassificationActivit");
                    break;
            }
        }
    };

    /**
     * ButterKnife binds this to the back row; it finishes without a closing animation.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
