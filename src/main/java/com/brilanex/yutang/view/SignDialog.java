/*
 * Dialog showing a seven-day sign-in reward grid. The five-argument constructor inflates the
 * layout and precomputes seven SignBean entries, each with its points and a state based on how
 * many days are already signed. onCreate installs that layout, attaches a SignAdapter to the grid
 * and hands it the list. The other constructors leave inflate and the list null, so only the
 * five-argument one prepares content for onCreate.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.bean.SignBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.SignAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignDialog extends Dialog {
    private View inflate;
    private GridView gridview;
    private TextView queren;
    private SignAdapter signAdapter;
    private List<SignBean> informationBeen;
    private int basePoint;
    private int increasePoint;
    private int day;
    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignDialog(Context context) {
        super(context);
    }

    protected SignDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SignDialog(FragmentActivity activity, int millionDialogStyle, int base_point, int increase_point, int day) {
        super(activity, millionDialogStyle);
        inflate = LinearLayout.inflate(activity, R.layout.dialog_sign, null);
        this.basePoint=base_point;
        this.increasePoint=increase_point;
        this.day=day;
        informationBeen = new ArrayList<>();
        // Points grow by a fixed step: entry 0 gets base_point and each later entry adds
        // increase_point. A base of 5 and a step of 2 give 5, 7, 9, 11, 13, 15, 17.
        int a=0;
        for (int i = 0; i <7 ; i++) {
            SignBean signBean = new SignBean();
            if (i==0){
                signBean.jifen=basePoint;
                a=basePoint;
            }else {
                a=a+increasePoint;
                signBean.jifen=a;
            }

            // Entries before index day get state 1 and the rest get state 2. A day of 3 marks the
            // first three entries, 0 or less marks none, and 7 or more marks all seven.
            if(i < this.day){
                signBean.zhuagntai=1;
            }else {
                signBean.zhuagntai=2;
            }
            informationBeen.add(signBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        gridview = (GridView) inflate.findViewById(R.id.gridview);
        queren = (TextView) inflate.findViewById(R.id.queren);
        // The adapter starts with no list; setList below supplies the seven entries.
        signAdapter = new SignAdapter(null);
        gridview.setAdapter(signAdapter);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (informationBeen != null) {
            signAdapter.setList(informationBeen);
        }
    }
}
