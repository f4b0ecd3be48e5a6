/*
 * Click handler on ExplorePage's junk view. It always opens JunkCleanActivity in a new task and
 * checks no scan results, so it never shows the hint.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.JunkCleanActivity;

class JunkCleanClickListener implements View.OnClickListener {
    final ExplorePage page;

    JunkCleanClickListener(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(AppContextHolder.getContext(), JunkCleanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
