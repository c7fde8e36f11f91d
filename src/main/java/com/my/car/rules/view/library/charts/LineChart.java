/*
 * Draws a chart from two Axis objects that hold the ranges and label adapters, mapping values to
 * pixels through toX and toY inside fixed dp margins. onDraw draws the axes, then labels every
 * getStep, then each Line as a path with dots, then the highlight. onTouchEvent stores the entry
 * nearest to the touch in HighLight, and onDraw reads it back from there. The range and lines
 * setters redraw the chart.
 */
package com.my.car.rules.view.library.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.my.car.rules.view.library.data.Entry;
import com.my.car.rules.view.library.data.Line;
import com.my.car.rules.view.library.data.Lines;
import com.my.car.rules.view.library.model.Axis;
import com.my.car.rules.view.library.model.HighLight;

/**
 * Draws lines of points over an x and a y axis, each axis labelled through its value adapter.
 * While the highlight is enabled, a touch marks the point nearest to it and shows its label.
 */
public class LineChart extends View {
    /**
     * Handed out by the getters so callers can set adapters. Changes made through them do not
     * redraw the chart by themselves.
     */
    private final Axis xAxis = new Axis();
    private final Axis yAxis = new Axis();
    private final HighLight highLight = new HighLight();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Pixels per dp, used for every margin, stroke and offset.
     */
    private final float density;
    private Lines lines;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#1E88E5"));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The same HighLight that onDraw and onTouchEvent read. Enabling it is what makes touches mark
     * points.
     */
    public HighLight get_HighLight1() {
        return highLight;
    }

    public Axis get_XAxis() {
        return xAxis;
    }

    public Axis get_YAxis() {
        return yAxis;
    }

    public void setLines(Lines lines) {
        this.lines = lines;
        invalidate();
    }

    public void setYMax_Min(double min, double max) {
        yAxis.setMinMax(min, max);
        invalidate();
    }

    public void setXAix_MaxMin(double min, double max) {
        xAxis.setMinMax(min, max);
        invalidate();
    }

    private float left() {
        // Leaves 36dp on the left for the y labels.
        return getPaddingLeft() + 36 * density;
    }

    private float bottom() {
        // Leaves 20dp at the bottom for the x labels.
        return getHeight() - getPaddingBottom() - 20 * density;
    }

    private float toX(double x) {
        float right = getWidth() - getPaddingRight() - 16 * density;
        double range = xAxis.getMax() - xAxis.getMin();
        // Maps min to the left edge and max to the right edge linearly. With range 0 to 10 and
        // edges at 50 and 250, x = 5 gives 150. A zero range puts every point on the left edge
        // instead of dividing by zero.
        return (float) (left() + (range == 0 ? 0 : (x - xAxis.getMin()) / range * (right - left())));
    }

    private float toY(double y) {
        float top = getPaddingTop() + 20 * density;
        double range = yAxis.getMax() - yAxis.getMin();
        // Inverted, so min sits at the bottom and max 20dp below the top.
        return (float) (bottom() - (range == 0 ? 0 : (y - yAxis.getMin()) / range * (bottom() - top)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = left(), bottom = bottom();
        canvas.drawLine(left, bottom, toX(xAxis.getMax()), bottom, axisPaint);
        canvas.drawLine(left, bottom, left, toY(yAxis.getMax()), axisPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // With range 0 to 100, getStep is 10, so there are 11 labels, at 0, 10, …, 100.
        for (double x = xAxis.getMin(); x <= xAxis.getMax(); x += xAxis.getStep()) {
            canvas.drawText(xAxis.getValueAdapter().value2String(x), toX(x), bottom + 14 * density, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (double y = yAxis.getMin(); y <= yAxis.getMax(); y += yAxis.getStep()) {
            // Right-aligned 4dp left of the axis and dropped 4dp, so the text sits beside its
            // level.
            canvas.drawText(yAxis.getValueAdapter().value2String(y), left - 4 * density, toY(y) + 4 * density, textPaint);
        }
        if (lines == null) {
            return;
        }
        for (Line line : lines.getLines()) {
            // One Path is reused and reset for every line.
            path.reset();
            for (Entry entry : line.getEntries()) {
                // The first entry starts the path, and each later one joins it to the previous
                // entry.
                if (path.isEmpty()) {
                    path.moveTo(toX(entry.getX()), toY(entry.getY()));
                } else {
                    path.lineTo(toX(entry.getX()), toY(entry.getY()));
                }
                // One paint serves both, so the style is switched between the filled dots and the
                // stroked path.
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(toX(entry.getX()), toY(entry.getY()), 3 * density, linePaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, linePaint);
        }
        Entry entry = highLight.getEntry();
        if (highLight.isEnable() && entry != null) {
            float x = toX(entry.getX()), y = toY(entry.getY());
            // A vertical guide from the x axis up to the top of the plot.
            canvas.drawLine(x, bottom, x, toY(yAxis.getMax()), axisPaint);
            canvas.drawCircle(x, y, 5 * density, linePaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String label = highLight.getLabel();
            float half = textPaint.measureText(label) / 2;
            // Clamps the label centre between half and the width minus half, so the label stays on
            // screen.
            canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, x)), y - 8 * density, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the highlight disabled or no lines, the view handles the touch as usual.
        if (!highLight.isEnable() || lines == null) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        for (Line line : lines.getLines()) {
            for (Entry entry : line.getEntries()) {
                // Only horizontal distance counts, across all lines. Because the test is strict,
                // ties keep the earlier entry.
                if (nearest == null || Math.abs(toX(entry.getX()) - event.getX()) < Math.abs(toX(nearest.getX()) - event.getX())) {
                    nearest = entry;
                }
            }
        }
        // Stays null if there are no entries; onDraw checks for that.
        highLight.setEntry(nearest);
        invalidate();
        return true;
    }
}
