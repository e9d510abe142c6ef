/*
 * Shows a payment form inflated from fragment_pay_fanli. The views are looked up by id in
 * initview. Two checkboxes act as a single choice: checking one unchecks the other. The confirm
 * button runs Pay, which shows a toast for the checked method or asks the user to pick one.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.ToastUtil;

public class PayFanliFragment extends Fragment  implements View.OnClickListener {
   private TextView name,gamename,edu,shifu,hdptb,bbfanli,queren,bili;
   private EditText qian;
    private View xuanze;
    private CheckBox zfb,wx;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View inflate = inflater.inflate(R.layout.fragment_pay_fanli, null);
        initview(inflate);
        return inflate;
    }

    private void initview(View v) {
        name=v.findViewById(R.id.name);
        gamename=v.findViewById(R.id.gamename);
        edu=v.findViewById(R.id.edu);
        xuanze=v.findViewById(R.id.xuanze);
        qian=v.findViewById(R.id.qian);
        hdptb=v.findViewById(R.id.hdptb);
        bbfanli=v.findViewById(R.id.bbfanli);
        zfb=v.findViewById(R.id.zfb);
        wx=v.findViewById(R.id.wx);
        queren=v.findViewById(R.id.queren);
        queren.setOnClickListener(this);

        // Only a check unchecks the other box, not an uncheck, so both may be clear but never both
        // checked. For example, with zfb checked, checking wx sets zfb false; zfb's listener then
        // fires with false and changes nothing.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zfb.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
     // queren is the only view that registers this listener.
     switch (v.getId()){
         case R.id.queren:
            Pay();
             break;
     }
    }

    /**
     * With neither box checked, it shows a toast asking for a payment method. Otherwise it shows
     * the toast for the checked box, testing zfb first.
     */
    private void Pay() {
        if (!zfb.isChecked()&&!wx.isChecked()){
            ToastUtil.showToast("请选择一种支付方式");
        }else{
            if (zfb.isChecked()){
                ToastUtil.showToast("支付宝支付");
            }else if (wx.isChecked()){
                ToastUtil.showToast("微信支付");
            }



        }
    }
}
