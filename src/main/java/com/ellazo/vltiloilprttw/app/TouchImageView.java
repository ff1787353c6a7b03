package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image in the view, zooms it with a pinch and pans a zoomed image
 * with a drag, always keeping the image within the view's edges.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /** Zoom relative to the fitted image: 1 is unzoomed. */
    private float zoom = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                matrix.postScale(next / zoom, next / zoom, detector.getFocusX(), detector.getFocusY());
                zoom = next;
                keepInside();
                return true;
            }
        });
    }

    /** Fits the image in the new size, centred and unzoomed. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
        matrix.setScale(fit, fit);
        zoom = 1f;
        keepInside();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            // A pinch belongs to this page: the pager must not turn it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays down.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }

    /** Whether a zoomed image still has a part beyond the left (direction < 0) or right edge. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = imageRect();
        if (r == null) {
            return false;
        }
        return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        return r;
    }

    /** Centres the image on an axis where it is smaller than the view, else closes any gap at an edge. */
    private void keepInside() {
        RectF r = imageRect();
        if (r != null) {
            matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
