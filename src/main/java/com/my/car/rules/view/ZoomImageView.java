/*
 * Keeps one Matrix as the picture's transform and pushes every change to it through
 * setImageMatrix. fit() sets the matrix so the picture is centred and scaled to fit, and records
 * that scale as fitScale. Pinches multiply the matrix, clamped so the total scale stays between
 * fitScale and MAX_ZOOM times it. One-finger drags translate it. Every change ends in keepInside.
 */
package com.my.car.rules.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a picture fitted to the view; two fingers zoom it between its fitted size and four times
 * that, and one finger moves a zoomed picture.
 */
public class ZoomImageView extends ImageView {
    /**
     * Relative to fitScale, not to the bitmap's own size.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The scale right after fit(), which is also the smallest scale a pinch allows.
     */
    private float fitScale = 1f;
    /**
     * The previous pointer position; drags move the picture by the difference.
     */
    private float lastX, lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix is only used in MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the factor so scale times factor stays within fitScale and fitScale * 4.
                // For example, with fitScale 0.5, scale 1.8 and a gesture of 1.5, the cap 2 / 1.8
                // is about 1.11, so the scale ends at 2.0.
                float factor = Math.max(fitScale / scale, Math.min(detector.getScaleFactor(), fitScale * MAX_ZOOM / scale));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits, which also drops any zoom.
        fit();
    }

    private void fit() {
        // Needs both an image and a laid-out size. An image set before layout is fitted later,
        // from onSizeChanged.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF bitmap = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.setRectToRect(bitmap, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fitScale = currentScale();
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Scaling is uniform and nothing rotates, so the x scale is the whole scale.
        return values[Matrix.MSCALE_X];
    }

    /** Keeps a picture larger than the view over the whole view, and a smaller one centred. */
    private void keepInside() {
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        // With a width of 100 and a rect from 10 to 210, min(0, -10) is -10 and max(-110, -10) is
        // -10, so the left edge moves to 0.
        float dx = rect.width() <= getWidth() ? getWidth() / 2f - rect.centerX()
                : Math.max(getWidth() - rect.right, Math.min(0, -rect.left));
        float dy = rect.height() <= getHeight() ? getHeight() / 2f - rect.centerY()
                : Math.max(getHeight() - rect.bottom, Math.min(0, -rect.top));
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Fed every event first, so isInProgress is up to date below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                // Updated even without a pan, so lifting the second finger does not make the
                // picture jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }
}
