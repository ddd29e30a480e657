package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Full-screen canvas that holds the key views at their margins. While a key is dragged it also
 * draws a cross of two lines through the key's centre.
 */
public class MyCanvasView extends RelativeLayout {
    private final Paint linePaint = new Paint();
    private int lineX;
    private int lineY;
    private boolean showLines;

    public MyCanvasView(Context context) {
        this(context, null);
    }

    public MyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own drawing unless told otherwise.
        setWillNotDraw(false);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    /**
     * Shows a horizontal and a vertical line across the whole view through (x, y).
     */
    public void drawtenline(int x, int y) {
        lineX = x;
        lineY = y;
        showLines = true;
        invalidate();
    }

    /**
     * The drag ended: the cross is removed.
     */
    public void up() {
        showLines = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showLines) {
            canvas.drawLine(0, lineY, getWidth(), lineY, linePaint);
            canvas.drawLine(lineX, 0, lineX, getHeight(), linePaint);
        }
    }
}
