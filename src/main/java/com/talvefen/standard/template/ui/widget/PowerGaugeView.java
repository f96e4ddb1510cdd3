/*
 * Draws a grey 270 degree track starting at 135 degrees, with a blue arc over it whose sweep is
 * currentValue percent of the track. animateTo runs a ValueAnimator from currentValue past the
 * target in the direction of travel, passing that direction to its end listener.
 */
package com.talvefen.standard.template.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An arc gauge from 0 to 100. animateTo overshoots the target by 10 and then settles back on it.
 */
public class PowerGaugeView extends View {

    int currentValue;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PowerGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24);
    }

    public void animateTo(int target) {
        boolean up = target >= currentValue;
        // e.g. from 70 to 40 the animator runs to 30, and from 40 to 70 it runs to 80.
        ValueAnimator animator = ValueAnimator.ofInt(currentValue, up ? target + 10 : target - 10);
        animator.addUpdateListener(new GaugeUpdateListener(this));
        animator.addListener(new GaugeAnimatorListener(this, up));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0xFFDDDDDD);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(0xFF1E88E5);
        // Values outside 0 to 100, such as an overshoot to 110, draw as a full or empty arc; e.g.
        // 50 sweeps 135 degrees.
        canvas.drawArc(bounds, 135, 270 * Math.max(0, Math.min(100, currentValue)) / 100f, false, paint);
    }
}
