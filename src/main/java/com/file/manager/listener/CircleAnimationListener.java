/*
 * Per-frame update for a ValueAnimator that animates a Circle view. It copies the current animated
 * value into the circle and requests a redraw.
 */
package com.file.manager.listener;

import android.animation.ValueAnimator;

import com.file.manager.view.Circle;

public class CircleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final Circle circle;

    public CircleAnimationListener(Circle circle) {
        this.circle = circle;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as one built with ValueAnimator.ofInt does;
        // any other type fails this cast.
        Circle.setCurrentValue(circle, ((Integer) valueAnimator.getAnimatedValue()).intValue());
        circle.invalidate();
    }
}
