/*
 * Receives the answer from the confirm dialog raised for a finished transfer. On acceptance it
 * opens the received-files detail screen with just that one task, then closes the receive screen.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.ReceiveFileDetailActivity;

import java.util.ArrayList;

/**
 * 详细的接收文件页面
 */
class ReceiveFileDetailDialogCallback implements ConfirmResultCallback {
    final ReceiveFilesTransferListener owner;
    final FileTransferInfo task;

    ReceiveFileDetailDialogCallback(ReceiveFilesTransferListener owner, FileTransferInfo task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onResult(boolean selectResult) {
        // A false answer does nothing, so the receive screen stays open.
        if (selectResult) {
            Intent intent = new Intent(owner.activity, ReceiveFileDetailActivity.class);
            intent.putExtra(AppConstants.EXTRA_TARGET_NAME, task.getMimeType());
            ArrayList<FileTransferInfo> fileTransferInfoList = new ArrayList<>();
            // The task is wrapped in a one-element list so the detail screen gets the same list
            // extra that openDetailWhenComplete sends for a batch.
            fileTransferInfoList.add(task);
            intent.putExtra(AppConstants.EXTRA_FILE_LIST, fileTransferInfoList);
            owner.activity.startActivity(intent);
            // The receive screen is finished after the start call, so back from the detail screen
            // does not return to it.
            owner.activity.finish();
        }
    }
}
