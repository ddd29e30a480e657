package com.pelriren.geekgamer.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelriren.geekgamer.R;

import app.keyboard.CommitLog;

/**
 * The commit-log screen of the "commitlog" build: shows the lines CommitLog has written.
 */
public class CommitLogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitlog);
        byte[] log = CommitLog.getInstance().readAll();
        ((TextView) findViewById(R.id.commit_log)).setText(log == null ? "" : new String(log));
    }
}
