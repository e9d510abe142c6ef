/*
 * Shows a paged server list in a ListView inside a SpringView that supports pull-to-refresh and
 * pull-to-load. Refreshing posts page 1, and handler either replaces the shared gameInfos list or
 * switches to the error layout. Loading more posts the next page, and mhandler appends it to
 * gameInfos. limit holds the last page requested and is shared by both paths. onResume and onPause
 * forward to the adapter's start, State and delete.
 */
package com.brilanex.yutang.Fragment;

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

import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.StartServerAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StartServerJJFragment extends Fragment{

    @BindView(R.id.kaifuList)
    ListView kaifuList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page number sent as p. initdata resets it to 1 and onLoadmore raises it.
     */
    private int limit=1;
    private StartServerAdapter startServerAdapter;
    /**
     * A single list instance is filled by both handlers and handed to the adapter after each
     * change.
     */
    ArrayList<AppInfo> gameInfos=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_startserver_jijiang,null);
        ButterKnife.bind(this,view);
        initview();
        initdata();
        return view;
    }

    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        startServerAdapter=new StartServerAdapter(getActivity());
        kaifuList.setAdapter(startServerAdapter);
    }

    private void initdata() {
        limit=1;
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "2");
        params.put("p", ""+limit);
        params.put("version", "1");
        // The reply goes to handler, which replaces the whole list rather than appending to it.
        HttpCom.POST(handler, "https://app.example/app.php/Server/get_lists", params, false);
    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Called before the switch so the refresh or load animation stops whatever the reply
            // is.
            springview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> gameNewGoServer = HttpUtils.DNSJiJiang(msg.obj.toString());
                    // Only a null parse result shows the empty message. An empty but non-null list
                    // is shown as an empty list.
                    if(gameNewGoServer!=null){
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.clear();
                        gameInfos.addAll(gameNewGoServer);
                        startServerAdapter.setList(gameInfos);
                    }else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无即将开服信息");
                    }
                    break;
                case 2:
                    // A what of 2 on a refresh hides the list and shows the network error text.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // startServerAdapter is set only in initview, which is called from onCreateView, so the
        // check covers the case where no view was created.
        if(startServerAdapter!=null){
            startServerAdapter.start();
            startServerAdapter.State();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(startServerAdapter!=null){
            startServerAdapter.delete();
        }

    }

    class JianTing implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            initdata();
        }
        @Override
        public void onLoadmore() {
            // Raised before the request. For example, with page 2 shown, this asks for page 3.
            limit++;
            HashMap<String, String> params = new HashMap<>();
            params.put("status", "2");
            params.put("p", ""+limit);
            params.put("version", "1");
            HttpCom.POST(mhandler, "https://app.example/app.php/Server/get_lists", params, false);
        }
    }

    Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    ArrayList<AppInfo> gameNewGoServer = HttpUtils.DNSJiJiang(msg.obj.toString());
                    // A null or empty page leaves limit raised, and the toast appears only when
                    // something is already listed.
                    if(gameNewGoServer!=null&&gameNewGoServer.size()>0){
                        gameInfos.addAll(gameNewGoServer);
                        startServerAdapter.setList(gameInfos);
                    }else {
                        if(gameInfos.size()>0){
                            ToastUtil.showToast("已经到底了");
                        }

                    }
                    break;
                case 2:
                    // Undoes the raise from onLoadmore so the next pull asks for the same page
                    // again. For example, a failed page 3 request returns limit to 2.
                    limit--;
                    break;
            }
        }
    };
}
