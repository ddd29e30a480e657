/*
 * Shows a privacy consent dialog that switches between a short notice with clickable links and an
 * expanded detail view. The `expanded` flag decides what each button does. In the short state, the
 * left button finishes with result 1001 and the right button expands. In the expanded state, the
 * left button collapses back and the right button finishes with result 1002. Links in the notice
 * HTML are swapped for handlers that log the URL and open it with a VIEW intent, and the back key
 * is consumed so it does not close the dialog.
 */
package com.pelriren.geekgamer.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pelriren.geekgamer.R;

import com.weltalia.library_base.common.LogUtil;

public class PrivacyDlgActivity extends Activity {
    private TextView leftButton;
    private TextView rightButton;
    private TextView privacyText;
    private TextView detailText;
    private View contentPanel;
    private TextView titleView;
    /**
     * False shows the short notice and true shows the detail panel; only onCreate and the two
     * click handlers change it.
     */
    private boolean expanded;

    /**
     * Copies the parsed HTML into a mutable builder so each link span can be replaced in place.
     * The builder has the markup's length, so the range covers every URLSpan in the text.
     */
    private CharSequence linkifyHtml(String html) {
        Spanned markup = Html.fromHtml(html);
        SpannableStringBuilder ssb = new SpannableStringBuilder(markup);

        for (URLSpan span : ssb.getSpans(0, markup.length(), URLSpan.class)) {
            replaceUrlSpan(ssb, span);
        }
        return ssb;
    }

    private void initListeners() {
        // Uses the views found by initViews, so it must run after initViews or these fields are
        // still null.
        privacyText.setText(linkifyHtml(getString(R.string.app_pri_statement_notice)));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        leftButton.setOnClickListener(v -> onPrimaryClick(v));
        rightButton.setOnClickListener(v -> onSecondaryClick(v));
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        contentPanel = findViewById(R.id.dlg_content);
        privacyText = findViewById(R.id.dlg_text);
        detailText = findViewById(R.id.dlg_detail);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
    }

    private void onPrimaryClick(View v) {
        if (expanded) {
            expanded = false;
            titleView.setText(R.string.app_pri_statement_short_title);
            contentPanel.setVisibility(View.VISIBLE);
            detailText.setVisibility(View.GONE);
            rightButton.setText(R.string.app_pri_statement_view_detail);
            leftButton.setText(R.string.app_pri_statement_single_title);
        } else {
            // The two exits report different result codes: 1001 from the short notice here, 1002
            // from the detail view.
            setResult(1001);
            finish();
        }
    }

    private void onSecondaryClick(View v) {
        if (expanded) {
            setResult(1002);
            finish();
        } else {
            expanded = true;
            titleView.setText(R.string.app_pri_statement_long_title);
            contentPanel.setVisibility(View.GONE);
            detailText.setVisibility(View.VISIBLE);
            rightButton.setText(R.string.app_agree_title);
            leftButton.setText(R.string.app_disagree_title);
        }
    }

    private void replaceUrlSpan(SpannableStringBuilder ssb, URLSpan span) {
        // Range and flags are read before the URLSpan is removed, because a removed span no longer
        // has a position in the builder.
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        int flags = ssb.getSpanFlags(span);
        ClickableSpan myActivityLauncher = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LogUtil.log("PrivacyDlgActivity", "URL-click: " + span.getURL());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(span.getURL()));
                startActivity(intent);
            }
        };
        ssb.setSpan(myActivityLauncher, start, end, flags);
        // Removing the original leaves only the logging launcher on that text, so a tap runs it
        // alone.
        ssb.removeSpan(span);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        expanded = false;
        initViews();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; returning true consumes it.
        if (keyCode == 4) return true;
        return super.onKeyDown(keyCode, event);
    }
}
