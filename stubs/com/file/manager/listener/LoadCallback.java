package com.file.manager.listener;

/**
 * Stand-in for the ad SDK's load callback.
 */
public abstract class LoadCallback {

    public abstract void onSuccess(Object source);

    public void onFailure(Object source, int code, String message, Object extra) {
    }
}
