/*
 * Records the position of every pointer on each touch event, keyed by its pointer id, then
 * redraws. onDraw draws a ring and the truncated coordinates for each stored id. An entry is
 * replaced by newer positions of the same id and is removed only by reset.
 */
package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Multi-touch test: each finger's last position is drawn as a circle with its coordinates, and
 * stays until reset.
 */
public class MultiPointView extends View {
    private final SparseArray<PointF> points = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiPointView(Context context) {
        this(context, null);
    }

    public MultiPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setTextSize(32);
    }

    public void reset() {
        points.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            // A finger keeps its id while it is down, so a moving finger overwrites its own entry.
            // A lifted finger's entry stays at its last place.
            points.put(event.getPointerId(i), new PointF(event.getX(i), event.getY(i)));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.valueAt(i);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(point.x, point.y, 60, paint);
            paint.setStyle(Paint.Style.FILL);
            // The text starts 70 px right of the centre, just past the 60 px ring.
            canvas.drawText((int) point.x + ", " + (int) point.y, point.x + 70, point.y, paint);
        }
    }
}
