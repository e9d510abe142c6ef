/*
 * Asks the user to confirm redeeming a quantity of one item and, on confirm, posts the order to a
 * remote buy endpoint. The themed constructor stores the item id, the quantity and a display
 * string, and inflates dialog_duihuan. onCreate shows the quantity and that string. Pressing ok
 * sends good_id, token and num through HttpCom.POST, and the reply goes to vhandler, which shows a
 * toast on success and closes the dialog either way.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class DuihuanDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    private String name;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private String neirong;
    private int shu;
    private String jf;
    private String id;
    private View inflate;

    protected DuihuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * Only this constructor sets id, shu, jf and inflate, and onCreate and the ok branch read all
     * of them.
     */
    public DuihuanDialog(Context context, int im, String id, int shu, String jf) {
        super(context, im);
        this.id = id;
        this.shu = shu;
        this.jf = jf;
        inflate = LinearLayout.inflate(context, R.layout.dialog_duihuan, null);


    }

    public DuihuanDialog(Context context) {
        super(context);

    }
    @BindView(R.id.jifen)
    TextView jifen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Must come after setContentView, because binding looks up title, ok, cancel, context and
        // jifen in the installed layout and attaches the ok and cancel click handlers.
        ButterKnife.bind(this);
        // The quantity is appended to the fixed label, so shu 5 shows the label followed by 5.
        context.setText("兑换数量：" + shu);
        jifen.setText(jf);

    }

    public DuihuanDialog setTitle(String s) {
        name = s;
        return this;
    }

    public DuihuanDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public DuihuanDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public DuihuanDialog setOkListener(View.OnClickListener s) {
        dianji = s;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                DuihuanDialog.this.dismiss();
                break;
            case R.id.ok:
                Log.e("json", "111");
                HashMap<String, String> map = new HashMap<>();
                UserInfo uf = Utils.getLoginUser();
                Log.e("json", "111");
                map.put("good_id", id);
                map.put("token", uf.token);
                // Sent as a decimal string, so shu 3 becomes "3".
                map.put("num", "" + shu);
                Log.e("json", "111");
                // vhandler receives the reply, and the dialog is closed there, not here.
                HttpCom.POST(vhandler, "https://shop.example/app.php/PointShop/buy", map, false);
                Log.e("json", "111");
                break;
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that builds the dialog. A message with what 1 carries the reply in obj, and DNSBuyshop turns
     * its text into a success flag. The dialog closes on both outcomes, with a toast only on
     * success. Other what values are ignored.
     */
    Handler vhandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Boolean a = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (a) {
                        ToastUtil.showToast("兑换成功");
                        DuihuanDialog.this.dismiss();
                    } else {
                        DuihuanDialog.this.dismiss();
                    }

                    break;
            }
        }
    };
}
