/*
 * Shows one server-opening entry: the server name, an opened or upcoming status with its color,
 * and the opening date and hour:minute. refreshView accepts a time of length 19, which it first
 * converts with Utils.dateToStamp, or of length 10, which it uses as is; either way the value then
 * feeds Utils.getFu, MCUtils.getDataYMD and getDataHM.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.StartFuBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class GameDetQufuHolder extends BaseHolder<StartFuBean> {

    @BindView(R.id.time_shi)
    TextView timeShi;

    @BindView(R.id.time_nyr)
    TextView timeNyr;

    @BindView(R.id.qufu)
    TextView qufu;

    @BindView(R.id.zhuangtai)
    TextView zhuangtai;

    @Override
    protected void refreshView(StartFuBean startFuBean, int position, Activity activity) {

        Log.e("测试time的值",startFuBean.time);
        // The 19-character branch writes the converted value back into the bean, so a later
        // refresh of the same bean sees the converted string. A time of any other length updates
        // no view, and the row keeps its previous text.
        if (!"".equals(startFuBean.time) && startFuBean.time.length() == 19) {

            qufu.setText(startFuBean.qu);

            startFuBean.time = Utils.dateToStamp(startFuBean.time);

            // The getFu result picks the status: true shows the opened label in dialog_title,
            // false the upcoming label in zi_lan.
            boolean fu = Utils.getFu(startFuBean.time);
            if (fu) {
                zhuangtai.setText("已开服");
                zhuangtai.setTextColor(x.app().getResources().getColor(R.color.dialog_title));
            } else {
                zhuangtai.setText("即将开服");
                zhuangtai.setTextColor(x.app().getResources().getColor(R.color.zi_lan));
            }

            String dataYMD = MCUtils.getDataYMD(startFuBean.time);
            timeNyr.setText(dataYMD);

            String dataHM = GameDetQufuHolder.getDataHM(startFuBean.time);
            timeShi.setText(dataHM);
        } else if( startFuBean.time.length() == 10 ){

            qufu.setText(startFuBean.qu);

            boolean fu = Utils.getFu(startFuBean.time);

            if (fu) {
                zhuangtai.setText("已开服");
                zhuangtai.setTextColor(x.app().getResources().getColor(R.color.dialog_title));
            } else {
                zhuangtai.setText("即将开服");
                zhuangtai.setTextColor(x.app().getResources().getColor(R.color.zi_lan));
            }
            String dataYMD = MCUtils.getDataYMD(startFuBean.time);
            timeNyr.setText(dataYMD);

            String dataHM = GameDetQufuHolder.getDataHM(startFuBean.time);
            timeShi.setText(dataHM);
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gamedet_qufu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);

        return view;
    }

    // 时间戳转换成时分
    public static String getDataHM(String time) {
        // time must be epoch seconds as a decimal string; it is multiplied by 1000 and formatted
        // as HH:mm in the default time zone, so "0" gives "00:00" in UTC. An empty string returns
        // "", and non-digits throw NumberFormatException.
        String resTimeStr = "";
        if (!time.equals("")) {

            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

            long currentTimeMillis = Long.parseLong(time) * 1000L;
            resTimeStr = formatter.format(new Date(currentTimeMillis));
        }
        return resTimeStr;
    }

}
