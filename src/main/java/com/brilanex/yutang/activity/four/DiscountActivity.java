/*
 * Sets up the header of a discount-area screen. It inflates the layout, binds the views with
 * ButterKnife, positions the top image through Utils, sets the title text and shows the back
 * control. The search box, list, spring view and error views are bound here for use alongside the
 * list state fields.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.ZheKouListAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.views.SpringView;

import java.util.ArrayList;

public class DiscountActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    private int limit = 1;
    private String s;
    private ZheKouListAdapter zheKouListAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        // Binding must follow setContentView, since each required view is looked up in the
        // inflated layout and a missing one makes bind fail.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("折扣专区");
        back.setVisibility(View.VISIBLE);
    }
}
