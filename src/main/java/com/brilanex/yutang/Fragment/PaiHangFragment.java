/*
 * Shows a ranked game list for the category passed in the "key" argument. Entries 0 to 2 of
 * gameInfos fill three header slots, and the list adapter gets the whole list. Three Handlers take
 * HTTP replies: handler replaces the data with page 1, vhandler appends later pages, and chandler
 * receives a download URL for a header slot. gameInfos is shared by the header, the list clicks
 * and the download buttons, and limit holds the last page asked for. Between onResume and onPause
 * the fragment observes DownloadManager and rewrites the three header button labels as download
 * states change.
 */
package com.brilanex.yutang.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.adapter.PaiHangGameAdapter;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class PaiHangFragment extends Fragment implements DownloadObserver {
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.twe)
    LinearLayout twe;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.three)
    LinearLayout three;
    /**
     * Sent as "recommend" in every rank request. It is read from getArguments(), so the fragment
     * must be created with a Bundle holding "key".
     */
    private String key;
    /**
     * Page number last requested. initdata resets it to 1, and onLoadMord raises it before
     * sending.
     */
    private int limit = 1;
    /**
     * Every loaded entry in server order. Refreshheader reads indices 0 to 2, and the adapter is
     * handed the full list each time.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    private PaiHangGameAdapter paiHangGameAdapter;
    private DbManager db;
    /**
     * True while no download-URL request is in flight. Down clears it before asking, and chandler
     * sets it back on either reply, so quick repeated taps send only one request.
     */
    private boolean suo = true;
    /**
     * Index in gameInfos of the header slot whose download button was tapped last. chandler reads
     * it when the URL reply arrives later.
     */
    private int pos;
    @BindView(R.id.dowm2)
    TextView dowm2;
    @BindView(R.id.dowm1)
    TextView dowm1;
    @BindView(R.id.dowm3)
    TextView dowm3;
    /**
     * Records now shown in header slots 2, 1 and 3. ZhuangTai matches download updates to a slot
     * by comparing ids with these fields.
     */
    private AppInfo appInfo2;
    private AppInfo appInfo1;
    private AppInfo appInfo3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_paihang, null);
        key = getArguments().getString("key");
        // Binding must run before initview, which uses the bound listview and springview.
        ButterKnife.bind(this, inflate);
        initview();
        initdata();

        return inflate;
    }


    /**
     * Asks for page 1 and routes the reply to handler, which replaces the data. Pull-to-refresh
     * also calls this, so a refresh always restarts paging at 1.
     */
    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        limit = 1;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", limit + "");
        HttpCom.POST(handler, "https://games.example/app.php/game/get_game_rank_lists", map, false);
    }

    private void initview() {
        paiHangGameAdapter = new PaiHangGameAdapter(getActivity());
        listview.setAdapter(paiHangGameAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));

        // The row at position p reads list entry p + 3, past the three entries shown in the header
        // slots. Tapping row 0 opens the fourth game.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = paiHangGameAdapter.getList();
                AppInfo appInfo = list.get(position + 3);
                Jump(appInfo.id);
            }
        });
    }
    /**
     * A pull down reloads page 1, and a pull up asks for the next page.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Loads the next page. The reply in vhandler appends to gameInfos. On a failure reply limit is
     * rolled back, so that page is asked for again.
     */
    private void onLoadMord() {
        HashMap<String, String> map = new HashMap<>();
        limit = limit + 1;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", limit + "");
        HttpCom.POST(vhandler, "https://games.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * Reply to the page 1 request. what 1 carries the response body in obj, and what 2 shows the
     * network error text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The spring animation is stopped before branching, so every reply, success or
            // failure, ends the pull.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null && appInfos.size() != 0) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before adding means a refresh drops pages appended earlier, in
                        // step with limit having been reset to 1.
                        gameInfos.clear();
                        gameInfos.addAll(appInfos);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        MCUtils.calculateListViewHeight(listview);
                    } else {
                        // A reply that parses to null or to no entries hides the list and shows
                        // the no-data text.
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未请求到数据");
                    }

                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常(排行榜)");
                    break;
            }
        }
    };
    /**
     * Load-more reply. Here what 2 (network error) only rolls limit back, apart from stopping the
     * animation.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> appInfos = HttpUtils.DNSGameList(msg.obj.toString());
                    if (appInfos != null && appInfos.size() != 0) {
                        // Later pages go after the existing entries, so the header entries 0 to 2
                        // stay the same records. Refreshheader still re-reads them to pick up
                        // their stored status.
                        gameInfos.addAll(appInfos);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        MCUtils.calculateListViewHeight(listview);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    limit = limit - 1;
                    break;
            }
        }
    };

    /**
     * Shows one header slot per entry, up to three. For example, two entries show slots one and
     * two and hide three. It is called only after a non-empty reply, so the zero-entry case does
     * not arise here.
     */
    public void Refreshheader() {
        if (gameInfos.size() >= 3) {
            one.setVisibility(View.VISIBLE);
            twe.setVisibility(View.VISIBLE);
            three.setVisibility(View.VISIBLE);
            // getApp is used rather than gameInfos.get so each slot gets the database copy, which
            // carries the saved download state.
            AppInfo app = getApp(0);
            Tou(app, 1);
            AppInfo app1 = getApp(1);
            Tou(app1, 2);
            AppInfo app2 = getApp(2);
            Tou(app2, 3);
        } else {
            switch (gameInfos.size()) {
                case 1:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.GONE);
                    three.setVisibility(View.GONE);
                    AppInfo app = getApp(0);
                    Tou(app, 1);
                    break;
                case 2:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.VISIBLE);
                    three.setVisibility(View.GONE);
                    AppInfo app33 = getApp(0);
                    Tou(app33, 1);
                    AppInfo app3 = getApp(1);
                    Tou(app3, 2);
                    break;
            }
        }

    }

    /**
     * Fills slot pos (1 to 3). The record is stored in appInfoN before RefreshStatus runs, because
     * ZhuangTai finds the label by comparing ids with that field.
     */
    public void Tou(AppInfo app, int pos) {
        switch (pos) {
            case 1:
                MCUtils.fillImage(icon1, app.iconurl);
                name1.setText(app.name);
                appInfo1=app;
                RefreshStatus(appInfo1);
                break;
            case 2:
                MCUtils.fillImage(icon2, app.iconurl);
                name2.setText(app.name);
                appInfo2=app;
                RefreshStatus(appInfo2);
                break;
            case 3:
                MCUtils.fillImage(icon3, app.iconurl);
                name3.setText(app.name);
                appInfo3=app;
                RefreshStatus(appInfo3);
                break;
        }
    }


    /**
     * Returns the database record with the same id as entry i if one exists, else the network
     * entry itself. db is opened on the first call and then reused. On DbException the error is
     * logged and null is returned.
     */
    public AppInfo getApp(int i) {
        AppInfo info = null;
        try {
            AppInfo appInfo = gameInfos.get(i);
            if (db == null) {
                db = DbUtils.getDB();
            }
            info = db.findById(AppInfo.class, appInfo.id);
            if (info == null) {
                info = appInfo;
            }

        } catch (DbException e) {
            e.printStackTrace();

            Log.e("数据库appInfo异常", e.toString());
        }
        return info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause limits download callbacks, and the adapter's
        // start/delete, to the time the fragment is resumed.
        DownloadManager.getInstance().addObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deleteObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.delete();
        }
    }

    /**
     * Download buttons act on the database copy of their entry. Slot taps open the detail screen
     * using the id from gameInfos.
     */
    @OnClick({R.id.twe,R.id.dowm2, R.id.one,R.id.dowm1, R.id.three,R.id.dowm3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dowm2:
                AppInfo app2 = getApp(1);
                // pos is set before Down because, in states 0 and 4, chandler needs it when the
                // URL reply comes back.
                pos=1;
                Down(app2);
                break;
            case R.id.dowm1:
                AppInfo app1 = getApp(0);
                pos=0;
                Down(app1);
                break;
            case R.id.dowm3:
                AppInfo app3 = getApp(2);
                pos=2;
                Down(app3);
                break;
            case R.id.one:
                AppInfo appInfo = gameInfos.get(0);
                Jump(appInfo.id);
                break;
            case R.id.twe:
                AppInfo appInfo1 = gameInfos.get(1);
                Jump(appInfo1.id);
                break;
            case R.id.three:
                AppInfo appInfo2 = gameInfos.get(2);
                Jump(appInfo2.id);
                break;
        }
    }

    /**
     * The game id is passed as a String extra named "id".
     */
    public void Jump(int i) {
        Intent intent = new Intent(getActivity(), GameDetActivity.class);
        intent.putExtra("id", i + "");
        getActivity().startActivity(intent);
    }

    /**
     * Acts on btnStatus. States 0 and 4 first fetch a download URL, 2 pauses, 3 installs, 5 opens,
     * and 6 resumes through StartDownLoad. State 1 and any other value do nothing.
     */
    public void Down(AppInfo app) {
        switch (app.btnStatus) {
            case 0://下载
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
                break;
            case 2://暂停

                PuseDownLoad(app);
                break;
            case 3://安装
                InStall(app);
                break;
            case 4://重试
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, app.id);
                }
                break;
            case 5://打开
                Open(app);
                break;
            case 6://继续
                StartDownLoad(app);
                break;

        }
    }

    /**
     * Reply to getDownLoadUrl. A non-empty URL is put on a fresh getApp(pos) copy, and the
     * download starts from that copy.
     */
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (url != null && !url.equals("")) {
                        AppInfo app = getApp(pos);
                        app.url = url;
                        StartDownLoad(app);
                    }
                    // The lock is released whether or not a usable URL came back, so the user can
                    // tap again.
                    suo = true;
                    break;
                case 2:
                    suo = true;
                    break;
            }
        }
    };

    /**
     * Start, pause, install and open all go to the DownloadManager singleton. The resulting state
     * changes come back through onDownloadStateChanged.
     */
    public void StartDownLoad(AppInfo app) {
        DownloadManager.getInstance().down(app);
    }

    public void PuseDownLoad(AppInfo app) {
        DownloadManager.getInstance().pause(app);
    }

    public void InStall(AppInfo app) {
        DownloadManager.getInstance().install(app);
    }

    public void Open(AppInfo app) {
        DownloadManager.getInstance().open(app);
    }
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
        // DownloadManager reports every app. Only a header slot with a matching id changes its
        // label.
        RefreshStatus(appInfo);
    }
    public void RefreshStatus(AppInfo app){
        switch (app.btnStatus) {
            case 0: //下载
                ZhuangTai(app, "下载");
                break;
            case 1: //等待
                ZhuangTai(app, "等待");
                break;
            case 2: //下载中
                // Progress as a rounded percentage. For example, progress 2 and zsize 3 give 66.67
                // + 0.5 = 67.17, which truncates to 67.
                int progress=(int) (app.progress * 100.0f / app.zsize + 0.5f);
                ZhuangTai(app, progress + "%");
                break;
            case 3: //安装
                ZhuangTai(app, "安装");
                break;
            case 4: //重试
                ZhuangTai(app, "重试");
                break;
            case 5: //打开
                ZhuangTai(app, "打开");
                break;
            case 6: //继续
                ZhuangTai(app, "继续");
                break;
        }
    }
    /**
     * Each slot is checked on its own, so an id shown in two slots updates both. An app that is in
     * no slot changes nothing.
     */
    public void ZhuangTai(AppInfo app,String s){
        if (appInfo1!=null&&app.id==appInfo1.id){
            dowm1.setText(s);
        }
        if (appInfo2!=null&&app.id==appInfo2.id){
            dowm2.setText(s);
        }
        if (appInfo3!=null&&app.id==appInfo3.id){
            dowm3.setText(s);
        }
    }
}
