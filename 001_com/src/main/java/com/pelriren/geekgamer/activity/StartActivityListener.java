/*
 * Callback interface that passes a StartActivity instance to its implementer.
 */
package com.pelriren.geekgamer.activity;

public interface StartActivityListener {
    void onStartActivity(StartActivity startActivity);
}
