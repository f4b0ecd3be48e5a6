/*
 * Reacts to receiver-service events for the receive screen and keeps its batch state in
 * ReceiveFilesActivity: the task list, a count of finished files, a dialog-shown flag and the
 * user's answer. Each finished file stops the waiting animation and, the first time only, raises a
 * ConfirmDialog showing the type and the peer name. When getPercent returns 1, the dialog goes to
 * ReceiveFileDetailDialogCallback with just that file. For any other value, the dialog goes to
 * ReceiveFilesDialogCallback and each file is counted toward openDetailWhenComplete.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.ReceiveFileDetailActivity;
import com.file.manager.activity.ReceiveFilesActivity;

/**
 * 接收文件页面
 */
public class ReceiveFilesTransferListener implements ReceiverListener {

    final ReceiveFilesActivity activity;
    private FileTransferInfo currentTask;

    public ReceiveFilesTransferListener(ReceiveFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted(FileTransferInfo fileTransferInfo) {

    }

    @Override
    public void onFinished(final FileTransferInfo fileTransferInfo) {
        ReceiveFilesActivity.getAnimationView(activity).cancelAnimation();
        // A zero count means no file has been counted yet, so any tasks left in the list are
        // dropped before this one is added.
        if (ReceiveFilesActivity.getConnectAttempts(activity) == 0) {
            ReceiveFilesActivity.getTransferTasks(activity).clear();
        }
        if (fileTransferInfo.getPercent() == 1) {
            if (!ReceiveFilesActivity.isBound(activity)) {
                // The flag is set before the dialog is shown, so later finishes do not stack a
                // second dialog.
                ReceiveFilesActivity.setBound(activity, true);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setup(new ReceiveFileDetailDialogCallback(this, fileTransferInfo),
                        fileTransferInfo.getMimeType(), fileTransferInfo.getPeerName());
                confirmDialog.show(activity.getFragmentManager(), "");
            }
        } else {
            // The same flag guards the batch branch, so only the first finished file raises the
            // dialog.
            if (!ReceiveFilesActivity.isBound(activity)) {
                ReceiveFilesActivity.setBound(activity, true);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setup(new ReceiveFilesDialogCallback(this),
                        fileTransferInfo.getMimeType(), fileTransferInfo.getPeerName());
                confirmDialog.show(activity.getFragmentManager(), "");
            }
            // Counted on every finish in this branch, even when no dialog was shown; every file of
            // the batch goes into the list.
            ReceiveFilesActivity.getTransferTasks(activity).add(fileTransferInfo);
            // The count is raised after the add, so it always equals the list size since the last
            // clear.
            ReceiveFilesActivity.incrementConnectAttempts(activity);
            openDetailWhenComplete(fileTransferInfo);
        }
    }

    /**
     * Opens the detail screen with the whole batch once every file has arrived and the user has
     * accepted, whichever comes last.
     */
    void openDetailWhenComplete(FileTransferInfo fileTransferInfo) {
        // Example: getPercent returns 3. The three finishes raise the count to 1, 2 and 3, and
        // only the third passes if the user has already accepted. If the answer comes later,
        // ReceiveFilesDialogCallback calls this with the first listed task, whose getPercent of 3
        // then passes.
        if ((ReceiveFilesActivity.getConnectAttempts(activity) >= fileTransferInfo.getPercent()) && ReceiveFilesActivity.isReceiving(activity)) {
            Intent intent = new Intent(activity, ReceiveFileDetailActivity.class);
            intent.putExtra(AppConstants.EXTRA_TARGET_NAME, fileTransferInfo.getMimeType());
            // The activity's own list object is put into the intent after all files have been
            // added.
            intent.putExtra(AppConstants.EXTRA_FILE_LIST, ReceiveFilesActivity.getTransferTasks(activity));
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onProgress(FileTransferInfo fileTransferInfo, long l, int i, double v, long l1, double v1, long l2) {
        currentTask = fileTransferInfo;
    }

    @Override
    public void onError(FileTransferInfo fileTransferInfo, Exception e) {

    }
}
