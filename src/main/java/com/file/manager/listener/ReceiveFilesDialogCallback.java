package com.file.manager.listener;

import com.file.manager.activity.ReceiveFilesActivity;

/**
 * 接收文件页面
 */
class ReceiveFilesDialogCallback implements ConfirmResultCallback {
    final ReceiveFilesTransferListener owner;

    ReceiveFilesDialogCallback(ReceiveFilesTransferListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean selectResult) {
        // Stores the user's choice; the detail screen opens only when it is true.
        ReceiveFilesActivity.setReceiving(owner.activity, selectResult);
        // Files that all arrived before the answer open the detail screen now.
        owner.openDetailWhenComplete((FileTransferInfo) ReceiveFilesActivity.getTransferTasks(owner.activity).get(0));
    }
}
