/*
 * Spins an ImageView one full turn about its own centre in half a second, starting slowly and
 * speeding up.
 */
package com.brilanex.Tools;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtils {
    public static void rotateAndRotate(ImageView changeImg) {
        // The pivot is in the view's own pixels, so a 100x60 view turns about (50, 30); before
        // layout both sizes read 0 and the pivot is the top-left corner.
        float pivotX = changeImg.getWidth() / 2.f;
        float pivotY = changeImg.getHeight() / 2.f;
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, pivotX, pivotY);
        rotateAnimation.setDuration(500);
        AccelerateInterpolator interpolater = new AccelerateInterpolator(1.8f);//加速
        rotateAnimation.setInterpolator(interpolater);
        changeImg.startAnimation(rotateAnimation);
    }
}
