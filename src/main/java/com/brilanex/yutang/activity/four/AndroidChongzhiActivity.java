/*
 * Sets up a titled screen whose back button finishes it, and places a new PayZheKouFragment into
 * the frame container.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.Fragment.PayZheKouFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * 游戏充值: discounted recharge for an Android game, the form being PayZheKouFragment.
 */
public class AndroidChongzhiActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_android_chongzhi);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("游戏充值");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(AndroidChongzhiActivity.this);
            }
        });
        // commit() only schedules the add, so the fragment attaches after initView returns.
        getSupportFragmentManager().beginTransaction().add(R.id.frame, new PayZheKouFragment()).commit();
    }
}
