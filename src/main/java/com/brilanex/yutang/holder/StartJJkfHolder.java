/*
 * Shows one row for an upcoming game server: icon, name, server label, date, time, and a download
 * button whose look and action follow the row's btnStatus. refreshView swaps the bean for the
 * database copy with the same id, keeps that copy in down, and draws it through Status. A tap on
 * down_layout goes to xiazai, which re-reads the database row and either hands it to
 * DownloadManager or first requests a download URL through handler. Refresh applies an AppInfo
 * pushed in from outside only when its id matches this row. Tapping the icon opens GameDetActivity
 * for the current row's id.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GameDetActivity;
import com.brilanex.yutang.base.BaseHolder;
import com.brilanex.yutang.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class StartJJkfHolder extends BaseHolder<AppInfo> {
    /**
     * The row last loaded through down(). Status, xiazai, the icon click and handler all share it;
     * it is replaced on each refresh and again when a download URL arrives.
     */
    private AppInfo down;
    @BindView(R.id.down_tu)
    ImageView downTu;
    @BindView(R.id.down_zi)
    TextView downZi;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    private DbManager db;
    /**
     * Set only in refreshView. The icon click listener uses it, so the icon needs at least one
     * refresh before it is tapped.
     */
    private Context context;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    /**
     * Refresh compares against this id to decide whether an update belongs to this row.
     */
    private int id;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    /**
     * One-shot flags so the install check in checkInstallState() runs only once per holder for state 3 and once
     * for state 5, not on every refresh.
     */
    private boolean installPending = true;
    private boolean del = true;

    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        MCUtils.fillImage(homeGameIcon, data.iconurl);
        String newName = Utils.getJieQu(data.name);
        context = activity;
        name.setText(newName);
        qufu.setText(data.kaifu);
        timeNyr.setText(MCUtils.getDataYMD(data.time));
        timeShi.setText(MCUtils.getData(data.time, "HH:mm"));
        // The database must be open before the down(data) call below, because down queries it
        // straight away.
        if (db == null) {
            db = DbUtils.getDB();
        }
        /** 数据库中读取状态 */
        down = down(data);
        id = data.id;
        // The database copy carries the stored btnStatus and progress, so the button shows the
        // persisted download state rather than the bean's own fields.
        Status(down);
    }

    @Override
    protected View initView() {
        View rootView = LinearLayout.inflate(x.app(), R.layout.holder_start_jijiang, null);
        // This is a local lookup, because the injected homeGameIcon field is filled in only when
        // ButterKnife.bind runs a few lines later.
        FilletImageView homeGameIcon = (FilletImageView) rootView.findViewById(R.id.home_game_icon);

        homeGameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(context, GameDetActivity.class);
                // down is read when the tap happens, so a reused row opens whichever game it is
                // showing at that moment.
                intent1.putExtra("id", down.id + "");
                context.startActivity(intent1);
            }
        });
        ButterKnife.bind(this, rootView);
        rootView.setTag(this);
        return rootView;
    }

    @OnClick(R.id.down_layout)
    public void onClick() {
        xiazai();
    }

    /**
     * Returns the stored row with the same id if one exists; otherwise returns the passed bean
     * unchanged. On a database error it returns null. For example, a bean with id 7 and no stored
     * row comes back as itself.
     */
    public AppInfo down(AppInfo data) {
        try {
            AppInfo query = db.findById(AppInfo.class, data.id);
            if (query != null) {
                data = query;
            }
        } catch (DbException e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    public void Status(AppInfo down) {
        switch (down.btnStatus) {
            case 0:
                // Status 0 re-arms both one-shot install checks, so a later status of 3 or 5 runs
                // checkInstallState again.
                del = true;
                installPending = true;
                downTu.setBackgroundResource(R.drawable.xiazai);
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;
            case 1://等待下载
                downZi.setText("等待");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 2://正在下载
                // Rounds to the nearest whole percent. For example, 512 of 2048 gives 25.0 + 0.5 =
                // 25.5, which casts to 25. 1023 of 2048 gives about 49.95 + 0.5, which casts to
                // 50. With a zsize of 0, a nonzero progress gives Infinity, which casts to
                // Integer.MAX_VALUE, and a zero progress gives NaN, which casts to 0.
                int progress = (int) (down.progress * 100f / down.zsize + 0.5f);
                downZi.setText(progress + "%");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 3://下载完成
                downZi.setText("安装");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                if (installPending) {
                    installPending = false;
                    checkInstallState();
                }
                break;
            case 4://下载失败
                downZi.setText("重试");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 5:
                downZi.setText("打开");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                if (del) {
                    del = false;
                    checkInstallState();
                }
                break;
            case 6:
                downTu.setBackgroundResource(R.drawable.kaishi);
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void xiazai() {
        // Re-reads the stored row so the action follows the latest persisted status rather than
        // what the row last showed. Status 1 has no case, so taps while a download is waiting do
        // nothing.
        AppInfo down = down(this.down);
        switch (down.btnStatus) {
            case 0://点击下载按钮开始下载
                // The URL is fetched asynchronously. Its result comes back to handler, which
                // starts the download.
                Utils.getDownLoadUrl(handler, down.id);
                break;
            case 2://暂停下载
                PuseDownLoad(down);
                break;
            case 3:
                InStall(down);
                break;
            case 4://下载失败 重试
                Utils.getDownLoadUrl(handler, down.id);
                break;
            case 5://打开游戏
                Open(down);
                break;
            case 6://开始下载
                StartDownLoad(down);
                break;
        }
    }

    /**
     * Message 1 carries the raw download URL in obj, and message 2 reports a network failure. A
     * Handler built with no Looper runs on the looper of the thread that creates the holder.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty resolved URL is dropped without feedback, and the row keeps
                    // its current status.
                    if (url != null && !url.equals("")) {
                        // down is reloaded from the database before the URL is attached, so
                        // DownloadManager receives the current stored fields.
                        down = down(down);
                        down.url = url;
                        /** 开始下载 */
                        StartDownLoad(down);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    public void checkInstallState() {
        // Nothing happens if no row has been loaded yet or if down() returned null.
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }

    public void Refresh(AppInfo info) {
        // Updates carrying any other id are ignored, so only the matching row is redrawn.
        if (info.id == id) {
            Status(info);
        }
    }

    /**
     * This method and the three after it only forward the row to the DownloadManager singleton.
     */
    public void StartDownLoad(AppInfo data) {
        DownloadManager.getInstance().down(data);
    }

    public void PuseDownLoad(AppInfo data) {
        DownloadManager.getInstance().pause(data);
    }

    public void InStall(AppInfo data) {
        DownloadManager.getInstance().install(data);
    }

    public void Open(AppInfo data) {
        DownloadManager.getInstance().open(data);
    }
}
