// Stand-in for com.mc.developmentkit.views.LinkAgeWindow (MC developer kit, not served by any registry),
// written from the app's calls: a popup list of games under an anchor view; picking one dismisses the
// popup and hands its name and id to the LinkAgeListener.
package com.mc.developmentkit.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.LinkAgeListener;

import java.util.ArrayList;
import java.util.List;

public class LinkAgeWindow {

    private final Context context;
    public PopupWindow popupWindow;

    public LinkAgeWindow(Context context) {
        this.context = context;
    }

    /** Shows the games under anchor, width x height px; flag is accepted as callers pass it and not used. */
    public void showPop(int width, int height, View anchor, final List<LinkAgeInfo> infos,
                        final LinkAgeListener listener, boolean flag) {
        List<String> names = new ArrayList<>();
        for (LinkAgeInfo info : infos) {
            names.add(info.name);
        }
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((android.widget.TextView) row).setTextColor(Color.DKGRAY);
                return row;
            }
        });
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(list, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                LinkAgeInfo info = infos.get(position);
                if (listener != null) {
                    listener.checkedResult(info.name, info.id);
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
