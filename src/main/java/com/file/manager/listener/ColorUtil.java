/*
 * Reads a color resource through ContextCompat, which picks the call suited to the platform level.
 */
package com.file.manager.listener;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ColorUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
