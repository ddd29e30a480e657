package com.pelriren.geekgamer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelriren.geekgamer.R;

import app.keyboard.AppConfig;

/**
 * Picks the handle type the home screen shows for a wireless receiver: XB (powerType 1) or PS
 * (powerType 2); the screen closes on the choice.
 */
public class SelectHandleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_handle);
        findViewById(R.id.rl_handle_xb).setOnClickListener(v -> select((byte) 1));
        findViewById(R.id.rl_handle_ps).setOnClickListener(v -> select((byte) 2));
    }

    private void select(byte powerType) {
        AppConfig.powerType = powerType;
        finish();
    }
}
