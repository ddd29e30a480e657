/*
 * Fills three text views once, in onCreate, from AppConfig's static device fields; the screen does
 * not refresh if they change while it is open.
 */
package com.pelriren.geekgamer.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelriren.geekgamer.R;

import app.keyboard.AppConfig;

/**
 * The connected device's information (Settings): model, name and firmware version.
 */
public class DeviceInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_device_info);
        ((TextView) findViewById(R.id.device_info_model)).setText(AppConfig.deviceModel);
        ((TextView) findViewById(R.id.device_info_name)).setText(AppConfig.deviceName);
        ((TextView) findViewById(R.id.device_info_firmware)).setText(AppConfig.firmwareVersion);
    }
}
