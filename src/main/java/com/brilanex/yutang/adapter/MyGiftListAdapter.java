/*
 * Shows the user's claimed gift codes and deletes them on request. getView fills each row and
 * wires the copy button to the row's code and the delete button to delete. delete posts the login
 * token and gift id. On success the shared handler removes the row, redraws and passes the
 * shortened list to the hosting MyGiftActivity through genxin. Between the request and the reply,
 * the gift being deleted is held in deleting.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.MyGiftActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的礼包列表: one row per claimed gift code, with copy, and delete behind a left swipe
 * (Gift/delete_gift_record). After a delete MyGiftActivity.genxin gets the remaining list.
 */
public class MyGiftListAdapter extends BaseAdapter {
    private final Activity activity;
    private List<GiftInfo> list = new ArrayList<>();
    /**
     * Set by delete just before the request goes out, and read by the handler when a success reply
     * arrives.
     */
    private GiftInfo deleting;

    public MyGiftListAdapter(Activity activity) {
        this.activity = activity;
    }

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
        if (convertView == null) {
            // Children are looked up with findViewById on every bind, because this adapter keeps
            // no holder.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_mygift, parent, false);
        }
        // final, so both click listeners capture this row's own gift; a recycled row gets new
        // listeners on each bind, replacing the old ones.
        final GiftInfo info = list.get(position);
        Utils.Fill((ImageView) convertView.findViewById(R.id.icon), info.icon);
        ((TextView) convertView.findViewById(R.id.game_name)).setText(Utils.getJieQu(info.game_name));
        ((TextView) convertView.findViewById(R.id.gift_name)).setText(info.giftbag_name);
        ((TextView) convertView.findViewById(R.id.gift_context)).setText("礼包码:" + info.jihuoma);
        ((TextView) convertView.findViewById(R.id.time)).setText("有效期:" + info.start_time + " 至 " + info.end_time);
        convertView.findViewById(R.id.look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copy(info.jihuoma);
            }
        });
        View delete = convertView.findViewById(R.id.item_delete);
        // Each bind starts with the delete button hidden, so a row recycled from one that showed
        // delete does not carry that state over.
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(info);
            }
        });
        return convertView;
    }

    public void setList(List<GiftInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private void delete(GiftInfo info) {
        // Without a logged-in user, nothing is sent and the row stays.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser == null) {
            return;
        }
        deleting = info;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("gift_id", info.gift_id + "");
        HttpCom.POST(handler, "https://app.example/app.php/Gift/delete_gift_record", map, false);
    }

    /**
     * A Handler built with no looper argument runs on the thread that created the adapter, so list
     * edits and notifyDataSetChanged happen there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // msg.obj holds the reply body. A status of 1 means the delete succeeded;
                        // any other status, or a body that fails to parse, shows 删除失败.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("status") == 1) {
                            // The row is dropped locally without refetching, and genxin then
                            // receives this same list object, not a copy.
                            list.remove(deleting);
                            notifyDataSetChanged();
                            ToastUtil.showToast("删除成功");
                            ((MyGiftActivity) activity).genxin(list);
                        } else {
                            ToastUtil.showToast("删除失败");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("删除失败");
                    }
                    break;
                // what 2 only shows a network-error toast and leaves the list and deleting
                // unchanged.
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
