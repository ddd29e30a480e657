/*
 * Exposes getData to WebView JavaScript; each call passes the string to an optional callback, then
 * cancels the dialog.
 */
package com.weltalia.module_login.setting;

import android.app.Dialog;
import android.webkit.JavascriptInterface;

public class JsDialogBridge {
    private Dialog dialog;
    private JsDialogBridge.Callback callback;

    public JsDialogBridge(Dialog dialog, JsDialogBridge.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @JavascriptInterface
    public void getData(String data) {
        if (callback != null) {
            callback.onResult(data);
        }
        // Runs even when no callback was given.
        dialog.cancel();
    }

    public interface Callback {
        void onResult(String data);
    }
}
