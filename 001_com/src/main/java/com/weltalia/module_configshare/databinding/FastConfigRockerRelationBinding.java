/*
 * Holds final references to the views of the fast_config_rocker_relation layout: a
 * ConstraintLayout container, an AppCompatSeekBar, two Switches, two ImageViews and a set of
 * TextViews. The protected constructor only copies each argument into its field, so the caller
 * decides which view lands where; FastConfigRockerRelationBindingImpl feeds it from its bindings
 * array. The static inflate and bind overloads route to ViewDataBinding.inflateInternal or to the
 * library's bind with R.layout.fast_config_rocker_relation. They fill in the default component
 * from DataBindingUtil when none is passed.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class FastConfigRockerRelationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clType;

  /**
   * The root of the layout; the Impl passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout fastConfigRockerRelation1;

  @NonNull
  public final AppCompatSeekBar joystickRadiusSeekbar;

  /**
   * Typed as android.widget.Switch, so a view of another switch class in the layout fails the
   * Impl's cast.
   */
  @NonNull
  public final Switch swRockerMonopoly;

  @NonNull
  public final Switch swRockerReverse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDirectionTitle;

  @NonNull
  public final TextView tvJoystickRadius;

  /**
   * Typed ImageView despite the tv prefix, as is tvJoystickRadiusSub; calling TextView methods on
   * them needs a different field.
   */
  @NonNull
  public final ImageView tvJoystickRadiusAdd;

  @NonNull
  public final ImageView tvJoystickRadiusSub;

  @NonNull
  public final TextView tvJoystickRadiusTitle;

  @NonNull
  public final TextView tvLeftJoystick;

  @NonNull
  public final TextView tvRightJoystick;

  @NonNull
  public final TextView tvRockerMonopoly;

  @NonNull
  public final TextView tvRockerReverse;

  /**
   * Parameters follow the alphabetical order of the field names. The Impl passes positional casts
   * with no names, so any change here must be mirrored in its argument list.
   */
  protected FastConfigRockerRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clType, ConstraintLayout fastConfigRockerRelation1,
      AppCompatSeekBar joystickRadiusSeekbar, Switch swRockerMonopoly, Switch swRockerReverse,
      TextView tvDesc, TextView tvDescTitle, TextView tvDirectionTitle, TextView tvJoystickRadius,
      ImageView tvJoystickRadiusAdd, ImageView tvJoystickRadiusSub, TextView tvJoystickRadiusTitle,
      TextView tvLeftJoystick, TextView tvRightJoystick, TextView tvRockerMonopoly,
      TextView tvRockerReverse) {
    // Passes _localFieldCount on to the base class, which tracks that many observable fields; the
    // Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clType = clType;
    this.fastConfigRockerRelation1 = fastConfigRockerRelation1;
    this.joystickRadiusSeekbar = joystickRadiusSeekbar;
    this.swRockerMonopoly = swRockerMonopoly;
    this.swRockerReverse = swRockerReverse;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvJoystickRadius = tvJoystickRadius;
    this.tvJoystickRadiusAdd = tvJoystickRadiusAdd;
    this.tvJoystickRadiusSub = tvJoystickRadiusSub;
    this.tvJoystickRadiusTitle = tvJoystickRadiusTitle;
    this.tvLeftJoystick = tvLeftJoystick;
    this.tvRightJoystick = tvRightJoystick;
    this.tvRockerMonopoly = tvRockerMonopoly;
    this.tvRockerReverse = tvRockerReverse;
  }

  @NonNull
  public static FastConfigRockerRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root;
    // with true, the root is also added to it.
    return ViewDataBinding.<FastConfigRockerRelationBinding>inflateInternal(inflater, R.layout.fast_config_rocker_relation, root, attachToRoot, component);
  }

  @NonNull
  public static FastConfigRockerRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastConfigRockerRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FastConfigRockerRelationBinding>inflateInternal(inflater, R.layout.fast_config_rocker_relation, null, false, component);
  }

  public static FastConfigRockerRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastConfigRockerRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fast_config_rocker_relation layout.
    return (FastConfigRockerRelationBinding)bind(component, view, R.layout.fast_config_rocker_relation);
  }
}
