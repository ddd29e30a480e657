/*
 * loadUrl puts the address and title into the intent extras under "url" and "title". onCreate
 * reads them back, builds a vertical layout in code with a title text over a WebView, and loads
 * the address with JavaScript on.
 */
package com.pelriren.geekgamer.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page under its title.
 */
public class WebViewActivity extends AppCompatActivity {

    public static void loadUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        // A missing title extra leaves the text empty.
        titleView.setText(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        root.addView(titleView);
        // Height 0 with weight 1 gives the WebView all the height left below the title.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
