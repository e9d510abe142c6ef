/*
 * Shows Kaifu entries as rows of icon, game name, today's time and qufu text, with fixed "下载" and
 * "安卓手游" labels. Views are inflated once per row and cached in a private ViewHolder kept in the
 * view's tag. getItem and getItemId return the row itself and its position.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.Kaifu;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;

public class ClientGameKaifuAdapter extends BaseAdapter {
    private List<Kaifu> list = new ArrayList<>();
    private Activity activity;

    public ClientGameKaifuAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the data without calling notifyDataSetChanged, so the rows only change once the
     * adapter is notified or set on the list again.
     */
    public void setList(List<Kaifu> list) {
        this.list = list;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied from a parent at inflation time.
            convertView = LinearLayout.inflate(activity, R.layout.holder_kaifu, null);
            viewHolder.icon = convertView.findViewById(R.id.img);
            viewHolder.game_name = convertView.findViewById(R.id.game_name);
            viewHolder.time = convertView.findViewById(R.id.interval);
            viewHolder.qufu = convertView.findViewById(R.id.qufu);
            viewHolder.start_game = convertView.findViewById(R.id.start_game);
            viewHolder.personnum = convertView.findViewById(R.id.person_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Kaifu kaifuBean = list.get(position);
        // The trailing 0 argument is passed to GlideUtils unchanged, as in the other adapters in
        // this package.
        GlideUtils.GlideNoMemoryCache(activity, kaifuBean.gico, viewHolder.icon, 0);
        viewHolder.game_name.setText(Utils.getName(kaifuBean.gname));
        // The time is formatted by Utils.getDataHM and always prefixed with "今日-", whatever day
        // the timestamp falls on.
        viewHolder.time.setText("今日-" + Utils.getDataHM(kaifuBean.time));
        viewHolder.qufu.setText(kaifuBean.qufu);
        // Both labels are constant text set on every bind and do not depend on kaifuBean.
        viewHolder.start_game.setText("下载");
        viewHolder.personnum.setText("安卓手游");


        return convertView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView game_name;
        TextView time;
        TextView qufu;
        TextView start_game;
        TextView personnum;
    }
}
