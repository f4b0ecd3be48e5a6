package com.file.manager.listener;

/**
 * A screen with one more step, onPrepare, which runs after initViews and before the rest of
 * onViewsBound.
 */
public abstract class BaseActivity extends ThemedBaseActivity {

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        onPrepare();
    }

    protected void onPrepare() {
    }
}
