/*
 * Binds the search page's hot keywords to item_hot_keyword rows. Each tap posts the keyword as a
 * name search through HttpCom. The reply goes to the Handler given at construction, and this
 * adapter never reads the results.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilanex.yutang.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.HttpCom;

/**
 * 热词适配器: the hot keywords of the search page. Tapping a keyword searches for it, and the
 * answer goes to the search page's result handler.
 */
public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.KeywordHolder> {

    private Activity activity;
    private List<String> list;
    /**
     * Owned by the search page; this adapter only passes it on to HttpCom.POST.
     */
    private Handler handler;

    public MyRecyclerAdapter(Activity activity, List<String> list, Handler handler) {
        this.activity = activity;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public KeywordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_keyword, parent, false);
        return new KeywordHolder(view);
    }

    @Override
    public void onBindViewHolder(KeywordHolder holder, int position) {
        // final, so the listener searches for the keyword bound at this position; rebinding a
        // recycled holder replaces the listener.
        final String name = list.get(position);
        holder.keyword.setText(name);
        holder.keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                // Every tap sends the same fixed version and p values alongside the keyword, so
                // tapping a keyword twice repeats the same request.
                map.put("version", "1");
                map.put("p", "1");
                HttpCom.POST(handler, "https://api.example/app.php/Game/get_game_lists_by_name", map, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * static, so holders keep no reference to the adapter; the TextView is looked up once per
     * holder, not on each bind.
     */
    static class KeywordHolder extends RecyclerView.ViewHolder {
        TextView keyword;

        KeywordHolder(View itemView) {
            super(itemView);
            keyword = (TextView) itemView.findViewById(R.id.keyword);
        }
    }
}
