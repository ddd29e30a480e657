/*
 * Declares typed view references for the fire-button settings layout,
 * R.layout.fast_config_fire_button, and static factories that produce a binding for it. Callers
 * either inflate the layout or bind an existing view of it. Each route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * returned as this type. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. The protected
 * constructor is the only place the 29 final view fields are set.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class FastConfigFireButtonBinding extends ViewDataBinding {
    /**
     * Every field below is assigned once in the constructor from the argument of the same name,
     * and is public so callers read views straight from the binding.
     */
    @NonNull
    public final ConstraintLayout clType;
    @NonNull
    public final ConstraintLayout fastConfigFireButton1;
    @NonNull
    public final Group gFireVibration;
    @NonNull
    public final Group gpToggle;
    @NonNull
    public final Group gpToggleKey;
    @NonNull
    public final ImageView ivPushgunRangeAdd;
    @NonNull
    public final ImageView ivPushgunRangeSub;
    @NonNull
    public final ImageView ivPushgunSpeedAdd;
    @NonNull
    public final ImageView ivPushgunSpeedSub;
    @NonNull
    public final ImageView ivToggleKeyInput;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvClickUp;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvDownUp;
    @NonNull
    public final TextView tvFundescFireButton;
    @NonNull
    public final TextView tvFundescFireButtonTitle;
    @NonNull
    public final TextView tvLongClick;
    @NonNull
    public final TextView tvPushgunRange;
    /**
     * Despite its tv prefix this field holds an AppCompatSeekBar, not a TextView, and the same
     * holds for tvPushgunSpeedSeekbar.
     */
    @NonNull
    public final AppCompatSeekBar tvPushgunRangeSeekbar;
    @NonNull
    public final TextView tvPushgunRangeTitle;
    @NonNull
    public final TextView tvPushgunSpeed;
    @NonNull
    public final AppCompatSeekBar tvPushgunSpeedSeekbar;
    @NonNull
    public final TextView tvPushgunSpeedTitle;
    @NonNull
    public final TextView tvToggleKey;
    @NonNull
    public final TextView tvToggleKeyDel;
    @NonNull
    public final TextView tvToggleKeyInput;
    @NonNull
    public final TextView tvToggleKeyTip;
    @NonNull
    public final TextView tvToggleKeyTitle;
    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order. Many neighbouring parameters
     * share a type, so a swapped pair still compiles but attaches the wrong view to a field.
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected FastConfigFireButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clType, ConstraintLayout fastConfigFireButton1, Group gFireVibration,
        Group gpToggle, Group gpToggleKey, ImageView ivPushgunRangeAdd,
        ImageView ivPushgunRangeSub, ImageView ivPushgunSpeedAdd, ImageView ivPushgunSpeedSub,
        ImageView ivToggleKeyInput, TextView tvClick, TextView tvClickUp, TextView tvClose,
        TextView tvDownUp, TextView tvFundescFireButton, TextView tvFundescFireButtonTitle,
        TextView tvLongClick, TextView tvPushgunRange, AppCompatSeekBar tvPushgunRangeSeekbar,
        TextView tvPushgunRangeTitle, TextView tvPushgunSpeed,
        AppCompatSeekBar tvPushgunSpeedSeekbar, TextView tvPushgunSpeedTitle, TextView tvToggleKey,
        TextView tvToggleKeyDel, TextView tvToggleKeyInput, TextView tvToggleKeyTip,
        TextView tvToggleKeyTitle, TextView tvTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clType = clType;
        this.fastConfigFireButton1 = fastConfigFireButton1;
        this.gFireVibration = gFireVibration;
        this.gpToggle = gpToggle;
        this.gpToggleKey = gpToggleKey;
        this.ivPushgunRangeAdd = ivPushgunRangeAdd;
        this.ivPushgunRangeSub = ivPushgunRangeSub;
        this.ivPushgunSpeedAdd = ivPushgunSpeedAdd;
        this.ivPushgunSpeedSub = ivPushgunSpeedSub;
        this.ivToggleKeyInput = ivToggleKeyInput;
        this.tvClick = tvClick;
        this.tvClickUp = tvClickUp;
        this.tvClose = tvClose;
        this.tvDownUp = tvDownUp;
        this.tvFundescFireButton = tvFundescFireButton;
        this.tvFundescFireButtonTitle = tvFundescFireButtonTitle;
        this.tvLongClick = tvLongClick;
        this.tvPushgunRange = tvPushgunRange;
        this.tvPushgunRangeSeekbar = tvPushgunRangeSeekbar;
        this.tvPushgunRangeTitle = tvPushgunRangeTitle;
        this.tvPushgunSpeed = tvPushgunSpeed;
        this.tvPushgunSpeedSeekbar = tvPushgunSpeedSeekbar;
        this.tvPushgunSpeedTitle = tvPushgunSpeedTitle;
        this.tvToggleKey = tvToggleKey;
        this.tvToggleKeyDel = tvToggleKeyDel;
        this.tvToggleKeyInput = tvToggleKeyInput;
        this.tvToggleKeyTip = tvToggleKeyTip;
        this.tvToggleKeyTitle = tvToggleKeyTitle;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FastConfigFireButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastConfigFireButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflated view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastConfigFireButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FastConfigFireButtonBinding>inflateInternal(inflater, R.layout.fast_config_fire_button, root, attachToRoot, component);
    }

    @Deprecated
    public static FastConfigFireButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a plain ViewDataBinding, so the result is cast; the view is expected to
        // come from fast_config_fire_button.
        return (FastConfigFireButtonBinding)bind(component, view, R.layout.fast_config_fire_button);
    }

    @NonNull
    public static FastConfigFireButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastConfigFireButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree stays detached and the
        // caller adds the returned root to a container itself.
        return ViewDataBinding.<FastConfigFireButtonBinding>inflateInternal(inflater, R.layout.fast_config_fire_button, null, false, component);
    }
}
