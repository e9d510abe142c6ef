/*
 * Lists free-order games that a user can join as a helper; each row shows the game's name and
 * icon, the required helper count and the amount. Tapping join asks a signed-out user to log in.
 * For a logged-in user it posts the account and the entry's id with OkHttp.httpPost, passing the
 * adapter's handler along. That handler reads a JSON reply from messages with what 1 and shows a
 * success or failure dialog based on return_code. The dialogs and the login screen are all shown
 * through the context given to the constructor.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.mc.developmentkit.views.FilletImageView;

import http.OkHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NosingleListAdapter extends BaseAdapter {
    private static final String TAG = "NosingleListAdapter";
    private final String urlYT = "http://app.example";
    /**
     * Case 1 expects msg.obj to be JSON text with an integer return_code. A value of 1 shows
     * success, -2 says this account already joined this game, and any other value shows a generic
     * error. Other what values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int return_code = jsonObject.getInt("return_code");
                        if (return_code == 1) {
                            new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("助力成功")
                                    .setContentText("前往我的免单,下拉刷新查看")
                                    .show();
                        } else if (return_code == -2) {
                            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("助力失败")
                                    .setContentText("您已参加过此游戏的助力,请勿重复参加!")
                                    .show();
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("助力失败")
                                    .setContentText("异常错误，联系客服")
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    Context context;
    /**
     * Holds one map per game entry; getView reads reach_number, nosingle_money, game_name, path
     * and id.
     */
    private List<HashMap<String, String>> list;
    private int h;

    public NosingleListAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public NosingleListAdapter(Context context, List list, int h) {
        this.context = context;
        this.list = list;
        this.h = h;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Views are found once when a row view is inflated and then reused through its tag, as in
        // MyNosingleListAdapter.
        ViewHolder mHolder = null;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_nosingle_game, null, true);
            mHolder.tv_game_name = (TextView) view.findViewById(R.id.home_game_name);
            mHolder.tv_game_icon = (FilletImageView) view.findViewById(R.id.home_game_icon);
            mHolder.tv_rs = (TextView) view.findViewById(R.id.tv_rs);
            mHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            mHolder.tv_join = (TextView) view.findViewById(R.id.tv_join);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // reach_number is inserted as text exactly as given, so an empty or "null" value appears
        // literally in the sentence.
        String rs = "需要" + list.get(position).get("reach_number") + "人助力";
        String money = "免单<font color='#FF0000'>¥" + list.get(position).get("nosingle_money") + "元</font>";
        mHolder.tv_game_name.setText(list.get(position).get("game_name"));
        Glide.with(context).load(urlYT + list.get(position).get("path")).into(mHolder.tv_game_icon);
        mHolder.tv_rs.setText(Html.fromHtml(rs));
        mHolder.tv_money.setText(Html.fromHtml(money));

        // The listener is set on every bind, so it posts the id of the entry the row currently
        // shows.
        mHolder.tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = Utils.getLoginUser();
                // Without a logged-in user nothing is posted. The dialog offers to wait, which
                // just dismisses it, or to log in, which opens LoginAccountActivity and then
                // dismisses.
                if (userInfo == null) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Are you sure?")
                            .setContentText("请先登录APP账号")
                            .setCancelText("先等等")
                            .setConfirmText("去登录")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    Intent intent = new Intent(context, LoginAccountActivity.class);
                                    context.startActivity(intent);
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    // The request body carries the user's account and the entry's id; handler goes
                    // with the request, and its case 1 handles the JSON reply.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("account", userInfo.account);
                    map.put("nosingle_id", list.get(position).get("id").toString());
                    OkHttp.httpPost(handler, "https://app.example/app.php/Game/my_nosingle_game", map);
                }
            }
        });
        return view;
    }

    /**
     * Holds the row's views, found once at inflation and reused through the row view's tag.
     */
    class ViewHolder {
        private TextView tv_game_name;
        private FilletImageView tv_game_icon;
        private TextView tv_rs;
        private TextView tv_money;
        private TextView tv_join;
    }

}
