/*
 * Moves a group row's slide layout horizontally to each value the animator produces, carrying out
 * the slide-out that the adapter starts.
 */
package com.file.manager.listener;

import android.animation.ValueAnimator;

class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final JunkExpandableAdapter junkExpandableAdapter;
    final GroupViewHolder holder;

    SlideUpdateListener(JunkExpandableAdapter junkExpandableAdapter, GroupViewHolder holder) {
        this.junkExpandableAdapter = junkExpandableAdapter;
        this.holder = holder;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the animator is built with ValueAnimator.ofInt.
        holder.slideLayout.setX((Integer) animation.getAnimatedValue());
    }
}
