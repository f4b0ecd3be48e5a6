package com.file.manager.listener;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Passes window insets straight to the layout and returns whatever it gives back.
 */
public class CoordinatorInsetsListener implements InsetsListener {
    final CoordinatorLayout layout;

    public CoordinatorInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return CoordinatorInsetsListener.this.layout.a(insets);
    }
}
