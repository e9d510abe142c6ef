// Stand-in for com.mc.developmentkit.views.FlashView (MC developer kit, not served by any registry),
// written from the app's calls: an auto-cycling image slider over the URLs it is given, reporting the
// 0-based index of the clicked image to its FlashViewListener.
package com.mc.developmentkit.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashView extends FrameLayout {

    private static final long CYCLE_MS = 4000;

    private final ViewPager pager;
    private final TextView counter;
    private final List<String> urls = new ArrayList<>();
    private FlashViewListener listener;
    private int effect;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            }
            postDelayed(this, CYCLE_MS);
        }
    };

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new Adapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setBackgroundColor(0x66000000);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        counter.setPadding(pad * 2, pad, pad * 2, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        lp.setMargins(pad, pad, pad, pad);
        addView(counter, lp);
        showCounter();
    }

    public void setOnPageClickListener(FlashViewListener listener) {
        this.listener = listener;
    }

    /** Shows these images, from the first. */
    public void setImageUris(List<String> imageUris) {
        urls.clear();
        if (imageUris != null) {
            urls.addAll(imageUris);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        showCounter();
        restartCycle();
    }

    /** The transition effect code; every page change here is a plain slide. */
    public void setEffect(int effect) {
        this.effect = effect;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void restartCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_MS);
    }

    private void showCounter() {
        counter.setVisibility(urls.isEmpty() ? GONE : VISIBLE);
        counter.setText((pager.getCurrentItem() + 1) + "/" + urls.size());
    }

    private class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            MCUtils.fillImage(image, urls.get(position));
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
