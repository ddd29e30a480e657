package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup (com.lxj.xpopup), an outside library that can't be had here: the options
 * XPopup.Builder gives a popup.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}
