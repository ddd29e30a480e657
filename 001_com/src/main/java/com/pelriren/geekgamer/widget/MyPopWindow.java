package com.pelriren.geekgamer.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup menu: each view of contentView whose id is in itemIds reports its click to the listener.
 */
public class MyPopWindow extends PopupWindow {
    private IPopWindowItemClick itemClick;

    public MyPopWindow(View contentView, int[] itemIds, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        for (int id : itemIds) {
            contentView.findViewById(id).setOnClickListener(v -> {
                if (itemClick != null) {
                    itemClick.onPopWindowItemClick(v);
                }
            });
        }
    }

    public void addIPopWindowItemClickListener(IPopWindowItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface IPopWindowItemClick {
        void onPopWindowItemClick(View view);
    }
}
