/*
 * Shows comments with avatar, nickname, text, a relative time and an optional reply block. Rows
 * are inflated once and cached in a ViewHolder held in the tag. getTime compares the comment's
 * seconds timestamp with local midnight from getTodayZeroTime to pick "hours ago", "yesterday
 * HH:mm" or a longer date slice of Utils.stampToDate.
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
import com.brilanex.bean.CommentInfo;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CommentAdapter extends BaseAdapter {
    private List<CommentInfo> list = new ArrayList<>();
    private Activity activity;

    public CommentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<CommentInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LinearLayout.inflate(activity, R.layout.item_comment, null);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            viewHolder.account = convertView.findViewById(R.id.account);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.time = convertView.findViewById(R.id.interval);
            viewHolder.reply_msg = convertView.findViewById(R.id.reply_msg);
            viewHolder.linear_reply = convertView.findViewById(R.id.linear_reply);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CommentInfo commentInfo = list.get(position);
        GlideUtils.GlideNoMemoryCache(activity, commentInfo.icon_url, viewHolder.icon, 0);
        viewHolder.account.setText(commentInfo.nickname);
        viewHolder.content.setText(commentInfo.comment);
        // create_time must be a decimal integer of seconds, or Integer.parseInt throws
        // NumberFormatException and the row fails to bind.
        viewHolder.time.setText(getTime(Integer.parseInt(commentInfo.create_time)));
        // The reply block is shown only for a non-null, non-empty reply and is set to GONE
        // otherwise, which also clears a reply left on a recycled row.
        if (!"".equals(commentInfo.reply_message) && commentInfo.reply_message != null) {
            viewHolder.linear_reply.setVisibility(View.VISIBLE);
            viewHolder.reply_msg.setText(commentInfo.reply_message);
        } else {
            viewHolder.linear_reply.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView account;
        TextView content;
        TextView time;
        LinearLayout linear_reply;
        TextView reply_msg;
    }

    /**
     * 获取当天零点的时间戳
     */
    private int getTodayZeroTime() {
        // Shifts by the zone's raw offset, rounds down to a day boundary, then shifts back. In UTC+8 the
        // 28800000 ms offset is subtracted, giving 16:00 UTC, which is local midnight. Daylight
        // saving is ignored.
        Long now = System.currentTimeMillis();
        int offset = TimeZone.getDefault().getRawOffset();
        Long ts = (now + offset) / 86400000 * 86400000 - offset;
        String t = String.valueOf(ts / 1000);
        return Integer.parseInt(t);
    }

    /**
     * 评论列表的时间显示
     */
    private String getTime(int time){
        String str = "";
        // The current time is converted to seconds, the same unit as create_time and
        // getTodayZeroTime.
        int ts = (int) (System.currentTimeMillis() / 1000);
        //今天
        if (time > getTodayZeroTime()){
            // The hours elapsed are truncated: a comment 2.5 h old gives 9000 / 3600 = 2, shown as
            // "2小时前", and one under an hour old shows "0小时前".
            int t = (ts - time) / 3600;
            str = t + "小时前";
        }
        //昨天
        if (time >= getTodayZeroTime() - (24 * 3600) && time < getTodayZeroTime()){
            str = "昨天 " + Utils.stampToDate(String.valueOf(time)).substring(11, 16);
        }
        //更早时间
        if (time < getTodayZeroTime() - 24 * 3600){
            str = Utils.stampToDate(String.valueOf(time)).substring(2, 16);
        }
        return str;
    }

}
