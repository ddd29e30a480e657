package com.pelriren.geekgamer.activity;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.pelriren.geekgamer.R;

import app.keyboard.AppConfig;

/**
 * The hidden debug screen (six taps on About): turns the app's debug mode (AppConfig.isDebug)
 * on or off.
 */
public class DebugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        Switch debug = findViewById(R.id.debug_switch);
        debug.setChecked(AppConfig.isDebug);
        debug.setOnCheckedChangeListener((v, checked) -> AppConfig.isDebug = checked);
    }
}
