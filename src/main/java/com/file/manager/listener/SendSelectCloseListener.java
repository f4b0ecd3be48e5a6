/*
 * Closes the image send-selection screen by finishing the activity; the selected paths are not
 * passed on here.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageSendSelectActivity;

public class SendSelectCloseListener implements View.OnClickListener {

    final ImageSendSelectActivity activity;

    public SendSelectCloseListener(ImageSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
