/*
 * Shows the soft keyboard for the nickname field and puts the caret after its last character, so
 * typing adds to the existing name.
 */
package com.file.manager.listener;

import com.file.manager.activity.NickNameActivity;

/**
 * 设置昵称界面
 */
public class NickNameFocusRunnable implements Runnable {
    final NickNameActivity activity;

    public NickNameFocusRunnable(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodUtil.showSoftInput(NickNameActivity.getNameEdit(activity));
        // A selection at the text length, for example 5 for a five-letter name, is a caret at the
        // end.
        NickNameActivity.getNameEdit(activity).setSelection(NickNameActivity.getNameEdit(activity).getText().toString().length());
    }

}
