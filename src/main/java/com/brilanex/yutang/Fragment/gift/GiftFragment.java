/*
 * Shows a searchable, paged list of gifts, with pull-to-refresh and load-more. Every request goes
 * to the same endpoint with parameters p (page), version and, when the search text is non-empty,
 * game_name. First-page responses go to handler, which replaces the list. Load-more responses go
 * to mhandler, which appends to it. The field s holds the last submitted search text, so refresh
 * and load-more repeat the same search. limit tracks the page number between calls.
 */
package com.brilanex.yutang.Fragment.gift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.ListGiftAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftFragment extends BaseFragment {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Holds the inflated root across onCreateView calls, so the same view tree is reused when the
     * fragment's view is recreated.
     */
    private View inflate;
    /**
     * This one list is shared by both handlers and handed to the adapter. handler clears and
     * refills it, while mhandler only appends.
     */
    List<GiftInfo> list = new ArrayList<>();
    private ListGiftAdapter listGiftAdapter;
    /**
     * This is the page number sent as p. It resets to 1 on every fresh load and grows by one on
     * each load-more: 1, then 2, then 3.
     */
    private int limit = 1;
    @BindView(R.id.title)
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.fragment_gift, null);
        }
        // A reused root may still be attached to the previous container. Android throws if a view
        // that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);
        }
        // Binding runs on every call, including when inflate is reused, so the fields point at the
        // current tree before they are used below.
        ButterKnife.bind(this, inflate);
        Utils.initActionBarPosition(this.getActivity(), tou1);
        title.setText("游戏礼包");
        initview();
        // s starts as "", so the first load passes null and requests the unfiltered list.
        initdata(s == null || s.equals("") ? null : s);
        return inflate;
    }

    /**
     * Handles first-page responses. A message with what 1 carries the response text in obj, while
     * what 2 switches to the error layout.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh or load animation before branching, so the indicator ends whether
            // the reply is data or an error.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    // A null result from the parser is treated as no data and shows the error
                    // layout. A non-null result replaces the list contents.
                    List<GiftInfo> GiftInfo = HttpUtils.DNSFragmentGiftList(json);
                    if (GiftInfo != null) {
                        list.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(GiftInfo);
                        listGiftAdapter.setList(list);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("未搜索到数据");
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
     * Always restarts at page 1. game_name is sent only for a non-null name, and both branches
     * send p and version.
     */
    private void initdata(String name) {
        limit = 1;
        HashMap<String, String> map = new HashMap<>();
        if (name != null) {
            map.put("game_name", name);
            map.put("version", "1");
            map.put("p", "" + limit);
            HttpCom.POST(handler, "https://api.example/app.php/Gift/gift_lists_num", map, false);
        } else {
            map.put("p", "" + limit);
            map.put("version", "1");
            HttpCom.POST(handler, "https://api.example/app.php/Gift/gift_lists_num", map, false);
        }

    }

    /**
     * Listener for the SpringView gestures. Pulling down reloads page 1 for the current search,
     * and pulling up fetches the next page.
     */
    class JianTing implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Empty or null s means no filter, which matches how onClick and onCreateView choose
            // between null and the text.
            if (s == null || s.equals("")) {
                initdata(null);
            } else {
                initdata(s);
            }

        }

        @Override
        public void onLoadmore() {
            // limit is raised before the request, so after a first load the next two pulls ask for
            // p=2 and then p=3.
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", "" + limit);
            map.put("version", "1");
            if (s != null && !s.equals("")) {
                map.put("game_name", s);
            }
            // Posts to mhandler rather than handler, so the new page is appended instead of
            // replacing the list.
            HttpCom.POST(mhandler, "https://api.example/app.php/Gift/gift_lists_num", map, false);
        }
    }

    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        listGiftAdapter = new ListGiftAdapter(getActivity());
        giftList.setAdapter(listGiftAdapter);
    }

    /**
     * Handles load-more responses. Parsed items are appended to the shared list and the adapter is
     * given the full list again.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    List<GiftInfo> GiftInfo = HttpUtils.DNSFragmentGiftList(json);
                    if (GiftInfo != null) {
                        list.addAll(GiftInfo);
                        listGiftAdapter.setList(list);
                    } else {
                        // A null parse means there are no more pages. The toast is shown and the
                        // list is left as it is.
                        ToastUtil.showToast("已经到底了~");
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
     * The last submitted search text. Only onClick sets it; refresh and load-more just read it, so
     * paging stays on the same search.
     */
    private String s = "";

    @OnClick(R.id.sreach)
    public void onClick() {
        s = gameName.getText().toString();
        if (s.equals("")) {
            initdata(null);
        } else {
            initdata(s);
        }
    }

}
