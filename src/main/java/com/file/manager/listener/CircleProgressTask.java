/*
 * Runnable that applies a progress value, fixed when it is built, to a Circle view each time it
 * runs.
 */
package com.file.manager.listener;

import com.file.manager.view.Circle;

public class CircleProgressTask implements Runnable {
    final int progress;
    final Circle circle;

    public CircleProgressTask(Circle circle, int i) {
        this.circle = circle;
        progress = i;
    }

    @Override
    public void run() {
        circle.setProgress(progress);
    }
}
