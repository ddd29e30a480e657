/*
 * Shows the beginner guide as two images chosen by locale, under a title bar. A device reporting
 * language "zh" and country "CN" gets one image set, and every other locale gets the other.
 * MoreSetting applies the same test to open a matching online guide page through a VIEW intent in
 * a new task.
 */
package com.pelriren.geekgamer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.pelriren.geekgamer.R;

import app.util.TitleBarUtil;

import app.keyboard.LocaleUtils;

public class Xinshouzhiyin extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xinshouzhidao);
        ImageView iv_setting_game = (ImageView) findViewById(R.id.iv_setting_game);
        ImageView iv_geekgamer = (ImageView) findViewById(R.id.iv_geekgamer);

        String language = LocaleUtils.getLanguage();
        String country = LocaleUtils.getCountry();
        // Both parts must match, so "zh" with "TW", or "en" with "CN", falls through to the second
        // image set.
        if (TextUtils.equals(language, "zh")&&TextUtils.equals(country, "CN")){
            iv_setting_game.setImageResource(R.drawable.xinshouzhidao_1);
            iv_geekgamer.setImageResource(R.drawable.xinshouzhidao_3);
        } else {
            iv_setting_game.setImageResource(R.drawable.xinshouzhidao_11);
            iv_geekgamer.setImageResource(R.drawable.xinshouzhidao_33);
        }

        TitleBarUtil.setupTitleBar(this, getString(R.string.beginners_guide), true);
    }

    /**
     * These BaseActivity callbacks are empty: this screen loads no list, and ids passed to
     * exception are ignored.
     */
    @Override
    public void LoadDataFinish() {

    }

    @Override
    public void notifyDataSetChanged(BaseAdapter baseAdapter) {

    }

    @Override
    public void exception(int nID) {

    }

    @Override
    public void setListViewAdapter(BaseAdapter baseAdapter) {

    }

    public void onBack(View view) {
        finish();
    }


    /**
     * Repeats the locale test from onCreate so the opened page's language matches the images
     * shown.
     */
    public void MoreSetting(View view) {
        String language = LocaleUtils.getLanguage();
        String country = LocaleUtils.getCountry();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (TextUtils.equals(language, "zh")&&TextUtils.equals(country, "CN")){
            intent.setData(Uri.parse("https://guide.example/beginner-guide?lang=zh-CN"));
        } else {
            intent.setData(Uri.parse("https://guide.example/beginner-guide?lang=en"));
        }
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }
}
