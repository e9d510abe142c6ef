/*
 * Shows the logged-in user's bound-coin records. initView sets up the list with a BangBiAdapter
 * and posts the user's token. The handler either fills the adapter or swaps the list for the error
 * layout. An empty or unparsable reply and a failed request both end on the error layout,
 * differing only in the text shown.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.BangbiBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.BangBiAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 绑币记录: the bound platform coins of the logged-in user, one row per game.
 */
public class BangBiActivity extends BaseFragmentActivity {
    private ImageView tou;
    private RelativeLayout back;
    private TextView title;
    private ListView listview;
    private TextView errorText;
    private RelativeLayout errorLayout;
    private BangBiAdapter bangBiAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bangbi);
        tou = (ImageView) findViewById(R.id.tou);
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        listview = (ListView) findViewById(R.id.listview);
        errorText = (TextView) findViewById(R.id.error_text);
        errorLayout = (RelativeLayout) findViewById(R.id.error_layout);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的绑币");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes; unlike the other screens here, no closing animation is
                // applied.
                finish();
            }
        });
        bangBiAdapter = new BangBiAdapter(this);
        listview.setAdapter(bangBiAdapter);
        // loginUser is dereferenced without a null check, so a logged-in user is required.
        UserInfo loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, HttpCom.BBJLURL, map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<BangbiBean> bangbiBeen = HttpUtils.DNSBBJL(msg.obj.toString());
                    // A null result (unparsable reply) and an empty list are treated alike.
                    if (bangbiBeen != null && bangbiBeen.size() > 0) {
                        listview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        bangBiAdapter.setList(bangbiBeen);
                    } else {
                        listview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无绑币记录");
                    }
                    break;
                case 2:
                    listview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
