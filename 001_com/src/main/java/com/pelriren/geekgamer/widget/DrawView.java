package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Fills itself with one colour, the one last passed to redraw.
 */
public class DrawView extends View {
    private int color;

    public DrawView(Context context) {
        super(context);
    }

    public void redraw(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }
}
