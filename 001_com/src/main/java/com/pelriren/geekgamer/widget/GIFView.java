package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF resource in a loop. A resource that is not a GIF is shown as a still drawable.
 */
public class GIFView extends View {
    private Movie movie;
    private Drawable still;
    private long movieStart;
    private boolean playing;

    public GIFView(Context context) {
        this(context, null);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws only on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setSource(int resId) {
        try (InputStream in = getResources().openRawResource(resId)) {
            setMovie(Movie.decodeStream(in));
        } catch (IOException ignored) {
            // The movie is already set; only closing the stream failed.
        }
        // decodeStream answers null for data it cannot read as a movie. setMovie(null) has already
        // cleared still, so still is set only after it.
        if (movie == null) {
            still = getContext().getDrawable(resId);
        }
    }

    /**
     * Starts playing movie from its first frame; null clears the view.
     */
    public void setMovie(Movie movie) {
        this.movie = movie;
        still = null;
        // Zero marks "not started". The first onDraw stamps the start time, so playback counts
        // from the first frame shown, not from this call.
        movieStart = 0;
        playing = movie != null;
        requestLayout();
        invalidate();
    }

    /**
     * Holds the current frame.
     */
    public void stop() {
        playing = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        } else if (still != null) {
            setMeasuredDimension(resolveSize(still.getIntrinsicWidth(), widthMeasureSpec), resolveSize(still.getIntrinsicHeight(), heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            // Elapsed time wraps at the duration: with a 1000 ms movie, a draw 2350 ms after the
            // first one shows the frame at 350 ms. A zero duration is skipped because the modulo
            // would throw, so such a movie stays on one frame.
            if (playing && movie.duration() > 0) {
                movie.setTime((int) ((now - movieStart) % movie.duration()));
            }
            // For example, a 100 px wide movie in a 200 px wide view is drawn at horizontal scale
            // 2.
            canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
            movie.draw(canvas, 0, 0);
            if (playing) {
                postInvalidateOnAnimation();
            }
        } else if (still != null) {
            still.setBounds(0, 0, getWidth(), getHeight());
            still.draw(canvas);
        }
    }
}
