/*
 * Binds a list of string maps, one per free-order game entry, to rows that show the game's name
 * and icon, how many helpers are still needed, the target count and the amount, plus a share
 * button. getView reuses each row's ViewHolder and computes the remaining helper count from
 * reach_number and number. It then switches the share button between a reached state and the
 * layout's own text and background. When a user is logged in, tapping share puts an invitation
 * link into a ShareInfo and opens ShareActivity with it.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.ShareInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ShareActivity;
import com.mc.developmentkit.views.FilletImageView;

import java.util.HashMap;
import java.util.List;

public class MyNosingleListAdapter extends BaseAdapter {
    private static final String TAG = "NosingleListAdapter";
    private final String urlYT = "http://app.example";
    /**
     * Every message falls into the default branch, so this handler takes no action on any message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    Context context;
    /**
     * Each map is one row; getView reads the keys reach_number, number, nosingle_money, game_name,
     * path and invitation_code, all as strings.
     */
    private List<HashMap<String, String>> list;
    private int h;

    public MyNosingleListAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public MyNosingleListAdapter(Context context, List list, int h) {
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
        ViewHolder mHolder = null;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_my_nosingle_game, null, true);
            mHolder.tv_how_people = (TextView) view.findViewById(R.id.how_people);
            mHolder.tv_game_name = (TextView) view.findViewById(R.id.home_game_name);
            mHolder.tv_game_icon = (FilletImageView) view.findViewById(R.id.home_game_icon);
            mHolder.tv_rs = (TextView) view.findViewById(R.id.tv_rs);
            mHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            mHolder.tv_go_share = (TextView) view.findViewById(R.id.tv_go_share);
            // These are read right after inflation, before any binding, so they hold the layout's
            // own button text and background.
            mHolder.defaultShareText = mHolder.tv_go_share.getText();
            mHolder.defaultShareBg = mHolder.tv_go_share.getBackground();
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // Remaining helpers are reach_number minus number, e.g. 5 and 3 give 2. The count stays 0
        // when either value is empty or the text "null". A negative result such as 3 − 7 is
        // clamped to 0, so both cases show the reached state below.
        int how = 0;
        if (!"".equals(list.get(position).get("reach_number"))
                && !"".equals(list.get(position).get("number"))
                && !list.get(position).get("number").equals("null")
                && !list.get(position).get("reach_number").equals("null")) {
            how = Integer.parseInt(list.get(position).get("reach_number"))
                    - Integer.parseInt(list.get(position).get("number"));
        }
        if (how < 0)
            how = 0;
        String how_people = "还需要<font color='#FF0000'>" + how + "人</font>助力";
        mHolder.tv_how_people.setText(Html.fromHtml(how_people));
        String rs = "需要" + list.get(position).get("reach_number") + "人助力";
        String money = "免单<font color='#FF0000'>¥" + list.get(position).get("nosingle_money") + "元</font>";
        mHolder.tv_game_name.setText(list.get(position).get("game_name"));
        // The icon URL is the fixed host prefix joined to the entry's path.
        Glide.with(context).load(urlYT + list.get(position).get("path")).into(mHolder.tv_game_icon);
        mHolder.tv_rs.setText(Html.fromHtml(rs));
        mHolder.tv_money.setText(Html.fromHtml(money));
        // The reached state is set here; otherwise the button's text and background from the
        // layout are restored, so a recycled row does not keep a previous entry's state.
        if (how == 0) {
            mHolder.tv_go_share.setText("目标达成");
            mHolder.tv_go_share.setBackgroundResource(R.drawable.btn_queren_juhuang);
        } else {
            mHolder.tv_go_share.setText(mHolder.defaultShareText);
            mHolder.tv_go_share.setBackgroundDrawable(mHolder.defaultShareBg);
        }
        // A new listener is set on every bind, so a recycled row's button captures the position
        // the row currently shows.
        mHolder.tv_go_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getLoginUser() != null) {
                    ShareInfo bean = new ShareInfo();
                    bean.title = "邀请好友，一起来免单";
                    bean.text = "下载DemoAPP，填写邀请码注册，达到人数就免单";
                    // The entry's invitation code is appended as the invitation query parameter of
                    // the shared link.
                    bean.shareUrl = "http://app.example/190312/index.php?invitation=" + list.get(position).get("invitation_code");
                    Log.e(TAG, "onClick: http://app.example/190312/index.php?/invitation/" + list.get(position).get("invitation_code"));
                    bean.logoUrl = "http://app.example/Uploads/App/app.png";
                    Intent intent = new Intent(context, ShareActivity.class);
                    Bundle bundle = new Bundle();
                    // ShareActivity receives the bean as a Serializable extra under the key
                    // shareInfo.
                    bundle.putSerializable("shareInfo", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
        return view;
    }

    /**
     * It is cached on each inflated row through setTag, so findViewById runs once per row view
     * rather than once per bind.
     */
    class ViewHolder {
        private TextView tv_how_people;
        private TextView tv_game_name;
        private FilletImageView tv_game_icon;
        private TextView tv_rs;
        private TextView tv_money;
        private TextView tv_go_share;
        private CharSequence defaultShareText;
        private Drawable defaultShareBg;
    }

}
