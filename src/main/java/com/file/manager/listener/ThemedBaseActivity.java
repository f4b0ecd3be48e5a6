package com.file.manager.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

/**
 * Base of the app's screens: sets the layout, then calls initViews, onViewsBound and onPostInit in
 * that order.
 */
public abstract class ThemedBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        onViewsBound();
        onPostInit();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void onViewsBound() {
    }

    protected void onPostInit() {
    }

    public void bindToService(Class<?> serviceClass, ServiceConnection connection) {
        bindService(new Intent(this, serviceClass), connection, BIND_AUTO_CREATE);
    }
}
