/*
 * Lists download tasks read from the local xUtils database, with in-progress tasks first and
 * finished ones after, and reloads them when the download manager reports a changed task count.
 * getDownLoadList is the single loader: initView calls it once through initdata, and
 * onDownloadnumChanged calls it again when the count changes. The activity is registered with
 * DownloadManager only between onResume and onPause, and those same callbacks call the adapter's
 * start and delete.
 */
package com.brilanex.yutang.activity.four;

import android.util.Log;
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
import com.brilanex.yutang.adapter.DownLoadListAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadnumObserver;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DownloadActivity extends BaseFragmentActivity implements DownloadnumObserver {


    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private DownLoadListAdapter downLoadListAdapter;

    private int num;//当前下载状态通知管理的总数量

    private DbManager db;

    @Override
    public void initView() {
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        back.setVisibility(View.VISIBLE);
        initdata();
    }


    private void initdata() {
        downLoadListAdapter = new DownLoadListAdapter(this);
        list.setAdapter(downLoadListAdapter);
        getDownLoadList();
    }

    /**
     * Rebuilt from scratch on each load and handed to the adapter, with in-progress rows always
     * ahead of finished ones.
     */
    List<AppInfo> all = new ArrayList<>();

    public void getDownLoadList() { //获取下载列表
        try {
            // The database handle is fetched lazily once and reused on every later reload.
            if (this.db == null) {
                db = DbUtils.getDB();
            }
            all.clear();
            // In-progress rows match Status 2 or zhong 1, and finished rows match zhong 3. A row
            // that matches neither query is not listed.
            List<AppInfo> zhong = db.selector(AppInfo.class)
                    .where("Status", "=", Integer.valueOf(2))
                    .or("zhong", "=", Integer.valueOf(1))
                    .findAll();
            Log.e("test：", "" + AppInfo.class);
            List<AppInfo> chenggong = db.selector(AppInfo.class)
                    .where("zhong", "=", Integer.valueOf(3))
                    .findAll();
            // The empty state needs the first result to be null and the second to be null or
            // empty. A non-null but empty first list takes the else branch and shows an empty
            // list.
            if (zhong == null && (chenggong == null || chenggong.size() == 0)) {
                errorLayout.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                errorText.setText("当前没有下载任务");
            } else {
                errorLayout.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                if (zhong != null) {
                    Log.e("下载中集合大小：", "" + zhong.size());
                    all.addAll(zhong);
                }
                if (chenggong != null) {
                    Log.e("下载成功集合大小：", "" + chenggong.size());
                    all.addAll(chenggong);
                }
                Log.e("集合大小：", "" + all.size());
                downLoadListAdapter.setList(all);
            }

        } catch (DbException e) {
            // On a database error the list and error layout keep the visibility they had before.
            e.printStackTrace();
        }
    }


    /**
     * The on-screen back view closes through Utils.closeActivityAnimation, a separate path from
     * the hardware back key handled in onKeyDown.
     */
    @OnClick({R.id.back})
    public void onClick() {
        finish();
        Utils.closeActivityAnimation(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and removing in onPause ties count updates to the time the activity is
        // in the foreground.
        DownloadManager.getInstance().addnumObserver(this);
        if (downLoadListAdapter != null) {
            downLoadListAdapter.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadManager.getInstance().deletenumObserver(this);
        if (downLoadListAdapter != null) {
            downLoadListAdapter.delete();
        }
    }


    @Override
    public void onDownloadnumChanged(int downloadNum) {
        // The first non-zero count is only recorded, because initView already loaded the list, and
        // later reports reload only when the count differs. Example: with num 0, a report of 3
        // stores 3 without a reload, a second 3 does nothing, and a 2 stores 2 and reloads.
        if (num == 0) {
            num = downloadNum;
        } else {
            if (num != downloadNum) {
                num = downloadNum;
                getDownLoadList();
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the anim_stay and anim_right_out transition and consumes the
        // event; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
