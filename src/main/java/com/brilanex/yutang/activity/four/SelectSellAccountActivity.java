/*
 * Lists the logged-in user's sub-account names and opens the game-selection screen for the one
 * tapped. initView binds the views and at once posts a request with the user's account. The reply
 * handler parses the records, adds each account name not already in list, and refreshes the
 * adapter. Tapping a row sends both the full parsed record list and the tapped name to
 * SelectSellGameActivity. Pull-to-refresh and load-more both clear the names and repeat the same
 * request.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.os.Bundle;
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
import com.brilanex.Tools.Viewloading;
import com.brilanex.bean.XiaohaoBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.SelectAccountAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 DESC 选择所属小号页面
 **/
public class SelectSellAccountActivity extends BaseFragmentActivity {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;

    private SelectAccountAdapter adapter;
    /**
     * Distinct sub-account names shown in the list; row positions index this list, not
     * xiaohaolist.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Full parsed records from the last reply, possibly with several entries per account; passed
     * on whole to the next screen.
     */
    private List<XiaohaoBean> xiaohaolist;
    @Override
    public void initView() {
        setContentView(R.layout.activity_selectaccount);
        ButterKnife.bind(this);
        title.setText("选择小号");
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this, tou1);
        initViews();
        initList();
    }

    private void initViews() {
    // The loading dialog is dismissed once a reply arrives, whether or not it parses.
    Viewloading.show(this,"加载中");
        adapter=new SelectAccountAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                initList();
            }

            @Override
            public void onLoadmore() {
                list.clear();
                initList();
            }
        });
    }

    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent(SelectSellAccountActivity.this,SelectSellGameActivity.class);
            Bundle bundle=new Bundle();
            // Cast to Serializable for the bundle; the next screen gets every record, not just
            // those for the tapped account.
            bundle.putSerializable("list", (Serializable) xiaohaolist);
            intent.putExtras(bundle);
            intent.putExtra("xiaohaoname",list.get(position));
            startActivity(intent);
        }
    };

    @OnClick({R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * 加载列表数据
     */
    private void initList(){
        Map<String ,String> map=new HashMap<>();
        // Needs a logged-in user, since the account is read from it.
        map.put("account", Utils.getLoginUser().account);
        HttpCom.POST(handler,"https://api.example/app.php/transaction/getDependGame",map,false);
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    xiaohaolist= HttpUtils.DNSAccount(msg.obj.toString());
                    Viewloading.dismiss(SelectSellAccountActivity.this);
                    // A null parse leaves the list and the adapter unchanged.
                    if (xiaohaolist!=null){
                        int size=xiaohaolist.size();
                        for (int i=0;i<size;i++){
                            // Example: records for accounts a, a and b produce the names a and b,
                            // so two rows appear.
                            if (!list.contains(xiaohaolist.get(i).xiaohao_account)){
                                list.add(xiaohaolist.get(i).xiaohao_account);
                            }
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    }

                    break;
            }
            // Runs for every message, so the refresh spinner stops even when what is not 1.
            springView.onFinishFreshAndLoad();
        }
    };
}
