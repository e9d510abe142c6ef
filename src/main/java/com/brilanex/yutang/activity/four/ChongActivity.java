/*
 * Sets up the titled 平台币充值 screen with a back button that finishes it, and fills the ViewPager
 * from a PayAdapter.
 */
package com.brilanex.yutang.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.PayAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

/**
 * 平台币充值: the pages of PayAdapter (PayPtbFragment).
 */
public class ChongActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_chong);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("平台币充值");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Utils.closeActivityAnimation(ChongActivity.this);
            }
        });
        ViewPager viewpager = findViewById(R.id.viewpager);
        // The adapter is given the activity's support FragmentManager because the pager is hosted
        // by the activity itself.
        viewpager.setAdapter(new PayAdapter(getSupportFragmentManager()));
    }
}
