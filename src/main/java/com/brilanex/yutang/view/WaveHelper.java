/*
 * Runs an endless vertical-scale animation on one WaveView, from full height down to 80 percent
 * and back, taking 1.5 seconds each way. start cancels any running animator before creating a new
 * one, and cancel stops it.
 */
package com.brilanex.yutang.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Moves a WaveView's water level up and down, anchored at its bottom edge, until cancelled.
 */
public class WaveHelper {
    private WaveView waveView;
    private ObjectAnimator animator;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        cancel();
        // A pivot at the bottom keeps the lower edge fixed. Before layout getHeight returns 0,
        // which would put the pivot at the top.
        waveView.setPivotY(waveView.getHeight());
        animator = ObjectAnimator.ofFloat(waveView, "scaleY", 1f, 0.8f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
