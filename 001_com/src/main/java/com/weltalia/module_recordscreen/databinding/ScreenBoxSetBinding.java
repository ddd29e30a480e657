/*
 * Gives typed access to fifteen views of the screen_box_set layout, plus the inherited root. The
 * views include check boxes, a seek bar, image views, text views, a ConstraintLayout and a
 * BoxLayout2. The protected constructor stores each view once, in a final field, and a concrete
 * subclass calls it with the views in a fixed order. Callers get an instance from an inflate
 * overload, which inflates R.layout.screen_box_set, or from bind on an existing view. They then
 * reach each view directly through its public field.
 */
package com.weltalia.module_recordscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.R;
import com.weltalia.module_recordscreen.ui.BoxLayout2;

/**
 * View references for the screen_box_set layout.
 */
public abstract class ScreenBoxSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView backpackBox;

  @NonNull
  public final TextView boxTip;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbBackpack;

  @NonNull
  public final CheckBox cbProbe;

  @NonNull
  public final CheckBox cbSight;

  @NonNull
  public final BoxLayout2 layoutBox;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView sizeAdd;

  @NonNull
  public final AppCompatSeekBar sizeSeekbar;

  @NonNull
  public final ImageView sizeSub;

  @NonNull
  public final TextView touchBox;

  @NonNull
  public final View touchBoxLine;

  /**
   * Parameters are positional, and several share a type: six TextViews, three CheckBoxes and two
   * ImageViews. Passing two views of the same type in swapped order still compiles, but leaves the
   * fields pointing at the wrong views.
   */
  protected ScreenBoxSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backpackBox, TextView boxTip, TextView cancel, CheckBox cbBackpack, CheckBox cbProbe,
      CheckBox cbSight, BoxLayout2 layoutBox, ConstraintLayout layoutRoot, TextView reset,
      TextView save, ImageView sizeAdd, AppCompatSeekBar sizeSeekbar, ImageView sizeSub,
      TextView touchBox, View touchBoxLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backpackBox = backpackBox;
    this.boxTip = boxTip;
    this.cancel = cancel;
    this.cbBackpack = cbBackpack;
    this.cbProbe = cbProbe;
    this.cbSight = cbSight;
    this.layoutBox = layoutBox;
    this.layoutRoot = layoutRoot;
    this.reset = reset;
    this.save = save;
    this.sizeAdd = sizeAdd;
    this.sizeSeekbar = sizeSeekbar;
    this.sizeSub = sizeSub;
    this.touchBox = touchBox;
    this.touchBoxLine = touchBoxLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ScreenBoxSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation path ends here or in the parentless overload, both of which call
   * inflateInternal with R.layout.screen_box_set.
   */
  @NonNull
  @Deprecated
  public static ScreenBoxSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxSetBinding>inflateInternal(inflater, R.layout.screen_box_set, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static ScreenBoxSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBoxSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenBoxSetBinding>inflateInternal(inflater, R.layout.screen_box_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from screen_box_set, and casts the library's result to this
   * type.
   */
  public static ScreenBoxSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBoxSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenBoxSetBinding)bind(component, view, R.layout.screen_box_set);
  }
}
