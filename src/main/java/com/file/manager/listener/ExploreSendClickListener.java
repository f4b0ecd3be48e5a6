/*
 * Click handler on the explore page's send tile. It always opens SendFileTypeActivity from the app
 * context and, unlike the category tiles, never checks the cache or shows the hint.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.SendFileTypeActivity;

class ExploreSendClickListener implements View.OnClickListener {
    final ExplorePage page;

    ExploreSendClickListener(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(AppContextHolder.getContext(), SendFileTypeActivity.class);
        // Needed when starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
