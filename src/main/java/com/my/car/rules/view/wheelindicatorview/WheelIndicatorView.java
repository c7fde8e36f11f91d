/*
 * Draws a full light-grey ring, then one coloured arc per item, end to end, clockwise from the
 * top. Each arc sweeps 360 × filledPercent / 100 × weight / total weight × progress.
 * setFilledPercent and addWheelIndicatorItem redraw at once. The animator drives progress from 0
 * to 1, so all the arcs grow together.
 */
package com.my.car.rules.view.wheelindicatorview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grey ring, of which the filled percent, clockwise from the top, is drawn as coloured arcs, one
 * per item and sized by the items' weights. startItemsAnimation grows the arcs from nothing.
 */
public class WheelIndicatorView extends View {
    private final List<WheelIndicatorItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept between 0 and 100 by the setter.
     */
    private int filledPercent;
    /** How much of the filled part is drawn, 0 to 1; the animation moves it. */
    private float progress = 1f;

    public WheelIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16 * getResources().getDisplayMetrics().density);
    }

    public void setFilledPercent(int percent) {
        // 120 becomes 100, and -5 becomes 0.
        filledPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void addWheelIndicatorItem(WheelIndicatorItem item) {
        items.add(item);
        invalidate();
    }

    public void startItemsAnimation() {
        // One second from 0 to 1, redrawing on each update; progress is left at 1 when it ends.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring's stroke stays inside the square.
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the largest square that fits inside the padding.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);

        float total = 0;
        for (WheelIndicatorItem item : items) {
            total += item.getWeight();
        }
        // With no weight, only the grey ring is drawn, which avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        float start = -90;
        for (WheelIndicatorItem item : items) {
            // With filledPercent 50, weights 1 and 3, and progress 1, the sweeps are 45 and 135:
            // -90 to -45, then -45 to 90.
            float sweep = 360f * filledPercent / 100 * item.getWeight() / total * progress;
            paint.setColor(item.getColor());
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
