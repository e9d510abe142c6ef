/*
 * Shows a paged list of games for the category held in ConstantUtils.GAME_TYPE, with
 * pull-to-refresh and load-more driven by the SpringView. onResume and setUserVisibleHint compare
 * the field num with GAME_TYPE. When they differ, they reload page 1 and install the refresh
 * listener. initList posts its request through handler, which replaces the list contents, while
 * onLoadMore posts through mhandler, which appends to them. Both share the page counter limit.
 * Tapping a row opens the H5 or the native detail screen, depending on that item's tag.
 */
package com.brilanex.yutang.Fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.ConstantUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.brilanex.yutang.adapter.GameTypeAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTGameFragment extends BaseFragment{
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.content)
    LinearLayout content;
    private GameTypeAdapter adapter;
    private List<AppInfo> list = new ArrayList<>();

    /**
     * Page number sent as "p". initList resets it to 1 and onLoadMore increments it before
     * posting. When a load-more reply arrives with what 2, it is decremented again, so the same
     * page is asked for on the next load-more.
     */
    private int limit = 1;
    private static final String TAG = "BTGameFragment";
    /**
     * Game type that was last loaded. Starting at -999 makes the first check in onResume or
     * setUserVisibleHint trigger a load, unless GAME_TYPE is itself -999.
     */
    private int num = -999;
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes list directly, so list must hold what the adapter shows. A
            // non-empty tag opens the H5 screen and passes the tag along. An empty tag opens the
            // native screen with only the id. A null tag also takes the H5 branch, because
            // "".equals(null) is false.
            if(!"".equals(list.get(position).tag)){
                Intent intent = new Intent(getActivity(), H5GameDescribeActivity.class);
                intent.putExtra("id",""+list.get(position).id);
                intent.putExtra("tag",""+list.get(position).tag);
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }else {
                Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
                intent.putExtra("id",""+list.get(position).id);
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bt_game,null);
        ButterKnife.bind(this,view);
        initView();
        Log.e(TAG, "进入此fragment" );
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the category changed since the last load. For example, with num -999
        // and GAME_TYPE 5, page 1 of type 5 is loaded and num becomes 5; resuming again while
        // GAME_TYPE is still 5 does nothing. The header, footer and refresh listener are installed
        // only inside this branch, so pulling has no effect until the first load has been started.
        if(num!=ConstantUtils.GAME_TYPE){
            num = ConstantUtils.GAME_TYPE;
            initList(ConstantUtils.GAME_TYPE);
            springView.setHeader(new SimpleHeader(getActivity()));
            springView.setFooter(new SimpleFooter(getActivity()));
            // The listener reads GAME_TYPE at the moment of the pull rather than using num, so a
            // refresh always asks for the current category.
            springView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {
                    initList(ConstantUtils.GAME_TYPE);
                }
                @Override
                public void onLoadmore() {
                    onLoadMore(ConstantUtils.GAME_TYPE);
                }
            });
        }
    }

    //初始化
    private void initView(){
        adapter=new GameTypeAdapter(getActivity(), 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Sizes the list once before any data arrives; both handlers measure it again after every
        // change to the data.
        Utils.setListViewHeightBasedOnChildren(listView);
    }
    /**
     * The parameter num hides the field of the same name, so the field is left unchanged here;
     * callers set it themselves.
     */
    private void initList(int num){
        limit = 1;
        Map<String,String> map=new HashMap<>();
        map.put("type",""+num);
        map.put("version","1");
        map.put("p",""+limit);
        HttpCom.POST(handler, "https://api.gamehub.example/app.php/Game/new_get_game_lists_by_type", map,false);
    }
    /**
     * limit is raised before the request is built. Starting from page 1, the first load-more asks
     * for p=2, the next for p=3.
     */
    private void onLoadMore(int num){
        limit++;
        HashMap<String,String> map=new HashMap<>();
        map.put("type",""+num);
        map.put("version","1");
        map.put("p",""+limit);
        HttpCom.POST(mhandler, "https://api.gamehub.example/app.php/Game/new_get_game_lists_by_type", map,false);
    }
    /**
     * Receives replies to page-1 requests. what 1 carries the response text in msg.obj, which is
     * parsed into AppInfo items.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Stops both the header and the footer animation for every message, including
            // failures, so the spinner never stays stuck.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> applist = HttpUtils.DNSGameType(msg.obj.toString());
                    // An empty or unparsable first page still clears the list. Without this, games
                    // from the previously loaded category would stay on screen.
                    if ((applist != null) && (applist.size() != 0)) {
                        list.clear();
                        list.addAll(applist);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        ToastUtil.show(getContext(), "暂时还没有数据");
                        list.clear();
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    }
                    break;

                case 2:
                    break;

                // Any what value other than 1 or 2 returns here and skips the log call below.
                default:
                    return;
            }
            Log.e(TAG, "handleMessage: 网络错误" );
        }
    };
    /**
     * Receives replies to load-more requests. A non-empty page is appended after the rows already
     * shown.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<AppInfo> applist = HttpUtils.DNSGameType(msg.obj.toString());
                    if ((applist != null) && (applist.size() != 0)) {
                        list.addAll(applist);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        MCUtils.calculateListViewHeight(listView);
                    } else {
                        // An empty page leaves the list untouched and keeps limit advanced, so a
                        // further load-more asks for the page after it.
                        ToastUtil.show(getContext(), "已经到底了");
                    }
                    break;

                case 2:
                    // Rolls back the increment made in onLoadMore, so the page that failed is
                    // requested again.
                    limit--;
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // setUserVisibleHint can be called before onCreateView has bound the views. In that
            // case springView is null, and onResume performs the first load instead.
            if(springView!=null){
                if(num!=ConstantUtils.GAME_TYPE){
                    num = ConstantUtils.GAME_TYPE;
                    initList(ConstantUtils.GAME_TYPE);
                    springView.setHeader(new SimpleHeader(getActivity()));
                    springView.setFooter(new SimpleFooter(getActivity()));
                    springView.setListener(new SpringView.OnFreshListener() {
                        @Override
                        public void onRefresh() {
                            initList(ConstantUtils.GAME_TYPE);
                        }
                        @Override
                        public void onLoadmore() {
                            onLoadMore(ConstantUtils.GAME_TYPE);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindDrawables(content);
    }
}
