/*
 * Settings panel for a single value. loadKey copies D of a button whose M is MROCKERVISUAL into
 * one seekbar with range 0..30, and onBack writes the seekbar back into D together with M and R.
 * init repeats the reset done in the constructor.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.keyboard.KeyboardBtn;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

public class PerspectiveFragment extends RelativeLayout implements ConfigPanel {
  private KeyboardBtn keyBtnData;
  private int pageIndex;

  private Service context;
  private View contentView;

  RelativeLayout.LayoutParams layoutParams =
      new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

  private MySeekbar visualSeekbar;

  public PerspectiveFragment(Context paramContext) {
    this(paramContext, null);
  }

  public PerspectiveFragment(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    // The cast requires a Service context; onClose uses it to reach the application.
    this.context = (Service) paramContext;
    initView(paramContext);
    resetSeekbar();
  }

  private void resetSeekbar() {
    this.visualSeekbar.setRange(0, 30);
    this.visualSeekbar.setProgress(0);
  }

  private void initView(Context paramContext) {
    this.contentView = View.inflate(paramContext, 2131493101, null);
    this.contentView.setLayoutParams(layoutParams);
    addView(contentView);
    this.visualSeekbar = ((MySeekbar) this.contentView.findViewById(R.id.visualValue));
  }

  private void loadFromConfig() {
    // Any other M leaves the seekbar untouched, so it keeps its previous progress.
    if (this.keyBtnData.M != ConfigJNIParser.MROCKERVISUAL()) {
      return;
    }
    this.visualSeekbar.setProgress(this.keyBtnData.D);
  }

  @Override
  public void loadKey(KeyboardBtn keyData, int pageIndex) {
    this.pageIndex = pageIndex;
    this.keyBtnData = keyData;
    loadFromConfig();
  }

  @Override
  public void onBack() {
    this.keyBtnData.pageIndex = this.pageIndex;
    this.keyBtnData.M = ConfigJNIParser.MROCKERVISUAL();
    this.keyBtnData.R = 255;
    this.keyBtnData.D = this.visualSeekbar.getProgress();
  }

  @Override
  public void onClose() {
    GeekGamer app = ((GeekGamer) this.context.getApplication());
    KeyboardOverlay overlay = app.getFloatViewManagerService().getKeyboardOverlay();
    overlay.hideOverlay();
    overlay.postShowOverlay(true, true);
  }

  @Override
  public void init() {
    resetSeekbar();
  }
}
