package com.file.manager.listener;

/**
 * The OK of a confirm dialog.
 */
public interface ConfirmCallback {

    void onConfirm();
}
