package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's XPopupCallback (com.lxj.xpopup), an outside library that can't be had here:
 * told when a popup has been created, shown and dismissed.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
