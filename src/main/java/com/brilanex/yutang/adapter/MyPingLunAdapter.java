/*
 * Shows a list of PinglunBean comments, handing each row to a MyPinglunHolder that binds the bean
 * and supplies the row view.
 */
package com.brilanex.yutang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilanex.bean.PinglunBean;
import com.brilanex.yutang.holder.MyPinglunHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPingLunAdapter extends BaseAdapter{

    /**
     * The list starts empty, so getCount is 0 until setList or a direct assignment replaces it.
     */
    public List<PinglunBean> list =new ArrayList<>();
    private final Activity con;

    public MyPingLunAdapter(Activity activity) {
        con = activity;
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
        MyPinglunHolder holder = null;
        // A fresh holder is made only when no view is recycled; otherwise the holder stored as the
        // recycled view's tag is reused.
        if(convertView == null)
        {
            holder = new MyPinglunHolder();
        }else{
            holder = (MyPinglunHolder) convertView.getTag();
        }
        PinglunBean pinglunBean = list.get(position);
        holder.setData(pinglunBean, position,con);
        return holder.getContentView();
    }
    /**
     * Replaces the list reference rather than its contents, then redraws every row.
     */
    public void setList(List<PinglunBean> b){
        list=b;
        notifyDataSetChanged();
    }
    public List<PinglunBean> getList(){
        return list;
    }
}
