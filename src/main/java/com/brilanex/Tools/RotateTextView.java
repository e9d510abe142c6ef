package com.brilanex.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn turned by a number of degrees around its centre (the corner label of a voucher).
 */
public class RotateTextView extends TextView {

    private int degrees;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        // Redraws so the new angle shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the rotation from reaching anything drawn on this canvas
        // afterwards.
        canvas.save();
        // The pivot is the centre, e.g. a 100x40 view turns around (50, 20).
        canvas.rotate(degrees, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
