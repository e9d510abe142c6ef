/*
 * Shows a horizontal strip of featured games. Each bind loads the icon from iconHost plus the
 * game's icon path, sets the name through Utils.getJieQu, and sets a click listener that calls
 * onItemClick. onItemClick and iconHost are protected, so a subclass can override where taps lead
 * or reassign where icons come from.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.mc.developmentkit.utils.MCUtils;

import java.util.List;

/**
 * 精品游戏横向列表: icon and name of each game; a tap opens the game's detail page.
 */
public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.GameHolder> {

    protected List<AppInfo> list;
    protected Context context;
    /** Put in front of each icon path: Home's strip sends a path on the games host. */
    protected String iconHost = "http://games.example";

    public QualityAdapter(List<AppInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quality_game, parent, false);
        return new GameHolder(view);
    }

    @Override
    public void onBindViewHolder(GameHolder holder, int position) {
        final AppInfo appInfo = list.get(position);
        // The URL is iconHost followed directly by iconurl. For example, host H and path /a.png
        // give H/a.png, and a full URL in iconurl would also get the host put in front.
        MCUtils.fillImage(holder.icon, iconHost + appInfo.iconurl);
        holder.name.setText(Utils.getJieQu(appInfo.name));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(appInfo);
            }
        });
    }

    /**
     * The game id goes out as a String extra under the key id, e.g. id 42 is sent as "42".
     */
    protected void onItemClick(AppInfo appInfo) {
        Intent intent = new Intent(context, GameDetActivity.class);
        intent.putExtra("id", "" + appInfo.id);
        // NEW_TASK lets startActivity work when context is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the icon and name views once per holder, so each bind only sets their content.
     */
    static class GameHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        GameHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.quality_icon);
            name = (TextView) itemView.findViewById(R.id.quality_name);
        }
    }
}
