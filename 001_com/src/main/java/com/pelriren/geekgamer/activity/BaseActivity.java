package com.pelriren.geekgamer.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.pelriren.geekgamer.Interface.IAdapter;

/**
 * The app's screens: an AppCompatActivity that its data loaders drive through IAdapter, and that
 * tells them whether it is in the foreground (isResume).
 */
public abstract class BaseActivity extends AppCompatActivity implements IAdapter {
    public boolean isResume;

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }
}
