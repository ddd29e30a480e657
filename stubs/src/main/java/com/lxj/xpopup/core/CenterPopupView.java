package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup), an outside library that can't be had
 * here: a popup in the middle of the screen (see BasePopupView).
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
