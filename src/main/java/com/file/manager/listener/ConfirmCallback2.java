package com.file.manager.listener;

/**
 * The answer of a yes/no dialog.
 */
public interface ConfirmCallback2 {

    void onResult(boolean accepted);
}
