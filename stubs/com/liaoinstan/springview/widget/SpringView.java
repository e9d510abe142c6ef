// Stand-in for com.liaoinstan.springview.widget.SpringView (liaoinstan SpringView library),
// written from the app's calls: setListener, setHeader, setFooter, setType, onFinishFreshAndLoad.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container around one content child (a list or a scroll view). Dragging down
 * past the header's height while the content is at its top calls onRefresh; dragging up at the
 * bottom calls onLoadmore. A side without a header (footer) never fires. The indicator stays
 * shown until onFinishFreshAndLoad().
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /**
     * Only FOLLOW is defined here; the library's Type also offers OVERLAP.
     */
    public enum Type {
        FOLLOW
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View header;
    private View footer;
    private OnFreshListener listener;
    private Type type = Type.FOLLOW;

    private int state = IDLE;
    private final int touchSlop;
    private final int minLimit;
    private float downY;
    private float dragStartY;
    /** 0 = not dragging, 1 = pulling down (header), -1 = pulling up (footer). */
    private int dragDirection;
    private float offset;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minLimit = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        if (header != null) {
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            showText(header, "下拉刷新");
        }
    }

    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        if (footer != null) {
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            showText(footer, "上拉加载更多");
        }
    }

    /**
     * The type is stored but never read, so header, footer and content always move together. In
     * SpringView, the type sets how the indicators move against the content.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /** Ends a running refresh or load; harmless when none runs. */
    public void onFinishFreshAndLoad() {
        if (state == IDLE && offset == 0) {
            return;
        }
        state = IDLE;
        if (header != null) {
            showText(header, "下拉刷新");
        }
        if (footer != null) {
            showText(footer, "上拉加载更多");
        }
        if (dragDirection == 0) {
            animateTo(0);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), w, 0);
        }
        if (footer != null) {
            footer.layout(0, h, w, h + footer.getMeasuredHeight());
        }
        applyOffset();
    }

    private int limit(View indicator) {
        return Math.max(indicator.getMeasuredHeight(), minLimit);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                dragDirection = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && state == IDLE) {
                    View content = content();
                    float dy = y - downY;
                    if (dy > touchSlop && header != null
                            && (content == null || !content.canScrollVertically(-1))) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && footer != null
                            && (content == null || !content.canScrollVertically(1))) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        dragStartY = y;
                        if (animator != null) {
                            animator.cancel();
                        }
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    float moved = (y - dragStartY) / 2f;
                    if (dragDirection > 0) {
                        int max = limit(header) * 3;
                        offset = Math.max(0, Math.min(moved, max));
                        showText(header, offset >= limit(header) ? "松开刷新" : "下拉刷新");
                    } else {
                        int max = limit(footer) * 3;
                        offset = Math.min(0, Math.max(moved, -max));
                        showText(footer, -offset >= limit(footer) ? "松开加载" : "上拉加载更多");
                    }
                    applyOffset();
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    int direction = dragDirection;
                    dragDirection = 0;
                    release(direction);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private void release(int direction) {
        if (direction > 0 && offset >= limit(header)) {
            state = REFRESHING;
            showText(header, "正在刷新...");
            animateTo(limit(header));
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (direction < 0 && -offset >= limit(footer)) {
            state = LOADING;
            showText(footer, "正在加载...");
            animateTo(-limit(footer));
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setTranslationY(offset);
        }
        if (footer != null) {
            footer.setTranslationY(offset);
        }
    }

    private static void showText(View indicator, String text) {
        if (indicator instanceof TextView) {
            ((TextView) indicator).setText(text);
        }
    }
}
