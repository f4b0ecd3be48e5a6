/*
 * Sets the outline to an oval that fills the drawable's current bounds, copied fresh on each call.
 */
package com.file.manager.listener;

import android.graphics.Outline;

class OvalOutlineProvider extends CheckableRingDrawable {

    @Override
    public void getOutline(Outline outline) {
        copyBounds(bounds);
        outline.setOval(bounds);
    }

}
