package com.file.manager.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.file.manager.listener.CircleAnimationListener;
import com.file.manager.listener.CircleProgressTask;

/**
 * The score ring of the home tab: a faint full ring and, over it, an arc for the value out of 100.
 * A new value is animated from the one shown.
 */
public class Circle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int currentValue;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public static void setCurrentValue(Circle circle, int value) {
        circle.currentValue = value;
    }

    /**
     * Before the ring has a size, the value is applied once it is laid out.
     */
    public void setProgress(int progress) {
        if (getWidth() == 0) {
            post(new CircleProgressTask(this, progress));
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(currentValue, progress);
        animator.setDuration(600);
        animator.addUpdateListener(new CircleAnimationListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x55FFFFFF);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(bounds, -90, currentValue * 360f / 100, false, paint);
    }
}
