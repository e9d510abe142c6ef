/*
 * Binds game entries to rows of the item_shouyougame layout for a list view, either as a full list
 * or, in the second mode, as a short list of at most three rows. Callers hand in the data with
 * setList, which swaps the list reference without notifying the view. Each row caches its child
 * views in a ViewHolder kept as the row's tag. The holder also keeps a copy of the name's inflated
 * margins, so a recycled row can get them back after a no-date row has changed them.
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
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;

import java.util.ArrayList;
import java.util.List;

public class GameTypeAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Mode chosen once in the constructor: 1 lists every item, any other value caps the count at
     * three, and 2 also hides the start button.
     */
    private int type=1;
    private List<AppInfo> list=new ArrayList<>();

    public GameTypeAdapter(Activity activity, int type){
        this.activity=activity;
        this.type=type;
    }
    public void setList(List<AppInfo> list){
        this.list=list;
    }
    @Override
    public int getCount() {
        // For example, with five items mode 1 reports five rows and any other mode reports three;
        // with two items both modes report two.
        if(type==1){
            return list.size();
        }else{
            if(list.size()>3){
                return 3;
            }
            return list.size();
        }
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
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=LinearLayout.inflate(activity, R.layout.item_shouyougame,null);
            viewHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.game_name= (TextView) convertView.findViewById(R.id.game_name);
            viewHolder.size= (TextView) convertView.findViewById(R.id.size);
            viewHolder.type= (TextView) convertView.findViewById(R.id.type);
            viewHolder.introduction= (TextView) convertView.findViewById(R.id.introduction);
            viewHolder.start= (TextView) convertView.findViewById(R.id.start);
            viewHolder.first_publish= (TextView) convertView.findViewById(R.id.first_publish);
            // A separate copy of the inflated margins, taken before any bind edits them; the live
            // params object is changed per row, so without this copy a dated row could not get the
            // original margin back after a recycled no-date row moved the name.
            viewHolder.nameMargins=new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams());

            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        AppInfo appInfo=list.get(position);
        // Icon URLs are rewritten from http: to https: before being handed to GlideUtils.
        GlideUtils.GlideNoMemoryCache(activity, appInfo.iconurl.replace("http:","https:"),viewHolder.icon,0);
        viewHolder.game_name.setText(Utils.getName(appInfo.name));
        viewHolder.type.setText(appInfo.game_type_name);
        viewHolder.introduction.setText(appInfo.features);
        // The button is hidden here and never made visible again; recycled rows still match
        // because the mode is fixed for the whole adapter.
        if(type==2){
            viewHolder.start.setVisibility(View.GONE);
        }
        // A non-empty tag switches the row to the play count and the 开始 label; an empty tag shows
        // the size and the 下载 label.
        if(!"".equals(appInfo.tag)){
            viewHolder.size.setText(appInfo.PlayNum+"人在玩");
            viewHolder.start.setText("开始");
        }else{
            viewHolder.size.setText(appInfo.size);
            viewHolder.start.setText("下载");
        }
        // An empty string and the literal text "null" both count as no date; a dated row shows the
        // date and gets the saved inflated margins back.
        if(!"".equals(appInfo.first_publish)&&!"null".equals(appInfo.first_publish)){
            viewHolder.first_publish.setVisibility(View.VISIBLE);
            viewHolder.first_publish.setText(getData(appInfo.first_publish));
            ViewGroup.MarginLayoutParams dateLp= (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
            dateLp.setMargins(viewHolder.nameMargins.leftMargin,viewHolder.nameMargins.topMargin,viewHolder.nameMargins.rightMargin,viewHolder.nameMargins.bottomMargin);
            viewHolder.game_name.setLayoutParams(dateLp);
        }else{
            // Without a date, the name is pushed down by raw pixel margins and the date view is
            // hidden.
            viewHolder.first_publish.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) viewHolder.game_name.getLayoutParams();
            lp.setMargins(45,75,0,0);
            viewHolder.game_name.setLayoutParams(lp);
        }

        return convertView;
    }
    /**
     * With ten or more characters laid out as yyyy-MM-dd, characters 5–6 become the month before 月
     * and characters 8–9 the day before 日首发; shorter strings are shown unchanged.
     */
    private String getData(String str){
        if(str.length()>=10){
            return str.substring(5,7)+"月"+str.substring(8,10)+"日首发";
        }else{
            return str;
        }
    }
    private class ViewHolder{
        TextView game_name,introduction,type,size,start,first_publish;
        ViewGroup.MarginLayoutParams nameMargins;
        ImageView icon;
    }

}
