/*
 * A RecyclerView adapter that inflates one item_vip_price cell per row and fills its two texts
 * from a short string list. Each ViewHolder looks its views up once, so binding only sets text.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilanex.yutang.R;

import java.util.List;

/**
 * The VIP price table of a game detail page: one cell per row [VIP level, price].
 */
public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {

    private Context context;
    private List<List<String>> list;

    public VipPriceAdapter(Context context, List<List<String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<String> item = list.get(position);
        // A row ["3", "98"] shows "VIP3" and "98元". A row missing either entry shows that text
        // blank, which also clears what a recycled cell showed before.
        holder.vip.setText(item.size() > 0 ? "VIP" + item.get(0) : "");
        holder.price.setText(item.size() > 1 ? item.get(1) + "元" : "");
    }

    @Override
    public int getItemCount() {
        // The list must not be null and is held, not copied, so later changes need a notify call
        // to appear.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vip;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            vip = (TextView) itemView.findViewById(R.id.vip);
            price = (TextView) itemView.findViewById(R.id.price);
        }
    }
}
