package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * An arrow that each click turns between collapsed (pointing right) and showing (pointing down).
 */
public class MyShowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean showing;

    public MyShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The state flips before the click listener runs, so the listener reads the new state.
     */
    @Override
    public boolean performClick() {
        showing = !showing;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        path.reset();
        if (showing) {
            path.moveTo(w / 4, h * 3 / 8);
            path.lineTo(w / 2, h * 5 / 8);
            path.lineTo(w * 3 / 4, h * 3 / 8);
        } else {
            path.moveTo(w * 3 / 8, h / 4);
            path.lineTo(w * 5 / 8, h / 2);
            path.lineTo(w * 3 / 8, h * 3 / 4);
        }
        canvas.drawPath(path, paint);
    }
}
