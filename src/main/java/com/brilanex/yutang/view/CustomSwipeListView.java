package com.brilanex.yutang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.brilanex.yutang.R;

/**
 * 侧滑删除列表: swiping a row to the left shows its delete button (id item_delete); the next
 * sideways swipe hides it again.
 */
public class CustomSwipeListView extends ListView {
    private final int touchSlop;
    private float downX, downY;
    private View shownDelete;

    public CustomSwipeListView(Context context) {
        this(context, null);
    }

    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three times the system slop, so small sideways jitter while scrolling is not taken as a
        // swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    /** Watches every touch, also those a row's buttons take, so a swipe starting on them counts too. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // The swipe must pass the slop and move farther sideways than up or down.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    // The row is found from where the touch went down, not where it lifted.
                    int position = pointToPosition((int) downX, (int) downY);
                    // Child indexes count from the first visible row.
                    View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                    View delete = row == null ? null : row.findViewById(R.id.item_delete);
                    // Any swipe hides the current button first; a right swipe only hides it.
                    hideDelete();
                    if (delete != null && dx < 0) {
                        delete.setVisibility(View.VISIBLE);
                        shownDelete = delete;
                    }
                    // Turning UP into CANCEL keeps the row or its buttons from also taking a
                    // click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Hides the delete button that a swipe showed, if any. */
    public void hideDelete() {
        if (shownDelete != null) {
            shownDelete.setVisibility(View.GONE);
            shownDelete = null;
        }
    }
}
