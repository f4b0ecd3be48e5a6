/*
 * Load callback for JunkCleanResultActivity that shows the result container on success and hides
 * it on failure. Both untyped overrides cast their first argument to LoadSource and forward it to
 * the typed methods.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.JunkCleanResultActivity;

public class ShowViewCallback extends LoadCallback {
    final JunkCleanResultActivity activity;

    public ShowViewCallback(JunkCleanResultActivity junkCleanResultActivity) {
        this.activity = junkCleanResultActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        showView((LoadSource) obj);
    }

    public void showView(LoadSource source) {
        JunkCleanResultActivity.getResultContainer(this.activity).setVisibility(View.VISIBLE);
    }

    /**
     * A failure runs the base onFailure first, so the container is hidden only if that call
     * returns normally.
     */
    public void onLoadFailed(LoadSource source, int i, String str, Object obj) {
        super.onFailure(source, i, str, obj);
        // Hidden after the base class has handled the failure.
        JunkCleanResultActivity.getResultContainer(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Object obj, int i, String str, Object obj2) {
        onLoadFailed((LoadSource) obj, i, str, obj2);
    }
}
