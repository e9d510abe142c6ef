/*
 * Lists the AppInfo records from the xUtils database whose Status column equals 5, or shows an
 * empty-state message when there are none. Both the back view and the hardware back key finish the
 * activity and then run Utils.closeActivityAnimation.
 */
package com.brilanex.yutang.activity.four;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.MyGameListAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyGameActivity extends BaseFragmentActivity {

    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private Object list;
    private MyGameListAdapter myGameListAdapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_mygame);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        initdata();
    }

    private void initdata() {
        myGameListAdapter = new MyGameListAdapter(this);
        listview.setAdapter(myGameListAdapter);
        List<AppInfo> list = getList();
        // Null and empty results are handled alike: the list is hidden and the error layout shows
        // its text.
        if (list != null && list.size()!=0) {
            listview.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            myGameListAdapter.setList(list);
        } else {
            listview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("未发现已安装游戏");
        }
    }

    @OnClick(R.id.back)

    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }

    public List<AppInfo> getList() {

        List<AppInfo> list = null;
        try {
            DbManager db = DbUtils.getDB();
            list = db.selector(AppInfo.class).where("Status", "=", 5).findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the superclass does not handle it; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            Utils.closeActivityAnimation(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
