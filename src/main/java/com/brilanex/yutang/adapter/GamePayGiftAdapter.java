/*
 * Shows GiftInfo rows and opens a gift detail screen from each row's receive button. getView
 * inflates item_gift once per new row, caches its four TextViews in a ViewHolder tag, and sets the
 * text and click listener again for each position. A tap checks for a logged-in user: without one
 * it shows a toast, and otherwise it starts GameGiftDetailActivity with the gift's fields as
 * extras.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameGiftDetailActivity;
import com.mc.developmentkit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//游戏详情页礼包列表适配器
public class GamePayGiftAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list and keeps it by reference.
     */
    private List<GiftInfo> list_pay = new ArrayList<>();

    public GamePayGiftAdapter(Activity activity, List<GiftInfo> list_pay) {
        this.activity = activity;
        this.list_pay = list_pay;
    }

    @Override
    public int getCount() {
        return list_pay.size();
    }

    @Override
    public Object getItem(int i) {
        return list_pay.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LinearLayout.inflate(activity, R.layout.item_gift, null);
            viewHolder.gift_name = (TextView) view.findViewById(R.id.gift_name);
            viewHolder.content = (TextView) view.findViewById(R.id.content);
            viewHolder.left = (TextView) view.findViewById(R.id.left);
            viewHolder.receive = (TextView) view.findViewById(R.id.get_receivecode);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //给条目控件设置属性值
        final GiftInfo giftInfo = list_pay.get(i);
        viewHolder.gift_name.setText(giftInfo.giftbag_name);
        viewHolder.content.setText(giftInfo.jieshao);
        // For example, num 3 is shown as "剩余:3".
        viewHolder.left.setText("剩余:" + giftInfo.num);
        Utils.setTextLight(viewHolder.gift_name);
        // The listener is attached again on each bind and captures this position's giftInfo, so a
        // recycled row opens the gift it currently shows.
        viewHolder.receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    // Nine extras are attached under these literal keys. Renaming a key here
                    // changes what the detail screen receives under that key.
                    Intent intent = new Intent(viewGroup.getContext(), GameGiftDetailActivity.class);
                    intent.putExtra("giftbag_type", giftInfo.giftbag_type);
                    intent.putExtra("giftName", giftInfo.giftbag_name);
                    intent.putExtra("giftDesribe", giftInfo.jieshao);
                    intent.putExtra("id",giftInfo.id);
                    intent.putExtra("giftId", giftInfo.gift_id);
                    intent.putExtra("icon", giftInfo.icon);
                    intent.putExtra("money",giftInfo.money);
                    Log.d("giftmoney",giftInfo.money+"");
                    intent.putExtra("start_time",giftInfo.start_time);
                    intent.putExtra("end_time",giftInfo.end_time);
                    viewGroup.getContext().startActivity(intent);
                }
            }
        });

        return view;
    }
    private class ViewHolder {
        TextView gift_name;
        TextView content;
        TextView left;
        TextView receive;
    }
}
