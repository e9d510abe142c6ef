/*
 * Draws a translucent white wave that fills the lower part of the view, one full sine period wide,
 * and can stroke its crest. setBorder changes that stroke and redraws, and each onDraw rebuilds
 * the shared path from the current size.
 */
package com.brilanex.yutang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 头部波浪背景: draws a filled sine wave across the bottom of the view, with an optional border
 * line along its crest.
 */
public class WaveView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.argb(60, 255, 255, 255));
        // Only the border paint is stroked; the wave paint keeps the default fill.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Border along the wave: width in px (0 = none) and colour. */
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // Example: h = 200 puts the rest level at 140 with a swing of 16 px. Because y grows
        // downward, the first half of the width, where sin is positive, dips below the level.
        float level = h * 0.7f;
        float amplitude = h * 0.08f;
        path.reset();
        path.moveTo(0, level);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, (float) (level + amplitude * Math.sin(2 * Math.PI * x / w)));
        }
        // A width of 0 would draw a hairline, so it is skipped. Stroking before the path is closed
        // keeps the border on the crest alone.
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawPath(path, borderPaint);
        }
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, wavePaint);
    }
}
