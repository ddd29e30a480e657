/*
 * Builds and drives a settings panel that edits one KeyboardBtn in one of six modes: normal, auto,
 * three triple variants and mouse. The constructor inflates the layout, resets every control and
 * wires click listeners. loadKey copies the button's M, P and D values into seekbars and flag
 * icons and picks the mode. onBack writes the chosen mode's controls back into the same
 * KeyboardBtn object. currentLayoutMode and the four flag fields are the state shared by the
 * listeners, setMode and onBack. AppConfig.layoutStyle decides whether triple timings use a high
 * and low seekbar pair packed into two bytes of D, or one single seekbar.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import app.overlay.FloatToast;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamer.widget.SlowScrollView;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

public class NormalKeyFragment extends RelativeLayout implements ConfigPanel {

  /**
   * The constructor casts the given Context to Service, so building this view with any other kind
   * of Context throws ClassCastException. onClose and the auto-mode toast both use it.
   */
  private Service context;
  private SlowScrollView contentScrollView;
  /**
   * Shared object set by loadKey. loadFromConfig reads it and onBack mutates it in place, so
   * loadKey must run before onBack.
   */
  private KeyboardBtn keyBtnData;
  /**
   * Kept only so that onBack can copy it back into keyBtnData.pageIndex.
   */
  private int pageIndex;
  // 0 normal, 1 auto, 2 triple down, 3 triple up, 4 third, 5 mouse
  private int currentLayoutMode = 0;
  /**
   * normalFlags holds the bits toggled by the four normal flag icons (8, 16, 32 and 64) and is
   * written into P as-is by onBack. After a load it also keeps any other bits P carried.
   */
  private int normalFlags = 0;
  /**
   * The triple flag sets are toggled only on 32 and 64. After a load they also hold the other bits
   * of P inside 0x78, such as the 8 or 0x10 that onBack added.
   */
  private int triDownFlags = 0;
  private int triUpFlags = 0;
  private int triThirdFlags = 0;

  /**
   * Makes the inflated scroll view fill this RelativeLayout.
   */
  private RelativeLayout.LayoutParams layoutParams =
      new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
  /**
   * One icon per mode. setMode swaps the old mode's icon to drawable 2131624198 and the new one to
   * 2131624282.
   */
  private ImageView normalIcon;
  private ImageView autoIcon;
  private ImageView triDownIcon;
  private ImageView triUpIcon;
  private ImageView triThirdIcon;
  private ImageView mouseIcon;

  /**
   * Auto and low seekbars; resetViews gives auto 0..33 and each low seekbar 0..200.
   */
  private MySeekbar autoSeekbar;
  private MySeekbar triDownLowSeekbar;
  private MySeekbar triUpLowSeekbar;
  private MySeekbar triThirdLowSeekbar;

  /**
   * Each normal flag icon shows drawable 2131624278 while its bit is set in normalFlags and
   * 2131624228 while it is clear.
   */
  private ImageView normalFlag8Icon;
  private ImageView normalFlag16Icon;
  private ImageView normalFlag64Icon;
  private ImageView normalFlag32Icon;
  private MySeekbar normalSeekbar;

  private ImageView triDownFlag64Icon;
  private ImageView triDownFlag32Icon;
  private MySeekbar triDownHighSeekbar;

  private ImageView triUpFlag64Icon;
  private ImageView triUpFlag32Icon;
  private MySeekbar triUpHighSeekbar;

  private ImageView triThirdFlag64Icon;
  private ImageView triThirdFlag32Icon;
  private MySeekbar triThirdHighSeekbar;

  /**
   * The five sections shown only when AppConfig.layoutStyle is 0; resetViews hides them for any
   * other style.
   */
  private View firstPanel;
  private View secondPanel;
  private View thirdPanel;
  private View fourthPanel;
  private View fifthPanel;

  /**
   * Single-value alternatives to the high/low pairs, shown only when layoutStyle is not 0. Their
   * progress goes into D unshifted.
   */
  private MySeekbar triDownSingleSeekbar;
  private MySeekbar triUpSingleSeekbar;
  private MySeekbar triThirdSingleSeekbar;

  /**
   * titleText is rewritten by setMode for every mode it enters; the three labels belong to the
   * single seekbars and share their visibility.
   */
  private TextView titleText;
  private TextView triDownLabel;
  private TextView triUpLabel;
  private TextView triThirdLabel;

  /**
   * Delegates to the two-argument constructor, so the Service requirement on the context holds
   * here too.
   */
  public NormalKeyFragment(Context paramContext) {
    this(paramContext, null);
  }

  /**
   * Order matters: initViews must find every view before resetViews configures them, and
   * setListeners attaches to those same inflated views.
   */
  public NormalKeyFragment(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    this.context = (Service) paramContext;
    initViews(paramContext);
    resetViews();
    setListeners();
  }

  /**
   * Inflates the layout by raw resource id into a SlowScrollView, so the cast fails if the root is
   * another type. It then looks up every control by id; an id missing from the layout leaves a
   * null field, and later calls on it throw NullPointerException.
   */
  private void initViews(Context paramContext) {
    this.contentScrollView = (SlowScrollView) View.inflate(paramContext, 2131493100, null);
    this.contentScrollView.setLayoutParams(layoutParams);
    addView(contentScrollView);

    this.titleText = ((TextView) this.contentScrollView.findViewById(R.id.typeNameLabel));
    this.normalIcon = ((ImageView) this.contentScrollView.findViewById(R.id.normalIcon));
    this.autoIcon = ((ImageView) this.contentScrollView.findViewById(R.id.autoIcon));
    this.triDownIcon = ((ImageView) this.contentScrollView.findViewById(R.id.triDownIcon));
    this.triUpIcon = ((ImageView) this.contentScrollView.findViewById(R.id.triUpIcon));
    this.triThirdIcon = ((ImageView) this.contentScrollView.findViewById(R.id.triThirdIcon));
    this.mouseIcon = ((ImageView) this.contentScrollView.findViewById(R.id.mouseIcon));

    this.autoSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.autoValue));
    this.triDownLowSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triDownLowValue));
    this.triUpLowSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triUpLowValue));
    this.triThirdLowSeekbar =
        ((MySeekbar) this.contentScrollView.findViewById(R.id.triThirdLowValue));

    this.normalFlag8Icon = ((ImageView) this.contentScrollView.findViewById(R.id.normalFlag8Icon));
    this.normalFlag16Icon = ((ImageView) this.contentScrollView.findViewById(R.id.normalFlag16Icon));
    this.normalFlag64Icon = ((ImageView) this.contentScrollView.findViewById(R.id.normalFlag64Icon));
    this.normalFlag32Icon = ((ImageView) this.contentScrollView.findViewById(R.id.normalFlag32Icon));
    this.normalSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.normalHighValue));

    this.triDownFlag64Icon = ((ImageView) this.contentScrollView.findViewById(R.id.triDownFlag64Icon));
    this.triDownFlag32Icon = ((ImageView) this.contentScrollView.findViewById(R.id.triDownFlag32Icon));
    this.triDownHighSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triDownHighValue));

    this.triUpFlag64Icon = ((ImageView) this.contentScrollView.findViewById(R.id.triUpFlag64Icon));
    this.triUpFlag32Icon = ((ImageView) this.contentScrollView.findViewById(R.id.triUpFlag32Icon));
    this.triUpHighSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triUpHighValue));

    this.triThirdFlag64Icon =
        ((ImageView) this.contentScrollView.findViewById(R.id.triThirdFlag64Icon));
    this.triThirdFlag32Icon =
        ((ImageView) this.contentScrollView.findViewById(R.id.triThirdFlag32Icon));
    this.triThirdHighSeekbar =
        ((MySeekbar) this.contentScrollView.findViewById(R.id.triThirdHighValue));

    this.firstPanel = this.contentScrollView.findViewById(R.id.normal_key_section_one);
    this.secondPanel = this.contentScrollView.findViewById(R.id.normal_key_section_two);
    this.thirdPanel = this.contentScrollView.findViewById(R.id.normal_key_section_three);
    this.fourthPanel = this.contentScrollView.findViewById(R.id.normal_key_section_four);
    this.fifthPanel = this.contentScrollView.findViewById(R.id.normal_key_section_five);

    this.triDownSingleSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triDownValue));
    this.triDownLabel = ((TextView) this.contentScrollView.findViewById(R.id.triDownLabel));

    this.triUpSingleSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triUpValue));
    this.triUpLabel = ((TextView) this.contentScrollView.findViewById(R.id.triUpLabel));

    this.triThirdSingleSeekbar = ((MySeekbar) this.contentScrollView.findViewById(R.id.triThirdValue));
    this.triThirdLabel = ((TextView) this.contentScrollView.findViewById(R.id.triThirdLabel));
  }

  /**
   * Maps the stored button onto the controls, collects the matching mode index in i and ends with
   * setMode(i, false). It only ever sets flag icons to the set drawable and never clears one. It
   * therefore relies on resetViews having put every icon into its cleared state first.
   */
  private void loadFromConfig() {
    int i = 0;
    if (this.keyBtnData.M == ConfigJNIParser.MKEYNORMAL()) {
      // P is taken whole, including any bits outside the four that the icons toggle.
      this.normalFlags = this.keyBtnData.P;
      if ((this.normalFlags & 0x8) == 8) this.normalFlag8Icon.setImageResource(2131624278);
      if ((this.normalFlags & 0x10) == 16) this.normalFlag16Icon.setImageResource(2131624278);
      if ((this.normalFlags & 0x40) == 64) this.normalFlag64Icon.setImageResource(2131624278);
      if ((this.normalFlags & 0x20) == 32) this.normalFlag32Icon.setImageResource(2131624278);
      // D keeps the normal seekbar value in its second byte, as onBack writes it. For example, D
      // 2560 gives 2560 >> 8 = 10.
      this.normalSeekbar.setProgress(this.keyBtnData.D >> 8);
    } else if (this.keyBtnData.M == ConfigJNIParser.MKEYAUTO()) {
      // Auto mode keeps its progress in D unshifted and sets no flags.
      this.autoSeekbar.setProgress(this.keyBtnData.D);
      i = 1;
    } else if (this.keyBtnData.M == ConfigJNIParser.MKEYTRI()) {
      // keyType without the 0x78 flag bits selects the triple variant
      if ((this.keyBtnData.P & 0xFFFFFF87) == ConfigJNIParser.ATTDOWN()) {
        i = 2;
        // Keeps every bit inside 0x78, so the 8 that onBack added stays here. The icons only touch
        // 32 and 64, and onBack ORs 8 in again, so the value round-trips unchanged.
        this.triDownFlags = this.keyBtnData.P & 0x78;
        if (AppConfig.layoutStyle == 0) {
          // The pair layout splits D into two bytes. For example, D 1380 gives high 1380 >> 8 = 5
          // and low 1380 & 0xFF = 100.
          this.triDownHighSeekbar.setProgress(this.keyBtnData.D >> 8);
          this.triDownLowSeekbar.setProgress(this.keyBtnData.D & 0xFF);
        } else {
          // The single layout reads D whole, within the 0..200 range set in resetViews.
          this.triDownSingleSeekbar.setProgress(this.keyBtnData.D);
        }
        if ((this.triDownFlags & 0x40) == 64) triDownFlag64Icon.setImageResource(2131624278);
        if ((this.triDownFlags & 0x20) == 32) triDownFlag32Icon.setImageResource(2131624278);
      } else if ((this.keyBtnData.P & 0xFFFFFF87) == ConfigJNIParser.ATTUP()) {
        i = 3;
        this.triUpFlags = (0x78 & this.keyBtnData.P);
        if (AppConfig.layoutStyle == 0) {
          this.triUpHighSeekbar.setProgress(this.keyBtnData.D >> 8);
          this.triUpLowSeekbar.setProgress(this.keyBtnData.D & 0xFF);
        } else {
          this.triUpSingleSeekbar.setProgress(this.keyBtnData.D);
        }
        if ((this.triUpFlags & 0x40) == 64) triUpFlag64Icon.setImageResource(2131624278);
        if ((this.triUpFlags & 0x20) == 32) triUpFlag32Icon.setImageResource(2131624278);
      } else {
        i = 4;
        triThirdFlags = (0x78 & this.keyBtnData.P);
        if (AppConfig.layoutStyle == 0) {
          this.triThirdHighSeekbar.setProgress(this.keyBtnData.D >> 8);
          this.triThirdLowSeekbar.setProgress(this.keyBtnData.D & 0xFF);
        } else {
          this.triThirdSingleSeekbar.setProgress(this.keyBtnData.D);
        }
        if ((this.triThirdFlags & 0x40) == 64) triThirdFlag64Icon.setImageResource(2131624278);
        if ((this.triThirdFlags & 0x20) == 32) triThirdFlag32Icon.setImageResource(2131624278);
      }
    } else if (keyBtnData.M == ConfigJNIParser.MLKMOUSE()) {
      // Mouse mode reads no values; only the mode itself is restored.
      i = 5;
    }
    // Passing fromUser false keeps setMode from applying the auto default of 30, so a stored auto
    // progress of 0 stays 0.
    setMode(i, false);
    onModeChanged(i);
  }

  /**
   * Empty hook that runs after every reset and load; it changes nothing.
   */
  private void onModeChanged(int mode) {}

  /**
   * Target of the listener on the view with raw id 2131298303; it selects mode 5 as a user action.
   */
  private void onMouseClick(View paramView) {
    setMode(5, true);
  }

  /**
   * Returns every control to its defaults: flags to 0, mode to 0, seekbar ranges and units, every
   * flag icon to the cleared drawable, and visibility chosen by AppConfig.layoutStyle. It runs
   * from the constructor and from init, so a change of layoutStyle only shows after the next init.
   */
  private void resetViews() {
    this.normalFlags = 0;
    this.triDownFlags = 0;
    this.triUpFlags = 0;
    this.triThirdFlags = 0;
    // From the constructor the mode is already 0, so setMode returns at once and the normal icon
    // and seekbar stay as inflated. From init it moves any other mode back to 0 and disables that
    // mode's seekbars.
    setMode(0, false);

    onModeChanged(0);

    double secondsPerStep = 0.03;
    // Auto shares the 0..33 range of the high seekbars but gets no unit or unit name.
    this.autoSeekbar.setRange(0, 33);
    this.autoSeekbar.setProgress(0);

    // Every low and single seekbar gets the same 0.03 unit, the unit name "s" and a maximum of
    // 200. A maximum of 200 still fits the low byte (at most 255) that onBack packs the low
    // seekbars into.
    this.triDownSingleSeekbar.setUnit(secondsPerStep);
    this.triDownSingleSeekbar.setUnitName("s");
    this.triDownSingleSeekbar.setRange(0, 200);
    this.triDownSingleSeekbar.setProgress(0);

    this.triUpSingleSeekbar.setUnit(secondsPerStep);
    this.triUpSingleSeekbar.setUnitName("s");
    this.triUpSingleSeekbar.setRange(0, 200);
    this.triUpSingleSeekbar.setProgress(0);

    this.triThirdSingleSeekbar.setUnit(secondsPerStep);
    this.triThirdSingleSeekbar.setUnitName("s");
    this.triThirdSingleSeekbar.setRange(0, 200);
    this.triThirdSingleSeekbar.setProgress(0);

    this.triDownLowSeekbar.setUnit(secondsPerStep);
    this.triDownLowSeekbar.setUnitName("s");
    this.triDownLowSeekbar.setRange(0, 200);
    this.triDownLowSeekbar.setProgress(0);

    this.triUpLowSeekbar.setUnit(secondsPerStep);
    this.triUpLowSeekbar.setUnitName("s");
    this.triUpLowSeekbar.setRange(0, 200);
    this.triUpLowSeekbar.setProgress(0);

    this.triThirdLowSeekbar.setUnit(secondsPerStep);
    this.triThirdLowSeekbar.setUnitName("s");
    this.triThirdLowSeekbar.setRange(0, 200);
    this.triThirdLowSeekbar.setProgress(0);

    // Clears every flag icon. This must happen before a load, because loadFromConfig only marks
    // bits that are set.
    this.normalFlag8Icon.setImageResource(2131624228);
    this.normalFlag16Icon.setImageResource(2131624228);
    this.normalFlag64Icon.setImageResource(2131624228);
    this.normalFlag32Icon.setImageResource(2131624228);
    this.triDownFlag64Icon.setImageResource(2131624228);
    this.triDownFlag32Icon.setImageResource(2131624228);
    this.triUpFlag64Icon.setImageResource(2131624228);
    this.triUpFlag32Icon.setImageResource(2131624228);
    this.triThirdFlag64Icon.setImageResource(2131624228);
    this.triThirdFlag32Icon.setImageResource(2131624228);

    // High seekbars are capped at 33, so progress << 8 is at most 8448 and stays within the second
    // byte.
    this.normalSeekbar.setRange(0, 33);
    this.normalSeekbar.setUnit(secondsPerStep);
    this.normalSeekbar.setUnitName("s");
    this.normalSeekbar.setProgress(0);

    this.triDownHighSeekbar.setRange(0, 33);
    this.triDownHighSeekbar.setUnit(secondsPerStep);
    this.triDownHighSeekbar.setUnitName("s");
    this.triDownHighSeekbar.setProgress(0);

    this.triUpHighSeekbar.setRange(0, 33);
    this.triUpHighSeekbar.setUnit(secondsPerStep);
    this.triUpHighSeekbar.setUnitName("s");
    this.triUpHighSeekbar.setProgress(0);

    this.triThirdHighSeekbar.setRange(0, 33);
    this.triThirdHighSeekbar.setUnit(secondsPerStep);
    this.triThirdHighSeekbar.setUnitName("s");
    this.triThirdHighSeekbar.setProgress(0);
    // Pair layout: shows the sections, the high/low seekbars and the view with id 2131298303 that
    // setListeners binds to mode 5, and hides the single seekbars and their labels. The else
    // branch is the exact inverse, so the mouse trigger is hidden there, though a loaded mouse key
    // still selects mode 5.
    if (AppConfig.layoutStyle == 0) {
      this.contentScrollView.findViewById(2131298303).setVisibility(View.VISIBLE);
      this.firstPanel.setVisibility(View.VISIBLE);
      this.secondPanel.setVisibility(View.VISIBLE);
      this.thirdPanel.setVisibility(View.VISIBLE);
      this.fourthPanel.setVisibility(View.VISIBLE);
      this.fifthPanel.setVisibility(View.VISIBLE);

      this.triDownLabel.setVisibility(View.GONE);
      this.triDownSingleSeekbar.setVisibility(View.GONE);
      this.triUpLabel.setVisibility(View.GONE);
      this.triUpSingleSeekbar.setVisibility(View.GONE);
      this.triThirdLabel.setVisibility(View.GONE);
      this.triThirdSingleSeekbar.setVisibility(View.GONE);
    } else {
      this.contentScrollView.findViewById(2131298303).setVisibility(View.GONE);
      this.firstPanel.setVisibility(View.GONE);
      this.secondPanel.setVisibility(View.GONE);
      this.thirdPanel.setVisibility(View.GONE);
      this.fourthPanel.setVisibility(View.GONE);
      this.fifthPanel.setVisibility(View.GONE);

      this.triDownLabel.setVisibility(View.VISIBLE);
      this.triDownSingleSeekbar.setVisibility(View.VISIBLE);
      this.triUpLabel.setVisibility(View.VISIBLE);
      this.triUpSingleSeekbar.setVisibility(View.VISIBLE);
      this.triThirdLabel.setVisibility(View.VISIBLE);
      this.triThirdSingleSeekbar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Mode buttons call setMode with fromUser true. Each flag icon toggles one bit of its own mode's
   * flags, and only while that mode is current, so clicks on icons of other modes are ignored
   * without feedback.
   */
  private void setListeners() {
    this.contentScrollView
        .findViewById(R.id.normalButton)
        .setOnClickListener(
            new OnClickListener() {
              // Re-selecting the current mode returns early inside setMode, so repeated clicks do
              // nothing.
              public void onClick(View paramView) {
                NormalKeyFragment.this.setMode(0, true);
              }
            });
    this.contentScrollView
        .findViewById(R.id.autoButton)
        .setOnClickListener(
            new OnClickListener() {
              public void onClick(View paramView) {
                NormalKeyFragment.this.setMode(1, true);
              }
            });
    this.contentScrollView
        .findViewById(R.id.triDownButton)
        .setOnClickListener(
            new OnClickListener() {
              public void onClick(View paramView) {
                NormalKeyFragment.this.setMode(2, true);
              }
            });
    this.contentScrollView
        .findViewById(R.id.triUpButton)
        .setOnClickListener(
            new OnClickListener() {
              public void onClick(View paramView) {
                NormalKeyFragment.this.setMode(3, true);
              }
            });
    this.contentScrollView
        .findViewById(R.id.triThirdButton)
        .setOnClickListener(
            new OnClickListener() {
              public void onClick(View paramView) {
                NormalKeyFragment.this.setMode(4, true);
              }
            });
    this.contentScrollView
        .findViewById(2131298303)
        .setOnClickListener(
            new View.OnClickListener() {
              public void onClick(View paramView) {
                NormalKeyFragment.this.onMouseClick(paramView);
              }
            });

    // The bit is tested before adding or subtracting 8, so the arithmetic acts like a flip and
    // never borrows from or carries into other bits. The icon drawable always changes together
    // with the bit.
    this.normalFlag8Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode != 0) {
              return;
            }
            if ((NormalKeyFragment.this.normalFlags & 8) == 8) {
              NormalKeyFragment.this.normalFlag8Icon.setImageResource(2131624228);
              NormalKeyFragment.this.normalFlags -= 8;
            } else {
              NormalKeyFragment.this.normalFlag8Icon.setImageResource(2131624278);
              NormalKeyFragment.this.normalFlags += 8;
            }
          }
        });
    // Same test-then-flip pattern as the 8 toggle, on bit 16.
    this.normalFlag16Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode != 0) {
              return;
            }
            if ((NormalKeyFragment.this.normalFlags & 0x10) == 16) {
              NormalKeyFragment.this.normalFlag16Icon.setImageResource(2131624228);
              NormalKeyFragment.this.normalFlags -= 16;
              return;
            }
            NormalKeyFragment.this.normalFlag16Icon.setImageResource(2131624278);
            NormalKeyFragment.this.normalFlags += 16;
          }
        });
    this.normalFlag64Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode != 0) {
              return;
            }
            if ((NormalKeyFragment.this.normalFlags & 0x40) == 64) {
              NormalKeyFragment.this.normalFlag64Icon.setImageResource(2131624228);
              NormalKeyFragment.this.normalFlags -= 64;
              return;
            }
            NormalKeyFragment.this.normalFlag64Icon.setImageResource(2131624278);
            NormalKeyFragment.this.normalFlags += 64;
          }
        });
    this.normalFlag32Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode != 0) {
              return;
            }
            if ((NormalKeyFragment.this.normalFlags & 0x20) == 32) {
              NormalKeyFragment.this.normalFlag32Icon.setImageResource(2131624228);
              NormalKeyFragment.this.normalFlags -= 32;
              return;
            }
            NormalKeyFragment.this.normalFlag32Icon.setImageResource(2131624278);
            NormalKeyFragment.this.normalFlags += 32;
          }
        });
    // Acts only in mode 2; bits 64 and 32 are the only ones the triple icons change, so the loaded
    // 8 survives every toggle.
    this.triDownFlag64Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 2) {
              if ((NormalKeyFragment.this.triDownFlags & 0x40) == 64) {
                NormalKeyFragment.this.triDownFlag64Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triDownFlags -= 64;
                return;
              }
              NormalKeyFragment.this.triDownFlag64Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triDownFlags += 64;
            }
          }
        });
    this.triDownFlag32Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 2) {
              if ((NormalKeyFragment.this.triDownFlags & 0x20) == 32) {
                NormalKeyFragment.this.triDownFlag32Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triDownFlags -= 32;
                return;
              }
              NormalKeyFragment.this.triDownFlag32Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triDownFlags += 32;
            }
          }
        });
    // Acts only in mode 3; the loaded 0x10 bit is left untouched by the toggle.
    this.triUpFlag64Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 3) {
              if ((NormalKeyFragment.this.triUpFlags & 0x40) == 64) {
                NormalKeyFragment.this.triUpFlag64Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triUpFlags -= 64;
                return;
              }
              NormalKeyFragment.this.triUpFlag64Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triUpFlags += 64;
            }
          }
        });
    this.triUpFlag32Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 3) {
              if ((NormalKeyFragment.this.triUpFlags & 0x20) == 32) {
                NormalKeyFragment.this.triUpFlag32Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triUpFlags -= 32;
                return;
              }
              NormalKeyFragment.this.triUpFlag32Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triUpFlags += 32;
            }
          }
        });
    // Acts only in mode 4; the loaded 8 and 0x10 bits are left untouched.
    this.triThirdFlag64Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 4) {
              if ((NormalKeyFragment.this.triThirdFlags & 0x40) == 64) {
                NormalKeyFragment.this.triThirdFlag64Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triThirdFlags -= 64;
                return;
              }
              NormalKeyFragment.this.triThirdFlag64Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triThirdFlags += 64;
            }
          }
        });
    this.triThirdFlag32Icon.setOnClickListener(
        new OnClickListener() {
          public void onClick(View paramView) {
            if (NormalKeyFragment.this.currentLayoutMode == 4) {
              if ((NormalKeyFragment.this.triThirdFlags & 0x20) == 32) {
                NormalKeyFragment.this.triThirdFlag32Icon.setImageResource(2131624228);
                NormalKeyFragment.this.triThirdFlags -= 32;
                return;
              }
              NormalKeyFragment.this.triThirdFlag32Icon.setImageResource(2131624278);
              NormalKeyFragment.this.triThirdFlags += 32;
            }
          }
        });
  }

  /**
   * The first switch deselects the old mode by reading currentLayoutMode, and the second selects
   * the new one. Only then is currentLayoutMode updated. Calling with the current mode does
   * nothing. fromUser is true for user clicks.
   */
  private void setMode(int mode, boolean fromUser) {
    if (this.currentLayoutMode == mode) {
      return;
    }
    switch (this.currentLayoutMode) {
      case 0:
        // Deselecting only touches the old mode's own controls. Mode 5 has no seekbar to disable.
        this.normalIcon.setImageResource(2131624198);
        this.normalSeekbar.setEnable(false);
        break;
      case 1:
        this.autoIcon.setImageResource(2131624198);
        this.autoSeekbar.setEnable(false);
        break;
      case 2:
        this.triDownIcon.setImageResource(2131624198);
        this.triDownLowSeekbar.setEnable(false);
        this.triDownHighSeekbar.setEnable(false);
        this.triDownSingleSeekbar.setEnable(false);
        break;
      case 3:
        this.triUpIcon.setImageResource(2131624198);
        this.triUpLowSeekbar.setEnable(false);
        this.triUpHighSeekbar.setEnable(false);
        this.triUpSingleSeekbar.setEnable(false);
        break;
      case 4:
        this.triThirdIcon.setImageResource(2131624198);
        this.triThirdLowSeekbar.setEnable(false);
        this.triThirdHighSeekbar.setEnable(false);
        this.triThirdSingleSeekbar.setEnable(false);
        break;
      case 5:
        this.mouseIcon.setImageResource(2131624198);
        break;
    }
    switch (mode) {
      case 0:
        // Each mode sets its own title string and marks its icon selected.
        this.titleText.setText(2131887429);
        this.normalIcon.setImageResource(2131624282);
        this.normalSeekbar.setEnable(true);
        break;
      case 1:
        // When a user switches to auto with progress 0, it starts at 30 and a toast is shown.
        // Loads pass false and skip this.
        if (fromUser && this.autoSeekbar.getProgress() == 0) {
          this.autoSeekbar.setProgress(30);
          FloatToast.makeText(this.context, 2131886881, 1).show();
        }
        this.titleText.setText(2131886763);
        this.autoIcon.setImageResource(2131624282);
        this.autoSeekbar.setEnable(true);
        break;
      case 2:
        this.titleText.setText(2131887513);
        this.triDownIcon.setImageResource(2131624282);
        this.triDownLowSeekbar.setEnable(true);
        this.triDownHighSeekbar.setEnable(true);
        // Both the pair and the single seekbars are enabled; which ones the user can reach depends
        // only on their visibility.
        this.triDownSingleSeekbar.setEnable(true);
        break;
      case 3:
        this.titleText.setText(2131887074);
        this.triUpIcon.setImageResource(2131624282);
        this.triUpLowSeekbar.setEnable(true);
        this.triUpHighSeekbar.setEnable(true);
        this.triUpSingleSeekbar.setEnable(true);
        break;
      case 4:
        this.titleText.setText(2131887520);
        this.triThirdIcon.setImageResource(2131624282);
        this.triThirdLowSeekbar.setEnable(true);
        this.triThirdHighSeekbar.setEnable(true);
        this.triThirdSingleSeekbar.setEnable(true);
        break;
      case 5:
        this.titleText.setText(2131887079);
        this.mouseIcon.setImageResource(2131624282);
        break;
    }
    // Updated last, because the first switch needs the old value to know what to deselect.
    this.currentLayoutMode = mode;
  }

  @Override
  public void loadKey(KeyboardBtn keyData, int pageIndex) {
    this.pageIndex = pageIndex;
    this.keyBtnData = keyData;
    if (keyData.M == ConfigJNIParser.MKEYNORMAL()
        || keyData.M == ConfigJNIParser.MKEYAUTO()
        || keyData.M == ConfigJNIParser.MKEYTRI()
        || keyData.M == ConfigJNIParser.MLKMOUSE()) {
      loadFromConfig();
    }
  }

  @Override
  public void onBack() {
    this.keyBtnData.pageIndex = this.pageIndex;
    this.keyBtnData.clear();
    switch (this.currentLayoutMode) {
      case 0:
        this.keyBtnData.M = ConfigJNIParser.MKEYNORMAL();
        this.keyBtnData.P = this.normalFlags;
        // The normal value goes into the second byte; for example, progress 10 is stored as 2560.
        this.keyBtnData.D = (this.normalSeekbar.getProgress() << 8);
        break;
      case 1:
        this.keyBtnData.M = ConfigJNIParser.MKEYAUTO();
        this.keyBtnData.D = this.autoSeekbar.getProgress();
        break;
      case 2:
        this.keyBtnData.M = ConfigJNIParser.MKEYTRI();
        // Adds bit 8 beside ATTDOWN; the 0x78 mask in loadFromConfig strips it again before
        // comparing.
        this.keyBtnData.P = (ConfigJNIParser.ATTDOWN() | 8 | this.triDownFlags);
        // high byte: high seekbar, low byte: low seekbar
        this.keyBtnData.D =
            AppConfig.layoutStyle != 0
                ? this.triDownSingleSeekbar.getProgress()
                : this.triDownLowSeekbar.getProgress()
                    | this.triDownHighSeekbar.getProgress() << 8;
        break;
      case 3:
        this.keyBtnData.M = ConfigJNIParser.MKEYTRI();
        // Bit 0x10 here, like 8 in mode 2, is stripped again by that mask on load.
        this.keyBtnData.P = (ConfigJNIParser.ATTUP() | 0x10 | this.triUpFlags);
        this.keyBtnData.D =
            AppConfig.layoutStyle != 0
                ? this.triUpSingleSeekbar.getProgress()
                : this.triUpLowSeekbar.getProgress() | this.triUpHighSeekbar.getProgress() << 8;
        break;
      case 4:
        this.keyBtnData.M = ConfigJNIParser.MKEYTRI();
        // Mode 4 sets both base values and both bits 8 and 0x10. loadFromConfig sends any triple
        // value that matches neither ATTDOWN nor ATTUP after masking to mode 4.
        this.keyBtnData.P =
            (ConfigJNIParser.ATTUP() | ConfigJNIParser.ATTDOWN() | 0x8 | 0x10 | this.triThirdFlags);
        this.keyBtnData.D =
            AppConfig.layoutStyle != 0
                ? this.triThirdSingleSeekbar.getProgress()
                : this.triThirdLowSeekbar.getProgress() | this.triThirdHighSeekbar.getProgress() << 8;
        break;
      case 5:
        this.keyBtnData.M = ConfigJNIParser.MLKMOUSE();
        // Mouse mode stores ATTUP in P and leaves D as clear() set it.
        this.keyBtnData.P = ConfigJNIParser.ATTUP();
        break;
    }
  }

  @Override
  public void onClose() {
    GeekGamer app = ((GeekGamer) this.context.getApplication());
    KeyboardOverlay overlay = app.getFloatViewManagerService().getKeyboardOverlay();
    overlay.hideOverlay();
    overlay.postShowOverlay(true, true);
    this.autoSeekbar.setProgress(0);
    this.triDownSingleSeekbar.setProgress(0);
    this.triUpSingleSeekbar.setProgress(0);
    this.triThirdSingleSeekbar.setProgress(0);
    this.triDownLowSeekbar.setProgress(0);
    this.triUpLowSeekbar.setProgress(0);
    this.triThirdLowSeekbar.setProgress(0);
    this.normalSeekbar.setProgress(0);
    this.triDownHighSeekbar.setProgress(0);
    this.triUpHighSeekbar.setProgress(0);
    this.triThirdHighSeekbar.setProgress(0);
  }

  @Override
  public void init() {
    resetViews();
  }
}
