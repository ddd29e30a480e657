/*
 * Both touch methods answer false without asking ViewPager while swiping is off. The page's own
 * views then get the gestures, and only setCurrentItem turns pages.
 */
package com.pelriren.geekgamer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns pages only from code, unless swiping is switched on.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Off until setScrollable(true) is called.
     */
    private boolean scrollable;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && skips super when swiping is off, so ViewPager never starts a drag.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
