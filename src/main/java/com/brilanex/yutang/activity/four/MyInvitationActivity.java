/*
 * initView posts the login token to HttpCom.MyYaoqingURL. On the reply, handler parses it into
 * list, writes the invite count and the summed coin amount into the header, and tells adapter to
 * redraw. adapter reads the list field on every call, so replacing list in handler is enough for
 * the rows to follow. handler and adapter are field initialisers, built with the activity before
 * initView runs, so setAdapter never receives null.
 */
package com.brilanex.yutang.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.MyYaoqingBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.holder.MyYaoqingHolder;

import http.HttpCom;
import http.HttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的邀请: the friends the user invited, how many, and the platform coins they brought.
 */
public class MyInvitationActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Starts empty, so the adapter has zero rows until the reply arrives.
     */
    private List<MyYaoqingBean> list = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_myinvitation);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的邀请");
        back.setVisibility(View.VISIBLE);
        listview.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, HttpCom.MyYaoqingURL, params, false);
    }

    /**
     * Created with no Looper argument, so handleMessage runs on the thread that builds the
     * activity, where the views may be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<MyYaoqingBean> beans = HttpUtils.DNSMyYaoqing(msg.obj.toString());
                    // A null parse result keeps the previous list, so with no earlier data the
                    // screen shows 0 people and 0 coins.
                    if (beans != null) {
                        list = beans;
                    }
                    // The sum is an exact decimal printed without an exponent; amounts 3 and 4.5
                    // give 7.5.
                    BigDecimal sum = BigDecimal.ZERO;
                    for (MyYaoqingBean bean : list) {
                        sum = sum.add(new BigDecimal(bean.qian));
                    }
                    ren.setText(list.size() + "");
                    ptb.setText(sum.toPlainString());
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private BaseAdapter adapter = new BaseAdapter() {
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
            // A recycled row brings its holder in its tag; a new holder is made only when there is
            // no row to reuse.
            MyYaoqingHolder holder = convertView == null ? new MyYaoqingHolder() : (MyYaoqingHolder) convertView.getTag();
            holder.setData(list.get(position), position, MyInvitationActivity.this);
            return holder.getContentView();
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
