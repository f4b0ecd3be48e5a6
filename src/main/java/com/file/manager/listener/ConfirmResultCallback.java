package com.file.manager.listener;

/**
 * The answer of a yes/no dialog.
 */
public interface ConfirmResultCallback {

    void onResult(boolean accepted);
}
