/*
 * Draws a disc of six 60-degree wedges, taking titles and colours by index and starting at the
 * top, going clockwise. The number of the wedge under ACTION_DOWN is kept in pressed, and onDraw
 * reads it to darken that wedge. ACTION_UP reports the wedge to the listener only when it matches
 * the pressed one. onMeasure makes the view square, and radius() uses the smaller side, so drawing
 * and hit-testing agree.
 */
package com.my.car.rules.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The start menu: a disc of six labelled segments, numbered 1 to 6 clockwise from the top. A tap
 * that starts and ends on the same segment is reported with that segment's number.
 */
public class CircleMenuView extends View {

    public interface onYuanPanClickListener {
        void onClick(View view, int i);
    }

    private static final String[] TITLES = {"科目一", "科目二", "科目三", "科目四", "拿驾照", "设置"};
    /**
     * Indexed by the same i as TITLES in onDraw. segmentAt assumes exactly six wedges of 60
     * degrees each.
     */
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFE53935, 0xFF546E7A};
    /**
     * Translucent black, drawn a second time over the pressed wedge.
     */
    private static final int PRESSED = 0x55000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private onYuanPanClickListener listener;
    /**
     * 0 means no wedge is pressed; otherwise it holds the wedge number, 1 to 6.
     */
    private int pressed;

    public CircleMenuView(Context context) {
        this(context, null);
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnClickListener(onYuanPanClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the smaller measured side for both sides, so 600 by 800 becomes 600 by 600.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < TITLES.length; i++) {
            paint.setColor(COLORS[i]);
            // Canvas angles run clockwise from three o'clock, so -90 starts at the top. For i = 1
            // the wedge runs from -30 to 30 degrees.
            canvas.drawArc(oval, -90 + i * 60, 60, true, paint);
            // pressed is 1-based, while i is 0-based.
            if (pressed == i + 1) {
                paint.setColor(PRESSED);
                canvas.drawArc(oval, -90 + i * 60, 60, true, paint);
            }
            // The wedge's middle angle, measured clockwise from the top: sin gives the x offset
            // and cos the upward offset, at 62% of the radius. Ascent is negative, so subtracting
            // (ascent + descent) / 2 centres the text vertically.
            double middle = Math.toRadians(i * 60 + 30);
            float x = cx + (float) (Math.sin(middle) * r * 0.62);
            float y = cy - (float) (Math.cos(middle) * r * 0.62) - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(TITLES[i], x, y, textPaint);
        }
    }

    /** The segment 1-6 under (x, y), or 0 outside the disc. */
    private int segmentAt(float x, float y) {
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        // Compares squared distances, so no square root is needed.
        if (dx * dx + dy * dy > radius() * radius()) {
            return 0;
        }
        // Screen y grows downward, so atan2(dx, -dy) is the angle clockwise from the top: straight
        // up gives 0, and to the right gives 90.
        double angle = Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) {
            angle += 360;
        }
        // 75 degrees gives 1, which is segment 2. The cap keeps an angle of exactly 360 on segment
        // 6.
        return Math.min((int) (angle / 60), 5) + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = segmentAt(event.getX(), event.getY());
                invalidate();
                // Returning false outside the disc means the view does not receive the rest of
                // that gesture.
                return pressed != 0;
            case MotionEvent.ACTION_UP:
                int segment = segmentAt(event.getX(), event.getY());
                // Sliding onto another wedge, or off the disc, before lifting the finger reports
                // nothing.
                boolean tap = segment != 0 && segment == pressed;
                pressed = 0;
                invalidate();
                if (tap && listener != null) {
                    listener.onClick(this, segment);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the highlight and never reports a segment.
                pressed = 0;
                invalidate();
                return true;
        }
        return true;
    }
}
