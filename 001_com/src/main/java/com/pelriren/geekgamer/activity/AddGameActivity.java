/*
 * Shows a list of entries to take over as games, filled by an AppListLoader running on a
 * background thread. The loader calls back through setListViewAdapter, notifyDataSetChanged and
 * LoadDataFinish, and each of these posts a message to a main-looper handler, so the view changes
 * happen on the main thread. Until loading finishes, a spinner turns and list touches are
 * swallowed; the finish message stops the spinner and restores touch. onDestroy releases the
 * loader and drops the handler, so callbacks that arrive later are ignored.
 */
package com.pelriren.geekgamer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelriren.geekgamer.R;

import app.overlay.FloatToast;

import app.home.AppListLoader;

import app.util.TitleBarUtil;

public class AddGameActivity extends BaseActivity {
    private ListView mLv;
    /**
     * Message codes that map the three loader callbacks onto the main-thread handler.
     */
    private final int SET_ADAPTER_MSG = 1;
    private final int NOTIFY_DATA_CHANGE_MSG = 2;
    private final int LOAD_DATA_FINISH_MSG = 3;
    private TextView mTvGameAdAction;
    private ImageView mIv_rotate;
    /**
     * Serves as the background Runnable and as the flag that tells the handler whether data
     * updates still apply; it is set to null in onDestroy.
     */
    private AppListLoader addGameLoadDataRunnable;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SET_ADAPTER_MSG:
                    // The check is needed because onDestroy sets mLv to null while messages may
                    // still be queued.
                    if (mLv != null)
                        mLv.setAdapter((ListAdapter) msg.obj);
                    break;
                case NOTIFY_DATA_CHANGE_MSG:
                    synchronized (this) {
                        // The adapter is refreshed only while the loader is still set, so queued
                        // updates are dropped once the screen is destroyed.
                        if (addGameLoadDataRunnable != null)
                            ((BaseAdapter) msg.obj).notifyDataSetChanged();
                    }
                    break;
                case LOAD_DATA_FINISH_MSG:
                    // Stops the spinner, hides it and removes the touch blocker set in initEvent,
                    // so the list can scroll from now on.
                    if (mIv_rotate != null) {
                        mIv_rotate.clearAnimation();
                        mIv_rotate.setVisibility(View.GONE);
                        mLv.setOnTouchListener(null);
                    }
                    break;
            }
        }
    };

    private void initAnimator() {
        // The spinner turns about its own center, once every 300 ms, and repeats until
        // clearAnimation is called.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mIv_rotate.startAnimation(rotateAnimation);
    }

    private void initData() {
        addGameLoadDataRunnable = new AppListLoader(this);
        // The loader starts before initEvent and initAnimator run; its results still reach the
        // list only through the handler on the main thread.
        new Thread(addGameLoadDataRunnable).start();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        // 加载完成前屏蔽列表触摸
        mLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        findViewById(R.id.tv_game_ad).setOnClickListener(v -> {
        });
    }

    @Override
    public void setListViewAdapter(BaseAdapter adapter) {
        // The handler is null after onDestroy, so loader calls made after that point are dropped.
        if (mHandler != null)
            mHandler.obtainMessage(SET_ADAPTER_MSG, adapter).sendToTarget();
    }

    @Override
    public void notifyDataSetChanged(BaseAdapter adapter) {
        if (mHandler != null)
            mHandler.obtainMessage(NOTIFY_DATA_CHANGE_MSG, adapter).sendToTarget();
    }

    @Override
    public void LoadDataFinish() {
        if (mHandler != null)
            mHandler.obtainMessage(LOAD_DATA_FINISH_MSG).sendToTarget();
    }

    @Override
    public void exception(int messageRes) {
        // Called from the loader thread, so the floating toast is shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatToast.makeText(AddGameActivity.this, messageRes, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(this, R.layout.activity_add_game, null);
        setContentView(root);
        mLv = (ListView) findViewById(R.id.lv);
        mIv_rotate = (ImageView) findViewById(R.id.iv_rotate);
        TitleBarUtil.setupTitleBar(this, getString(R.string.take_over_game), true);
        initData();
        initEvent();
        initAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader is released before the references are cleared, and the list adapter is
        // detached so the list no longer holds it.
        addGameLoadDataRunnable.release();
        addGameLoadDataRunnable = null;
        mHandler = null;
        mLv.setAdapter(null);
        mLv = null;
        mIv_rotate = null;
        System.gc();
    }
}
