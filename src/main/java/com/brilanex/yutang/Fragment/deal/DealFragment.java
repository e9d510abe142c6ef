/*
 * Shows account-trade listings filtered by a tab chosen from a two-entry drop-down, a game picked
 * in SelectDealGameActivity and a three-state price order. Each change to these, and each pull on
 * the SpringView, clears dealBeanList and calls initList. initList turns the shown texts and the
 * price_change counter into request codes and POSTs them. handler adds the reply to dealBeanList,
 * hands it to dealAdapter and stops the spinner, or shows a toast. The texts of new_deal and
 * game_search are the filter state that addList reads back for each request.
 */
package com.brilanex.yutang.Fragment.deal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.IOnItemClickListener;
import com.brilanex.Tools.SpinnerPopupWindow;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.DealBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DealDynamicActivity;
import com.brilanex.yutang.activity.four.SelectDealGameActivity;
import com.brilanex.yutang.adapter.DealAdapter;
import com.brilanex.yutang.adapter.SpinnerAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealFragment extends BaseFragment {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.dealnotify)
    TextView dealnotify;
    @BindView(R.id.deal_dynamic)
    LinearLayout deal_dynamic;
    @BindView(R.id.deal_sell)
    LinearLayout deal_sell;
    @BindView(R.id.deal_record)
    LinearLayout deal_record;
    @BindView(R.id.deal_contact)
    LinearLayout deal_contact;
    @BindView(R.id.relativeLayout_list)
    RelativeLayout relativeLayout_list;
    @BindView(R.id.new_deal)
    TextView   new_deal;
    @BindView(R.id.price)
    TextView   price;
    @BindView(R.id.up)
    TextView   up;
    @BindView(R.id.down)
    TextView   down;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.listview)
    ListView   listView;
    @BindView(R.id.game_search)
    TextView   game_search;

    private SpinnerPopupWindow spinnerPopupWindow;
    private List<String>       list = new ArrayList<>();
    private SpinnerAdapter     adapter;
    private DealAdapter        dealAdapter;


    //1是升序 2是降序
    int price_change = 0;

    /**
     * Cleared before every request, so handler's addAll leaves it holding just the latest reply.
     */
    private List<DealBean> dealBeanList = new ArrayList<>();

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<DealBean> list1 = HttpUtils.DNSSellAccount(msg.obj.toString());
                    // A null or empty reply shows a toast and empties the list; the adapter is
                    // updated either way, so the screen then shows no rows.
                    if (list1 != null && list1.size() != 0) {
                        dealBeanList.addAll(list1);
                    } else
                    {
                        ToastUtil.show(getContext(),"暂时还没有游戏的交易信息");
                        dealBeanList.clear();
                    }

                    dealAdapter.setList(dealBeanList);
                    dealAdapter.notifyDataSetChanged();
                    // A what 1 reply stops the spinner here; any other message stops it below.
                    springView.onFinishFreshAndLoad();

                    break;
                // Any what other than 1 is treated as a network failure.
                default:
                    ToastUtil.show(getContext(), "网络异常");
                    springView.onFinishFreshAndLoad();
                    break;
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal, null);
        ButterKnife.bind(this, view);

        // initdata must run first: it fills new_deal, creates dealAdapter and sets up springView,
        // and all of these are used when the reply reaches handler.
        initdata();

        // First request: initList maps these to tag "1", an empty game_name and an empty price.
        initList("最新出售", "", "0");

        return view;
    }

    private void initdata() {
        title.setText("账号交易");
        dealnotify.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(getActivity(), tou1);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                addList();
            }

            @Override
            public void onLoadmore() {
                // The list has no pages: load-more asks again for the current tab, game and price
                // order, and the reply replaces the list.
                addList();

            }
        });


        spinnerPopupWindow = new SpinnerPopupWindow(getContext());
        // initList matches these two exact strings to tag codes, and onItemClick reads them by
        // position, so their order and wording matter.
        list.add("最新出售");
        list.add("最新成交");
        new_deal.setText(list.get(0));
        adapter = new SpinnerAdapter(getContext(), list);
        adapter.notifyDataSetChanged();
        spinnerPopupWindow.setAdapter(adapter);
        spinnerPopupWindow.setItemListener(onItemClickListener);
        dealAdapter = new DealAdapter(getContext());
        listView.setAdapter(dealAdapter);


    }

    //请求列表
    private void initList(String tag, String gamename, String price) {
        if (tag.equals("最新出售")) {
            tag = "1";
        } else if (tag.equals("最新成交")) {
            tag = "2";
        }

        if (gamename.equals("游戏搜索")) {
            gamename = "";
        }

        if (price.equals("0")) {
            price = "";

        } else if (price.equals("1")) {
            price = "2";

        } else if (price.equals("2")) {
            price = "1";
        }
        Map<String, String> postparams = new HashMap<>();
        postparams.put("tag", tag);
        postparams.put("game_name", gamename);
        postparams.put("price", price);
        HttpCom.POST(handler, "https://games.example/app.php/transaction/sell", postparams, false);

    }

    /**
     * The drop-down takes the width of relativeLayout_list and opens just below it.
     */
    private void showPopupWindow() {
        spinnerPopupWindow.setWidth(relativeLayout_list.getWidth());
        spinnerPopupWindow.showAsDropDown(relativeLayout_list);
    }


    /**
     * A deal_sell click reaches this method but matches no case, so nothing happens.
     */
    @OnClick({R.id.dealnotify, R.id.deal_dynamic, R.id.deal_sell, R.id.deal_record, R.id.deal_contact, R.id.new_deal, R.id.price ,R.id.game_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dealnotify:
                ToastUtil.show(getContext(), "交易须知");
                break;
            case R.id.deal_dynamic:
                Intent intent = new Intent(getContext(), DealDynamicActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.deal_record:

                ToastUtil.show(getContext(), "交易记录");
                break;
            case R.id.deal_contact:
                ToastUtil.show(getContext(), "联系客服");
                break;
            case R.id.new_deal:
                if (spinnerPopupWindow.isShowing())
                {
                    spinnerPopupWindow.dismiss();
                } else
                {
                    showPopupWindow();
                    // new_deal is only ever set from list, so indexOf finds the shown tab, and its
                    // index goes to adapter.exchange.
                    String newdeal = (String) new_deal.getText();
                    int i = list.indexOf(newdeal);
                    adapter.exchange(i);
                }

                break;
            case R.id.game_search:


                Intent intent1 = new Intent(getContext(), SelectDealGameActivity.class);
                // Request code 1 is what onActivityResult checks before reading the chosen game.
                startActivityForResult(intent1, 1);


                break;

            case R.id.price:
                // Example: at 2, a click makes it 3; case 3 resets it to 0 and greys both arrows,
                // so the request goes without a price order.
                price_change++;
                switch (price_change) {
                    case 1:

                        up.setTextColor(Color.parseColor("#46a3ff"));
                        down.setTextColor(Color.parseColor("#77000000"));
                        addList();
                        break;
                    case 2:
                        up.setTextColor(Color.parseColor("#77000000"));
                        down.setTextColor(Color.parseColor("#46a3ff"));
                        addList();
                        break;
                    case 3:
                        price_change = 0;
                        up.setTextColor(Color.parseColor("#77000000"));
                        down.setTextColor(Color.parseColor("#77000000"));
                        addList();
                        break;

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            // Only result code 888 carries a game name in the "gamename" extra; any other result
            // keeps the previous filter text.
            if (resultCode == 888) {
                String stringExtra = data.getStringExtra("gamename");
                game_search.setText(stringExtra);
            }

        }

        // Runs for every result this fragment receives, so returning from the game picker reloads
        // the list even when nothing was chosen.
        addList();
    }

    /**
     * Clearing first keeps handler from appending onto old rows; the request is rebuilt from the
     * texts now shown and the current sort state.
     */
    private void addList() {
        dealBeanList.clear();
        initList(new_deal.getText().toString(), game_search.getText().toString(), price_change + "");
    }

    //点击完条目后的监听事件
    private IOnItemClickListener onItemClickListener = new IOnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            String s = list.get(position);
            new_deal.setText(s);
            up.setTextColor(Color.parseColor("#77000000"));
            down.setTextColor(Color.parseColor("#77000000"));
            price_change = 0;
            game_search.setText("游戏搜索");
            dealBeanList.clear();
            initList(new_deal.getText().toString(), "", "0");
        }
    };


}
