/*
 * Shows a pull-to-refresh list of deal entries that are generated locally in pages of five rather
 * than fetched. The list and the limit page counter are shared by the SpringView listener's two
 * callbacks. Refresh resets the counter and rebuilds entries 0 to 4. Load-more advances the
 * counter and appends the next five. Both callbacks hand the same list back to the adapter and
 * then end the header or footer animation.
 */
package com.brilanex.yutang.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.DealDynamicInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.DealDynamicAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

public class DealDynamicActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * The same instance is given to the adapter and mutated in place by both callbacks.
     */
    private ArrayList<DealDynamicInfo> list=new ArrayList<>();
    private DealDynamicAdapter adapter;
    /**
     * Page index: page n covers entry numbers 5n through 5n+4, and page 0 is built in
     * initViewList.
     */
    private int limit=0;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dealdynamic);
        ButterKnife.bind(this);
        title.setText("成交动态");
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this, tou1);
        initViewList();
    }

    private void initViewList() {
        // Builds page 0, entries 0 to 4, so the first load-more continues at 5.
        for (int i = 0; i < 5; i++) {
            DealDynamicInfo info=new DealDynamicInfo("成交时间"+i,"标题"+i,"烈焰裁决-灭神版"+i,"¥"+i);
            list.add(info);
        }
        adapter = new DealDynamicAdapter(this, list);
        listView.setAdapter(adapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reset before clearing so the next load-more yields page 1 again rather than
                // continuing past pages that were discarded.
                limit=0;
                list.clear();
                for (int i = 0; i < 5; i++) {

                    DealDynamicInfo info=new DealDynamicInfo("成交时间"+i,"标题"+i,"烈焰裁决-灭神版"+i,"¥"+i);
                    list.add(info);
                }
                adapter.setList(list);
                // Ends the refresh animation; without it the header would stay in its loading
                // state.
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {

                // Incremented before the loop. The first load-more after start gives limit 1 and j
                // from 5 to 9, and the second gives 10 to 14.
                limit++;
                for (int j = limit * 5; j < 5 * (limit + 1); j++) {
                    DealDynamicInfo info = new DealDynamicInfo("成交时间" + j, "标题" + j, "烈焰裁决-灭神版" + j, "¥" + j);
                    list.add(info);
                }
                adapter.setList(list);
                springView.onFinishFreshAndLoad();

            }
        });


    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
