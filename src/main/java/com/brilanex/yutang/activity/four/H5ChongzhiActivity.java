/*
 * Collects an H5 game top-up form. Once the game name and amount pass validation, it packs every
 * field into an H5PayBean and starts MCWapPayActivity with it as the "H5PayBean" extra. The
 * account comes from the signed-in user and is shown, not typed. The static isFirst flag is shared
 * by every instance: whenever a resume finds it false, the amount is emptied and the flag is set
 * back to true.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.H5PayBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * H5游戏充值: fills an H5PayBean (account, game, server, amount, contact) and opens the payment page
 * MCWapPayActivity. isFirst turns false when the payment page goes away, so the form is cleared
 * on return rather than sent twice.
 */
public class H5ChongzhiActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Static, so its value outlives this activity and is read by the next instance's onResume.
     */
    public static boolean isFirst = true;
    private TextView zhanghu;
    private EditText gamename, server, jine, qq, wx;

    @Override
    public void initView() {
        setContentView(R.layout.activity_h5_chongzhi);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("H5游戏充值");
        zhanghu = findViewById(R.id.zhanghu);
        gamename = findViewById(R.id.gamename);
        server = findViewById(R.id.server);
        jine = findViewById(R.id.jine);
        qq = findViewById(R.id.qq);
        wx = findViewById(R.id.wx);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.queren).setOnClickListener(this);
        UserInfo loginUser = Utils.getLoginUser();
        // With no signed-in user the account text stays as the layout left it, and Pay copies that
        // text into the bean.
        if (loginUser != null) {
            zhanghu.setText(loginUser.account);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
            // Only the amount is cleared; the game, server, qq and wx fields keep what was typed.
            jine.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.queren:
                Pay();
                break;
        }
    }

    private void Pay() {
        String game = gamename.getText().toString().trim();
        String money = jine.getText().toString().trim();
        if (game.equals("")) {
            ToastUtil.showToast("请输入游戏名称");
        } else if (money.equals("") || !money.matches("[1-9]\\d*(\\.\\d{1,2})?")) {
            ToastUtil.showToast("充值金额不正确");
        } else {
            H5PayBean h5PayBean = new H5PayBean();
            h5PayBean.setAccount_name(zhanghu.getText().toString());
            h5PayBean.setGname(game);
            // Server, qq and wx may be empty, since only the game name and amount are checked.
            h5PayBean.setGameservername(server.getText().toString().trim());
            h5PayBean.setMoney2(money);
            h5PayBean.setAccount_qq(qq.getText().toString().trim());
            h5PayBean.setAccount_wx(wx.getText().toString().trim());
            // Same form as the bean's sample "s1;1.0;|": server;amount;|
            h5PayBean.setPaycode(h5PayBean.getGameservername() + ";" + money + ";|");
            Intent intent = new Intent(this, MCWapPayActivity.class);
            intent.putExtra("H5PayBean", h5PayBean);
            startActivity(intent);
        }
    }
}
