/*
 * Update prompt that shows release notes and, on upgrade, downloads a new APK with visible
 * progress and hands it to the installer. onCreate binds the views and fills in the notes. Tapping
 * upgrade swaps the button for the progress bar and percentage and reads the download URL from the
 * first stored AboutUs record. If that record or its URL is missing, the process exits. StartDown
 * uses xUtils to fetch the file to a path from Utils.getApkFile and installs it on success; a
 * failed download shows a toast and exits.
 */
package com.brilanex.yutang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.yutang.R;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VersionDialog extends Dialog {

    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.upgrade)
    TextView upgrade;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    private View.OnClickListener dianji;
    private String name;
    private View inflate;
    private String update_msg;
    private int force;
    private String neirong;

    public VersionDialog(Context context) {
        super(context);
    }

    private boolean niu = true;

    public VersionDialog(Context context, int themeResId, String update_msg, int force) {
        super(context, themeResId);
        // Only this constructor inflates the layout and stores the notes and force value that
        // onCreate reads; the others leave inflate null.
        inflate = LinearLayout.inflate(context, R.layout.dialog_version1, null);
        this.update_msg = update_msg;
        this.force = force;
    }

    protected VersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // ButterKnife.bind on a Dialog looks views up in its window, so it must follow
        // setContentView.
        ButterKnife.bind(this);
        tvContent.setText(update_msg);
        Log.e("测试更新内容",update_msg);
        Log.i("VersionDialog", "VersionDialog" + force);
        // With force -1 the close button is shown and the dialog can be dismissed; any other value
        // hides it, leaving upgrade as the only button.
        if (force == -1) {
            btn_close.setVisibility(View.VISIBLE);
        } else {
            btn_close.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_close, R.id.upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                Log.e("VersionDialog", "vDialog_close");
                dismiss();
                break;
            case R.id.upgrade:
                // Progress views replace the upgrade button before the lookup, so a second upgrade
                // tap cannot start another download.
                progressbar.setVisibility(View.VISIBLE);
                percent.setVisibility(View.VISIBLE);
                upgrade.setVisibility(View.GONE);
                // The download URL is not passed in; it comes from the first AboutUs row in the
                // local database.
                DbManager db = DbUtils.getDB();
                try {
                    AboutUs first = db.findFirst(AboutUs.class);
                    if (first != null) {
                        if (first.versionUrl != null && !first.versionUrl.equals("")) {

                            StartDown(first.versionUrl);
                            Log.e("down",first.versionUrl);
                        } else {
                            Log.e("下载链接为空", "下载链接为空");
                            System.exit(0);
                        }
                    } else {
                        Log.e("更新失败", "更新失败");
                        System.exit(0);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                    Log.e("更新失败", e.toString());
                }


                break;
        }
    }

    protected void StartDown(String url) {
        RequestParams entity = new RequestParams(url);
        // Auto-resume continues a partial file, and with auto-rename off the file keeps the exact
        // save path, so onSuccess finds the APK where getApkFile points.
        entity.setAutoResume(true);
        entity.setAutoRename(false);
        entity.setCancelFast(true);
        // The same argument goes to getApkFile here and in onSuccess, so the saved file and the
        // installed file share one path.
        entity.setSaveFilePath(Utils.getApkFile(String.valueOf(3)).getAbsolutePath());
        x.http().get(entity, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {

                File apkFile = Utils.getApkFile(String.valueOf(3));
                Utils.installApp(Utils.getContext(), apkFile);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast("下载失败");
                System.exit(0);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {
                // Resets the display to 0% while the request is queued.
                percent.setText("0%");
                progressbar.setProgress(0);
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Rounds to the nearest whole percent. For 512 of 1024 bytes, 50 + 0.5 = 50.5
                // casts to 50; for 1023 of 1024, about 100.4 casts to 100. If total and current
                // are both 0, the NaN casts to 0.
                int progress = (int) (100f * current / total + 0.5f);
                percent.setText(progress + "%");
                progressbar.setProgress(progress);
            }
        });

    }

}
