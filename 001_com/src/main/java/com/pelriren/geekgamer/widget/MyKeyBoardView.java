package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * One key on the keyboard canvas: its icon, with an optional number in its corner and a ring when
 * highlighted.
 */
public class MyKeyBoardView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int num;
    private boolean highlighted;

    public MyKeyBoardView(Context context) {
        super(context);
        // Callers read these params back and set margins on them before the view has a parent.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows num in the icon's corner; 0 shows none.
     */
    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public void highlight() {
        highlighted = true;
        invalidate();
    }

    public int getKBVWidth() {
        return getMeasuredWidth();
    }

    public int getKBVHeight() {
        return getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (highlighted) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            canvas.drawCircle(cx, cy, Math.min(cx, cy) - 2, paint);
        }
        if (num > 0) {
            // A yellow badge in the top-right corner, clear of the key's name on the icon.
            float r = getHeight() / 5f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);
            canvas.drawCircle(getWidth() - r, r, r, paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(r * 1.7f);
            canvas.drawText(String.valueOf(num), getWidth() - r, r - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setColor(Color.WHITE);
        }
    }
}
