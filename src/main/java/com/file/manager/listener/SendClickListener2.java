package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.SendFileTypeActivity;

class SendClickListener2 implements View.OnClickListener {
    final ExplorePage page;

    SendClickListener2(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void onClick(View view) {
        // Opens the send screen with no check on stored data.
        Intent intent = new Intent(AppContextHolder.getContext(), SendFileTypeActivity.class);
        // Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
