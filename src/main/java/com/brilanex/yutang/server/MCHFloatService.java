/*
 * Shows the floating menu layout as an overlay window pinned by its top-left corner, and moves it
 * with the finger. On release, a touch that moved less than 5 px in both axes counts as a tap and
 * toggles the menu list. Showing the list schedules an auto-hide after 3 s, and hiding it
 * schedules a fade that snaps the icon to the left or right edge and swaps in a translucent
 * drawable. onCreate inflates the layout, then builds the window, resets state, binds views and
 * registers a receiver, and onDestroy removes the receiver and the window. The x, y and
 * touch-offset fields are shared between the touch listener, the snap runnable and
 * updateViewPosition.
 */
package com.brilanex.yutang.server;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilanex.yutang.receive.HomeKeyEventBroadCastReceiver;
import com.mchsdk.paysdk.utils.DeviceInfo;
import com.mchsdk.paysdk.utils.MCHInflaterUtils;
import com.mchsdk.paysdk.utils.MCLog;
import com.mchsdk.paysdk.utils.ToastUtil;

/**
 * 此服务(service)定义悬浮框(floatview)行为
 *
 */
public class MCHFloatService extends Service {

    private final String TAG = "MCHFloatService";
    WindowManager wm = null;
    WindowManager.LayoutParams wmParams = null;
    /**
     * Last touch position with the status bar height subtracted, or the snap target;
     * updateViewPosition turns these into window coordinates.
     */
    private float x, y;
    /**
     * Display size read once in createView, used to pick the snap side.
     */
    private int width, height;
    /**
     * Position at ACTION_DOWN, compared on move and release to tell a tap from a drag.
     */
    private float StartX, StartY;
    RelativeLayout llMenuList;

    TextView txtChannel;
    View view;
    /**
     * Finger offset inside the view, subtracted so the window keeps the same point under the
     * finger while dragging.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Tracks whether the menu list is open; contralFloating toggles on it rather than on isShown.
     */
    private boolean floatingIsShow;
    HomeKeyEventBroadCastReceiver homeReceiver;

    // 版本号
    final int version = Build.VERSION.SDK_INT;
    // 获取设备顶部状态栏高度
    private int deviceTopBarHeight;
    // 浮标显示时常
    private final static int FLOATING_SHOW_TIME = 3000;

    // 界面移动距离测试
    private final static int FLOATING_MOVE_DISTANCE = 5; //界面移动距离

    //  刷新处理
    Handler floatHandler = new Handler();

    /**
     * Auto-hide task posted by showFloating; it hides the menu only if it is still visible when it
     * fires.
     */
    Runnable floatRunable = new Runnable() {

        @Override
        public void run() {
            // 显示状态隐藏
            if (llMenuList.isShown()) {
                hideFloating();
            }
        }

    };

    /**
     * Fade task: snaps toward the nearer side, for example with width 1080 a position of 300 goes
     * to x = 0 and 800 goes to the larger display dimension.
     */
    Runnable backgroundRunnable = new Runnable() {

        @Override
        public void run() {

            if (Math.abs(x) < width / 2) {
                x = 0;
                y = y - deviceTopBarHeight; // 减去顶部状态栏高度
                // Shifting the icon by half its width leaves part of it past the screen edge while
                // faded.
                txtChannel.setX(-txtChannel.getWidth() / 2);
            } else {
                if (width > height) {
                    x = width;
                } else {
                    x = height;
                }
                y = y - deviceTopBarHeight; // 减去顶部状态栏高度
                txtChannel.setX(txtChannel.getWidth() / 2);
            }
            updateViewPosition();
            // 修改背景为半透明
            txtChannel.setBackgroundResource(MCHInflaterUtils
                    .getDrawable(MCHFloatService.this, "mch_float_ico_h"));
        }
    };

    /**
     * 监听选项按钮
     */
    View.OnClickListener choiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == MCHInflaterUtils.getControl(getApplicationContext(), "ll_mch_floating_personal")) {
                //跳转QQ界面
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLE_GROUP_KEY"));
                // Any exception from startActivity, such as no installed app handling this scheme,
                // is reported with a toast.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(getApplicationContext(), "本机未安装QQ应用");
                }

            }

        }
    };


    @Override
    public IBinder onBind(Intent arg0) {
        // Only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        MCLog.w(TAG, "fun#onCreate--------");
        super.onCreate();
        // The layout is inflated first because createView and initView both return early when view
        // is null.
        view = LayoutInflater.from(this).inflate(MCHInflaterUtils.getLayout(this, "floating_mch_menu"), null);

        createView();
        initData();
        initView();
    }

    private void initData() {
        floatingIsShow = false;
    }

    private void initView() {
        if (view == null) {
            MCLog.w(TAG, "fun#initView view is null");
            return;
        }
        llMenuList = (RelativeLayout) view.findViewById(MCHInflaterUtils.getControl(this, "ll_mch_menu_list"));
        // The menu starts hidden, matching floatingIsShow being false after initData.
        llMenuList.setVisibility(View.GONE);

        txtChannel = (TextView) view.findViewById(MCHInflaterUtils.getControl(this, "txt_mch_channel_name"));
        txtChannel.setBackgroundResource(MCHInflaterUtils.getDrawable(this, "mch_float_ico"));
        String text = "1";
        txtChannel.setText(text);
        // Transparent text leaves only the icon background visible.
        txtChannel.setTextColor(Color.TRANSPARENT);

        //绑定选项
        LinearLayout llPacks = (LinearLayout) view.findViewById(MCHInflaterUtils.getControl(this, "ll_mch_floating_pack"));


        llPacks.setOnClickListener(choiceListener);

        LinearLayout llPersonal = (LinearLayout) view.findViewById(MCHInflaterUtils.getControl(this, "ll_mch_floating_personal"));


        llPersonal.setOnClickListener(choiceListener);


        LinearLayout llSocial = (LinearLayout) view.findViewById(MCHInflaterUtils.getControl(this, "ll_mch_floating_social"));


        llSocial.setOnClickListener(choiceListener);


        // Listens for the close-system-dialogs broadcast; onDestroy unregisters it.
        homeReceiver = new HomeKeyEventBroadCastReceiver();
        registerReceiver(homeReceiver, new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

    }

    @Override
    public void onStart(Intent intent, int startId) {
        startForeground(0, null);
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {

        unregisterReceiver(homeReceiver);
        // Removes the overlay added in createView.
        wm.removeView(view);

        super.onDestroy();
    }

    private void createView() {
        if (view == null) {
            MCLog.w(TAG, "fun#createView view is null");
            return;
        }

        // "window" is the window service name.
        wm = (WindowManager) getApplicationContext().getSystemService("window");
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();

        deviceTopBarHeight = DeviceInfo.getStatusBarHeight(this);
        //设置window type
        wmParams = new LayoutParams();
        // API above 24 uses TYPE_PHONE, 19 to 24 uses TYPE_TOAST, below 19 uses TYPE_PHONE; for
        // example SDK 24 gets TYPE_TOAST and SDK 25 TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 19) {
            // 兼容7.0
            if (Build.VERSION.SDK_INT > 24) {
                wmParams.type = LayoutParams.TYPE_PHONE;
            } else {
                wmParams.type = LayoutParams.TYPE_TOAST;
            }
        } else {
            wmParams.type = LayoutParams.TYPE_PHONE;
        }
        // Not focusable, so key input keeps going to the app underneath.
        wmParams.flags |= LayoutParams.FLAG_NOT_FOCUSABLE;// 不能获取焦点

        //调整悬浮窗口至左上角
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        //以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗口长宽数据
        wmParams.width = LayoutParams.WRAP_CONTENT;
        wmParams.height = LayoutParams.WRAP_CONTENT;
        //设置图片格式，效果为背景透明
        wmParams.format = 1;

        //显示自定义悬浮窗口
        wm.addView(view, wmParams);
        deviceTopBarHeight = DeviceInfo.getStatusBarHeight(this);
        /**
         * 悬浮窗View触摸监听，拖动浮标或点击切换菜单
         */
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                x = event.getRawX();
                y = event.getRawY() - deviceTopBarHeight; // 减去顶部状态栏高度
                switch (event.getAction()) {
                    // 捕获手指触摸按下动作
                    case MotionEvent.ACTION_DOWN:
                        // Undoes the half-width edge offset from the fade so the whole icon shows
                        // while touched.
                        txtChannel.setX(0);
                        txtChannel.setY(0);
                        StartX = x;
                        StartY = y;
                        // 获取相对View的坐标，即以此View左上角为原点
                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        break;
                    //捕获手指触摸移动动作
                    case MotionEvent.ACTION_MOVE:
                        //移动超出误差范围时视为拖动，隐藏菜单
                        if (Math.abs(x - StartX) > FLOATING_MOVE_DISTANCE
                                || Math.abs(y - StartY) > FLOATING_MOVE_DISTANCE) {
                            hideFloating();

                            // 移动后还原背景
                            txtChannel.setBackgroundResource(MCHInflaterUtils
                                    .getDrawable(MCHFloatService.this, "mch_float_ico"));
                            setChannelBackground();
                        }
                        // The window follows the finger even inside the threshold.
                        updateViewPosition();
                        break;

                    //捕获手指触摸离开动作
                    case MotionEvent.ACTION_UP:
                        //如果手指离开屏幕时，x和StartX相等，且y和startY相等（较小的误差范围内），则视为点击
                        if (Math.abs(x - StartX) < FLOATING_MOVE_DISTANCE
                                && Math.abs(y - StartY) < FLOATING_MOVE_DISTANCE) {
                            contralFloating();
                        }
                        updateViewPosition();
                        mTouchStartX = mTouchStartY = 0;
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 隐藏悬浮窗
     */
    private void hideFloating() {
        // Acts only when the menu is visible, replacing any pending fade with a fresh 3 s one and
        // cancelling the pending auto-hide.
        if (llMenuList.isShown()) {
            floatingIsShow = false;
            llMenuList.setVisibility(View.GONE);
            //设置3秒后背景变淡
            floatHandler.removeCallbacks(backgroundRunnable);
            floatHandler.postDelayed(backgroundRunnable, FLOATING_SHOW_TIME);
            if (null != floatHandler && null != floatRunable) {
                floatHandler.removeCallbacks(floatRunable);
            }
        }
    }

    /**
     * 显示悬浮窗
     */
    private void showFloating() {
        // An untouched menu auto-hides after 3 s, and that hide schedules the fade, so the icon
        // turns translucent about 6 s after opening.
        if (!llMenuList.isShown()) {
            floatingIsShow = true;
            llMenuList.setVisibility(View.VISIBLE);
            txtChannel.setBackgroundResource(MCHInflaterUtils.getDrawable(MCHFloatService.this,
                    "mch_float_ico"));
            setChannelBackground();

            if (null != floatHandler && null != floatRunable) {
                floatHandler.postDelayed(floatRunable, FLOATING_SHOW_TIME);
            }
        }
    }


    /**
     * 控制浮标显示隐藏
     */
    private void contralFloating() {
        if (floatingIsShow) {
            hideFloating();
        } else {
            showFloating();
        }
    }


    /**
     * 更新view的位置
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        if (version < 19) {
            //当手机安卓版本小于4.4，WindowManager所使用的坐标系不会把系统状态栏计算在内
            y = y + deviceTopBarHeight;
        }
        try {
            // Example: raw (500,800), status bar 60 and touch offset (20,30) give y = 740, so the
            // window lands at (480,710).
            wmParams.x = (int) (x - mTouchStartX);
            wmParams.y = (int) (y - mTouchStartY);
            wm.updateViewLayout(view, wmParams);  //刷新显示
        } catch (Exception e) {
            Log.e(TAG, "fun # updateViewPosition " + e);
        }
    }


    /**
     * 延时设置浮标半透明
     */
    private void setChannelBackground() {
        // Removing first keeps at most one pending fade, so each call restarts the 3 s countdown.
        floatHandler.removeCallbacks(backgroundRunnable);
        floatHandler.postDelayed(backgroundRunnable, FLOATING_SHOW_TIME);
    }

}
