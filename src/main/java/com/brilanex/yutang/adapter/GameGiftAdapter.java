/*
 * Lists GiftInfo gift packs with name, description and remaining count, and lets a logged-in user
 * claim one. Tapping a row's receive button shows a spinning KProgressHUD and posts the token and
 * gift_id through HttpCom.POST, using this adapter's Handler. The handler gets what 1 with the
 * response or what 2 on a network error. On 1 the response is parsed by HttpUtils.DNSLingQu and,
 * if that yields a value, shown in a GiftDialog. Both branches dismiss the HUD held in the shared
 * hud field.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.brilanex.yutang.view.GiftDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//游戏详情礼包列表适配器
public class GameGiftAdapter extends BaseAdapter {

    private List<GiftInfo> list = new ArrayList<>();
    private Activity activity;
    /**
     * Set on each claim tap and dismissed by the handler. One field serves all rows.
     */
    private KProgressHUD hud;
    private Context context;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // msg.obj is turned into a String before parsing. A null result shows no
                    // dialog, but the HUD is still dismissed below.
                    String result = HttpUtils.DNSLingQu(msg.obj.toString());
                    Log.d("normalgift", "gift:" + result);
                    if (result!=null){
                    GiftDialog millionDialog = new GiftDialog(activity, R.style.MillionDialogStyle);
                    millionDialog.setTitle(result);
                    millionDialog.show();
                    }

                    hud.dismiss();
                    break;
                case 2://网络错误返回:
                    ToastUtil.showToast("网络异常");
                    hud.dismiss();
                    break;
            }
        }
    };

    /**
     * The list is kept by reference, so a caller that changes it must call notifyDataSetChanged
     * afterwards.
     */
    public GameGiftAdapter(Activity activity, List<GiftInfo> list, Context context) {
        this.activity = activity;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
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
        final GiftInfo giftInfo = list.get(i);

        viewHolder.gift_name.setText(giftInfo.giftbag_name);
        viewHolder.content.setText(giftInfo.jieshao);
        // For example, num 5 is shown as "剩余:5".
        viewHolder.left.setText("剩余:" + giftInfo.num);
        Utils.setTextLight(viewHolder.gift_name);
        // Each bind replaces the old listener with a new one that captures this position's
        // giftInfo, so a recycled row claims the gift it currently shows.
        viewHolder.receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                1.领取礼包-判断用户是否登录
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo==null){
                    ToastUtil.showToast("请先登录");
                    return;
                }else{
                    hud = KProgressHUD.create(context)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .show();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", userInfo.token);
                    // Appending to an empty string sends gift_id as a string whatever its field
                    // type.
                    map.put("gift_id", giftInfo.gift_id + "");
                    HttpCom.POST(handler,"https://api.example/app.php/Gift/get_novice",map,false);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        TextView gift_name;
        TextView content;
        TextView left;
        TextView receive;
    }


}
