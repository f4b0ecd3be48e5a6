/*
 * Confirms the image send selection. When at least one path is selected, it starts
 * SendFilesActivity with the selected paths as an extra and closes the selection screen. With
 * nothing selected, the click does nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ImageSendSelectActivity;
import com.file.manager.activity.SendFilesActivity;

public class ImageSendConfirmListener implements View.OnClickListener {
    final ImageSendSelectActivity activity;

    /**
     * Constructor.
     *
     * @param activity Owning activity
     */
    public ImageSendConfirmListener(ImageSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ImageSendSelectActivity.getSelectedPaths(activity).size() > 0) {
            Intent intent = new Intent(activity, SendFilesActivity.class);
            intent.putExtra(
                    AppConstants.EXTRA_FILE_PATHS,
                    ImageSendSelectActivity.getSelectedPaths(activity)
            );
            activity.startActivity(intent);
            // Finishing removes the selection screen from the back stack, so going back skips it.
            activity.finish();
        }
    }

}
