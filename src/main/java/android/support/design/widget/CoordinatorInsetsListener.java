/*
 * Forwards window insets dispatched to a view on to the CoordinatorLayout given at construction,
 * and returns whatever insets that layout's setWindowInsets hands back, so dispatch continues with
 * them.
 */
package android.support.design.widget;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public class CoordinatorInsetsListener implements OnApplyWindowInsetsListener {
    final CoordinatorLayout layout;

    public CoordinatorInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CoordinatorInsetsListener.this.layout.setWindowInsets(insets);
    }
}
