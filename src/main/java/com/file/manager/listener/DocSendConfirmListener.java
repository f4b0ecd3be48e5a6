/*
 * Hands the picked paths to SendFilesActivity, then closes the picker.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.DocSendSelectActivity;
import com.file.manager.activity.SendFilesActivity;

public class DocSendConfirmListener implements View.OnClickListener {
    final DocSendSelectActivity activity;


    public DocSendConfirmListener(DocSendSelectActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // With an empty selection the click does nothing, and the picker stays open.
        if (DocSendSelectActivity.getSelectedPaths(activity).size() > 0) {

            Intent intent = new Intent(activity, SendFilesActivity.class);
            // The paths travel in the intent under AppConstants.EXTRA_FILE_PATHS; finish runs
            // after startActivity, so the picker is gone when the user returns.
            intent.putExtra(AppConstants.EXTRA_FILE_PATHS, DocSendSelectActivity.getSelectedPaths(activity));
            activity.startActivity(intent);

            activity.finish();

        }
    }
}
