/*
 * Shows a full-screen pager of screenshots with a row of indicator dots under it. onCreate runs
 * initViews, then initView, then initViewPagerNum, which copies the image list from a static
 * field, builds the dots in initData and attaches the adapter. Each page loads one image, and
 * tapping it closes the screen. The Back key closes it with the same exit animation. The
 * page-change listener enables the dot for the new page and disables the dot of the previous one,
 * using mPreviousPos.
 */
package com.brilanex.yutang.activity.four;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilanex.yutang.Fragment.home.GameDetIntroductionFragment;
import com.brilanex.yutang.Fragment.home.H5GameDetIntroductionFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.activity.game.H5GameDescribeActivity;
import com.mc.developmentkit.utils.MCUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Full-screen screenshot pager with one indicator dot per image. The "type" extra selects which
 * detail screen's static appInfo.jietu to show: 1 and 2 the Android and H5 detail screens, 3 and 4
 * the intro tabs of the tabbed Android and H5 details.
 */
public class ScreenshotsActivity extends Activity {
    private MyAdapter adapter;
    private ViewPager viewPager;
    //原点布局
    private LinearLayout home_circle;
    /**
     * Image sources, one per page and one per dot. Set once in initViewPagerNum and read later by
     * the adapter and the page listener.
     */
    private List<String> topTus;
    //前一个点
    private int mPreviousPos;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        // The translucent status-bar flag is only requested on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViews();
    }

    public void initViews() {
        initView();
    }

    /**
     * Must run after topTus is assigned, because it creates exactly topTus.size() dots. The
     * enabled state marks the current page: dot 0 keeps the default enabled state and every later
     * dot starts disabled.
     */
    private void initData() {
        // 添加指示点
        for (int i = 0; i < topTus.size(); i++) {
            // //创建指示点的view 并设置布局参数 宽, 高
            ImageView imageView = new ImageView(x.app());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            //为第一个view隐藏前面的空格
            if (i != 0) {
                // 左侧空隙15像素
                layoutParams.leftMargin = 15;// 以屏幕像素为单位
                // Only dots after the first get these params. The first is added without any, so
                // addView gives it the container's defaults.
                imageView.setLayoutParams(layoutParams);
                // 设置为不可用 默认为可使用
                imageView.setEnabled(false);
            }
            // 动态添加指示点
            imageView.setBackgroundResource(R.drawable.indicater);
            home_circle.addView(imageView);
        }
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // 顶部图片
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // 指示器
        home_circle = (LinearLayout) findViewById(R.id.home_circle);
        initViewPagerNum();
    }

    private void initViewPagerNum() {

        List<String> newliist = new ArrayList<>();
        // type must be "1" to "4" and non-null. Any other value leaves the list empty, so the
        // pager and the dot row are both empty.
        if (type.equals("1")) {
            if (!"".equals(GameDescribeActivity.appInfo.jietu)) {
                newliist.addAll(GameDescribeActivity.appInfo.jietu);
            }

        } else if (type.equals("2")) {
            if (!"".equals(H5GameDescribeActivity.appInfo.jietu)) {
                newliist.addAll(H5GameDescribeActivity.appInfo.jietu);
            }


        } else if (type.equals("3")) {
            // Types 3 and 4 copy the list without the empty-string comparison used for types 1 and
            // 2.
            newliist.addAll(GameDetIntroductionFragment.appInfo.jietu);
        } else if (type.equals("4")) {
            newliist.addAll(H5GameDetIntroductionFragment.appInfo.jietu);
        }
        // Assigned before initData and the adapter, since both read topTus.
        topTus = newliist;
        initData();
        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);
        // viewPager页面改变监听传递
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // 进行切换
            int pos = position % topTus.size();
            home_circle.getChildAt(pos).setEnabled(true); // 切换当前的点
            home_circle.getChildAt(mPreviousPos).setEnabled(false); // 切换前一个店
            // Stores the raw position, which is equal to pos here, so the next call disables this
            // dot.
            mPreviousPos = position; // 更新前一个点

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // The same exit animation pair is used when a page is tapped in MyAdapter.
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a fresh ImageView for each page in instantiateItem and removes it in destroyItem.
     * Views are not reused.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return topTus.size();
        }

        // 判断2个view是否相同
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getApplicationContext());
            //点击关闭界面
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);

                }
            });
            // Loads the image for this page from its entry in topTus.
            MCUtils.fillImage(imageView, topTus.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
