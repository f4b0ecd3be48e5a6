package com.file.manager.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tracks the show or hide animation and clears the owner's animating flag at the end.
 */
class ShowHideAnimListener extends AnimatorListenerAdapter {
    final boolean showing;
    final AnimController owner;
    final FabVisibilityListener2 callback;

    ShowHideAnimListener(AnimController animController, boolean show, FabVisibilityListener2 fabVisibilityListener2) {
        owner = animController;
        showing = show;
        callback = fabVisibilityListener2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Resetting to 0 lets the owner start another animation.
        owner.animating = 0;
        // The callback is optional; null means no one is notified.
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The panel state changes when the animation starts, not when it ends.
        owner.panel.setState(0, showing);
    }
}
