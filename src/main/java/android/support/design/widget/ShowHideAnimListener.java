/*
 * Animator callback for a floating action button's show/hide animation. On start it makes the
 * button view visible (0 is View.VISIBLE), passing `showing` along. On end it resets the owner's
 * animState to 0 and notifies the optional callback.
 */
package android.support.design.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowHideAnimListener extends AnimatorListenerAdapter {
    final boolean showing;
    final FloatingActionButtonImpl owner;
    final FloatingActionButtonImpl.InternalVisibilityChangedListener callback;

    ShowHideAnimListener(FloatingActionButtonImpl animController, boolean show, FloatingActionButtonImpl.InternalVisibilityChangedListener fabVisibilityListener2) {
        owner = animController;
        showing = show;
        callback = fabVisibilityListener2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.animState = 0;
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.view.internalSetVisibility(0, showing);
    }
}
