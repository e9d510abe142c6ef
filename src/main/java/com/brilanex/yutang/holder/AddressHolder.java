/*
 * The three buttons get their listeners once in initView and read the holder's current data when
 * tapped, so a recycled row acts on the address it now shows. post keeps the list's adapter, the
 * address and the kind of action in fields, because the answer comes back later to the handler.
 * The handler then edits the adapter's list in place. The activity comes from the last refreshView
 * and is used to start the edit screen.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AddressBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.AddAddressActivity;
import com.brilanex.yutang.adapter.AddresAdapter;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.x;

/**
 * One shipping address row: name, phone, region and street, with set-default, edit and delete.
 * Edit opens AddAddressActivity with the address under "key"; delete and set-default post to
 * the server and then update the list the row is shown in, without asking for the list again
 * (HttpCom.POST would answer a repeated request from its 60-second cache).
 */
public class AddressHolder extends BaseHolder<AddressBean> {
    private TextView name;
    private TextView phone;
    private TextView address;
    private TextView moren;
    private TextView bianji;
    private TextView shanchu;
    private Activity activity;

    @Override
    protected void refreshView(final AddressBean data, int position, Activity activity) {
        // Kept for the edit button, which needs an activity to start AddAddressActivity.
        this.activity = activity;
        name.setText(data.name);
        phone.setText(data.phone);
        address.setText(data.shiqu + " " + data.address);
    }

    @Override
    protected View initView() {
        View rootView = LinearLayout.inflate(x.app(), R.layout.holder_address, null);
        name = (TextView) rootView.findViewById(R.id.name);
        phone = (TextView) rootView.findViewById(R.id.phone);
        address = (TextView) rootView.findViewById(R.id.address);
        moren = (TextView) rootView.findViewById(R.id.moren);
        bianji = (TextView) rootView.findViewById(R.id.bianji);
        shanchu = (TextView) rootView.findViewById(R.id.shanchu);
        moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(HttpCom.ChageAddressURL, false);
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddAddressActivity.class);
                intent.putExtra("key", data);
                activity.startActivity(intent);
            }
        });
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(HttpCom.DelAddressURL, true);
            }
        });
        return rootView;
    }

    /**
     * These hold the last post's state until its answer arrives. target is taken at send time, so
     * if the row is rebound meanwhile, the right address is still moved or removed.
     */
    private boolean delete;
    private AddresAdapter listAdapter;
    private AddressBean target;

    private void post(String url, boolean delete) {
        this.delete = delete;
        // The row must sit directly in a ListView whose adapter is an AddresAdapter, or this cast
        // fails.
        this.listAdapter = (AddresAdapter) ((ListView) getContentView().getParent()).getAdapter();
        this.target = data;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        // The server gets the login token and the address id; only the url tells set-default from
        // delete.
        map.put("id", "" + data.id);
        HttpCom.POST(handler, url, map, false);
    }

    /**
     * Bound to the looper of the thread that creates the holder, so the answer is handled on that
     * thread. A what of 1 carries the answer text in obj; 2 means the request failed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改收货地址json", msg.obj.toString());
                    if (HttpUtils.DNSSaveAddress(msg.obj.toString())) {
                        ToastUtil.showToast("操作成功");
                        // A deleted address leaves the list; a new default moves to the top, as
                        // the server lists it.
                        listAdapter.getList().remove(target);
                        // remove drops the first element equal to target. For a list [A, B, C],
                        // setting C as default gives [C, A, B]; deleting B instead gives [A, C].
                        if (!delete) {
                            listAdapter.getList().add(0, target);
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("操作失败");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
