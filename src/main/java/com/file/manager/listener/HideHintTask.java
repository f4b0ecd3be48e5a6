/*
 * Delayed task, posted by ExplorePage.showHint, that hides the hint layout again.
 */
package com.file.manager.listener;

import android.view.View;

class HideHintTask implements Runnable {
    final ExplorePage page;

    HideHintTask(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void run() {
        page.hintLayout.setVisibility(View.GONE);
    }
}
