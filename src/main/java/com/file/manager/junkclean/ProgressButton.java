/*
 * Draws a pill-shaped progress bar: a light full-width track, a darker fill from the left for the
 * current progress, and the text centered over both. Setters only store the value and call
 * postInvalidate, and onDraw reads the stored values on the next frame.
 */
package com.file.manager.junkclean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The junk screen's button: a bar filled to its progress (0 to 100) with its text in the middle.
 * Progress and text may be set from any thread.
 */
public class ProgressButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private volatile int progress;
    private volatile String text = "";

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, so the size follows the user's font scale.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFF90CAF9);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // The same rectangle is reused for the fill: a width of 300 at progress 40 gives a right
        // edge of 120.
        bounds.right = getWidth() * progress / 100f;
        paint.setColor(0xFF1E88E5);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // Subtracting half of descent plus ascent moves the baseline so the glyphs sit centered on
        // the vertical middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
