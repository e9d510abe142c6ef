/*
 * Builds a popup from the popup_network layout and opens the system Settings screen when its ll
 * area is tapped. onCreateContentView creates the view and fills rl, textView and ll, and the
 * constructor attaches the click listener only after super(context) returns.
 */
package com.brilanex.yutang.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.yutang.R;

import razerdp.basepopup.BasePopupWindow;

public class DemoPopup extends BasePopupWindow {

    RelativeLayout rl;
    TextView textView;
    LinearLayout ll;
    private static final String TAG = "DemoPopup";

    public DemoPopup(Context context) {
        super(context);
        // ll is assigned only in onCreateContentView, so this line needs that method to have run
        // during super(context).
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e(TAG, "onClick: 点击");
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                getContext().startActivity(intent);

            }
        });
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_network);
        rl = v.findViewById(R.id.rl);
        textView=v.findViewById(R.id.tv_desc);
        ll = v.findViewById(R.id.ll);
        return v;
    }

}
