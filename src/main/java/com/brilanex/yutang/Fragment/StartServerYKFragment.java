/*
 * Shows a pull-to-refresh list of upcoming server openings, fetched page by page with POST
 * requests. onCreateView binds the views, then initview sets up the SpringView and adapter, then
 * initdata asks for page 1; that reply reaches handler and replaces the list. A pull down runs
 * initdata again. A pull up runs onLoadmore, whose reply reaches mhandler and is appended. limit
 * is the page counter shared by both paths, and gameInfos holds every row loaded since the last
 * page-1 reply.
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
import java.util.Map;

/*
* 即将开服列表
* */
public class StartServerYKFragment extends Fragment {
    @BindView(R.id.kaifuList)
    ListView kaifuList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    private StartServerAdapter startServerAdapter;
    /**
     * Page number sent as "p": initdata sets it to 1, each load-more adds 1, and a what 2 reply in
     * mhandler takes 1 away.
     */
    private int limit = 1;

    /**
     * Rows shown so far: a page-1 reply replaces its contents and each load-more reply is appended
     * to it.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_startserver_jijiang, null);
        ButterKnife.bind(this, inflate);

        // initview must run first, because the reply to initdata's request uses springview and
        // startServerAdapter, which initview configures.
        initview();

        initdata();

        return inflate;
    }

    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        startServerAdapter = new StartServerAdapter(getActivity());
        kaifuList.setAdapter(startServerAdapter);
    }

    private void initdata() {
        // Resetting here makes a pull-down refresh restart from page 1, so the next load-more asks
        // for page 2.
        limit = 1;
        Map<String, String> postparams = new HashMap<>();
        postparams.put("status", "1");
        postparams.put("p", limit+"");
        postparams.put("version", "1");
        // The reply goes to handler, which replaces the rows instead of appending them.
        HttpCom.POST(handler, "https://games.example/app.php/Server/get_lists", postparams, false);

    }

    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            // The page is increased before the request and is rolled back if the request
            // fails.
            limit = limit + 1;
            Map<String, String> postparams = new HashMap<>();
            postparams.put("status", "1");
            postparams.put("p", limit+"");
            postparams.put("version", "1");
            HttpCom.POST(mhandler, "https://games.example/app.php/Server/get_lists", postparams, false);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The refresh or load animation ends whatever the result, even for a what value that
            // matches no case.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> lists = HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (lists != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        // Clearing before addAll leaves gameInfos holding just page 1, so later
                        // load-more pages are appended after it.
                        gameInfos.clear();
                        gameInfos.addAll(lists);
                        startServerAdapter.setList(lists);


                    } else {
                        // A null parse result hides the list and shows the error layout with an
                        // empty-state text.
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无即将开服信息");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles load-more results; a failure message only rolls the page back and leaves the list as
     * it is.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> lists = HttpUtils.DNSJiJiang(msg.obj.toString());
                    if (lists != null) {
                        // The whole accumulated list goes to the adapter; for example, 10 rows
                        // from page 1 plus 10 from page 2 gives 20.
                        gameInfos.addAll(lists);
                        startServerAdapter.setList(gameInfos);

                    } else {
                        // Here limit stays advanced, so the next load-more asks for the page after
                        // this one.
                        ToastUtil.showToast("网络异常");
                    }
                    break;
                case 2:
                    // Example: a failed request for page 3 sets limit back to 2, so the next
                    // load-more asks for page 3 again.
                    limit = limit - 1;
                    break;
            }
        }
    };
}
