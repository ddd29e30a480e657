package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup), an outside library that can't be had
 * here: a popup along the bottom of the screen, full width (see BasePopupView).
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
