/*
 * Finishes DocSendSelectActivity when clicked, so the picker closes without starting any other
 * screen and without sending anything.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocSendSelectActivity;

public class DocSendBackListener implements View.OnClickListener {
    final DocSendSelectActivity activity;


    public DocSendBackListener(DocSendSelectActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
