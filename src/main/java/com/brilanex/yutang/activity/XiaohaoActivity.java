/*
 * Lists, creates and launches sub-accounts for one H5 game. initView wires the list, back and
 * submit, then calls initData, which posts the list request to listHandler. Submit posts a create
 * request to createHandler, which on success calls initData again so the list reloads. Both
 * requests send params(). The shared list field backs both the adapter and the item click, which
 * passes the chosen name and the tag to HGameWebActivity.
 */
package com.brilanex.yutang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.HGameWebActivity;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.holder.XiaohaoHolder;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the sub-account (小号) to play an H5 game with (extra "tag" = the game's gnamejc): lists
 * the user's sub-accounts for that game, creates a new one, and opens the game page with the
 * chosen one.
 */
public class XiaohaoActivity extends BaseFragmentActivity {

    /**
     * The game's gnamejc from the "tag" extra; it is sent in every request and forwarded to the
     * game page.
     */
    private String tag;
    private ListView listView;
    private TextView errorText;
    /**
     * Sub-account names, replaced in full on each list reply; the adapter and the click handler
     * both index it by position.
     */
    private List<String> list = new ArrayList<>();
    private XiaohaoAdapter adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_xiaohao);
        Utils.initActionBarPosition(this, (ImageView) findViewById(R.id.status_bar));
        tag = getIntent().getStringExtra("tag");
        listView = (ListView) findViewById(R.id.listview);
        errorText = (TextView) findViewById(R.id.error_text);
        adapter = new XiaohaoAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(XiaohaoActivity.this, HGameWebActivity.class);
                intent.putExtra("tag", tag);
                // position indexes list directly; this holds because the adapter's rows map one to
                // one onto list.
                intent.putExtra("xiaohao", list.get(position));
                startActivity(intent);
                Utils.startNewActivityAnimation(XiaohaoActivity.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(XiaohaoActivity.this);
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // params() is rebuilt on each click, so the login state at click time is sent.
                HttpCom.POST(createHandler, HttpCom.CreateXiaohao, params(), false);
            }
        });
        initData();
    }

    /**
     * The user's h5 sid and the game; both requests send the same fields.
     */
    private Map<String, String> params() {
        UserInfo userInfo = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        // With no logged-in user an empty sid is sent rather than throwing.
        map.put("sid", userInfo == null ? "" : userInfo.h5_token);
        // Concatenation turns a missing extra into the text "null" instead of a null value.
        map.put("gnamejc", "" + tag);
        return map;
    }

    /**
     * Not cached (POST1), so the list shows a sub-account created a moment ago.
     */
    private void initData() {
        HttpCom.POST1(listHandler, HttpCom.CheckXiaohao, params(), false);
    }

    Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<String> names = HttpUtils.DNSXiaohaoList(msg.obj.toString());
                    // Clearing before adding means an unparsable reply (null names) empties the
                    // list and reveals error_text.
                    list.clear();
                    if (names != null) {
                        list.addAll(names);
                    }
                    adapter.notifyDataSetChanged();
                    // error_text shows only when no names are listed; for example, a reply with
                    // two names hides it.
                    errorText.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    // On a failed request the previous list and error_text state stay as they
                    // were.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    Handler createHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String code = HttpUtils.DNSCreateXiaohao(msg.obj.toString());
                    // Only a code of exactly "1" is success; null or any other value shows the
                    // failure toast.
                    if ("1".equals(code)) {
                        ToastUtil.showToast("创建小号成功");
                        // Reloads the list from the server so the new sub-account appears.
                        initData();
                    } else {
                        ToastUtil.showToast("创建小号失败");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    class XiaohaoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            XiaohaoHolder holder;
            if (convertView == null) {
                holder = new XiaohaoHolder();
            } else {
                holder = (XiaohaoHolder) convertView.getTag();
            }
            // setData refills the row for this position whether the holder is new or recycled, and
            // the holder's own view is returned.
            holder.setData(list.get(position), position, XiaohaoActivity.this);
            return holder.getContentView();
        }
    }
}
