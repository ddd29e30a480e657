/*
 * Declares typed view references for the general macro settings layout,
 * R.layout.fast_config_genera_macro, together with static factories that inflate it or bind an
 * existing view of it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones. The protected
 * constructor is the only place the 21 final view fields are set, so a subclass must supply every
 * view, in parameter order, when it is built.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class FastConfigGeneraMacroBinding extends ViewDataBinding {
    /**
     * The fields below are each set once from the constructor argument of the same name, and are
     * public so callers read views straight from the binding.
     */
    @NonNull
    public final ConstraintLayout endMacro;
    @NonNull
    public final ConstraintLayout fastConfigGeneraMacro1;
    /**
     * The binding holds references only; which of the four RadioButtons is checked is read from
     * the views themselves and is not stored here.
     */
    @NonNull
    public final RadioButton fastconfigGeneramacroRbDown;
    @NonNull
    public final RadioButton fastconfigGeneramacroRbPress;
    @NonNull
    public final RadioButton fastconfigGeneramacroRbTurn;
    @NonNull
    public final RadioButton fastconfigGeneramacroRbUp;
    @NonNull
    public final RadioGroup fastconfigGeneramacroRg;
    @NonNull
    public final ImageView ivGeneramacroInput;
    @NonNull
    public final TextView tvFundescGeneraMacro;
    @NonNull
    public final TextView tvFundescGeneraMacroTitle;
    @NonNull
    public final TextView tvGeneramacroAction;
    @NonNull
    public final TextView tvGeneramacroActionTitle;
    @NonNull
    public final TextView tvGeneramacroAdd;
    @NonNull
    public final TextView tvGeneramacroCombo;
    @NonNull
    public final TextView tvGeneramacroDel;
    @NonNull
    public final TextView tvGeneramacroEdit;
    @NonNull
    public final TextView tvGeneramacroExport;
    @NonNull
    public final TextView tvGeneramacroImport;
    @NonNull
    public final TextView tvGeneramacroInput;
    @NonNull
    public final TextView tvGeneramacroStopTitle;
    @NonNull
    public final TextView tvGeneramacroTriggermode;

    /**
     * Parameter order matches the field order. Thirteen of the parameters are TextViews, so
     * passing two of them swapped still compiles but wires the wrong view to a field.
     */
    protected FastConfigGeneraMacroBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout endMacro, ConstraintLayout fastConfigGeneraMacro1,
        RadioButton fastconfigGeneramacroRbDown, RadioButton fastconfigGeneramacroRbPress,
        RadioButton fastconfigGeneramacroRbTurn, RadioButton fastconfigGeneramacroRbUp,
        RadioGroup fastconfigGeneramacroRg, ImageView ivGeneramacroInput,
        TextView tvFundescGeneraMacro, TextView tvFundescGeneraMacroTitle,
        TextView tvGeneramacroAction, TextView tvGeneramacroActionTitle,
        TextView tvGeneramacroAdd, TextView tvGeneramacroCombo, TextView tvGeneramacroDel,
        TextView tvGeneramacroEdit, TextView tvGeneramacroExport, TextView tvGeneramacroImport,
        TextView tvGeneramacroInput, TextView tvGeneramacroStopTitle,
        TextView tvGeneramacroTriggermode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endMacro = endMacro;
        this.fastConfigGeneraMacro1 = fastConfigGeneraMacro1;
        this.fastconfigGeneramacroRbDown = fastconfigGeneramacroRbDown;
        this.fastconfigGeneramacroRbPress = fastconfigGeneramacroRbPress;
        this.fastconfigGeneramacroRbTurn = fastconfigGeneramacroRbTurn;
        this.fastconfigGeneramacroRbUp = fastconfigGeneramacroRbUp;
        this.fastconfigGeneramacroRg = fastconfigGeneramacroRg;
        this.ivGeneramacroInput = ivGeneramacroInput;
        this.tvFundescGeneraMacro = tvFundescGeneraMacro;
        this.tvFundescGeneraMacroTitle = tvFundescGeneraMacroTitle;
        this.tvGeneramacroAction = tvGeneramacroAction;
        this.tvGeneramacroActionTitle = tvGeneramacroActionTitle;
        this.tvGeneramacroAdd = tvGeneramacroAdd;
        this.tvGeneramacroCombo = tvGeneramacroCombo;
        this.tvGeneramacroDel = tvGeneramacroDel;
        this.tvGeneramacroEdit = tvGeneramacroEdit;
        this.tvGeneramacroExport = tvGeneramacroExport;
        this.tvGeneramacroImport = tvGeneramacroImport;
        this.tvGeneramacroInput = tvGeneramacroInput;
        this.tvGeneramacroStopTitle = tvGeneramacroStopTitle;
        this.tvGeneramacroTriggermode = tvGeneramacroTriggermode;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FastConfigGeneraMacroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastConfigGeneraMacroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflated view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastConfigGeneraMacroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FastConfigGeneraMacroBinding>inflateInternal(inflater, R.layout.fast_config_genera_macro, root, attachToRoot, component);
    }

    @Deprecated
    public static FastConfigGeneraMacroBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a plain ViewDataBinding, so the result is cast; the view is expected to
        // come from fast_config_genera_macro.
        return (FastConfigGeneraMacroBinding)bind(component, view, R.layout.fast_config_genera_macro);
    }

    @NonNull
    public static FastConfigGeneraMacroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastConfigGeneraMacroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a container itself.
        return ViewDataBinding.<FastConfigGeneraMacroBinding>inflateInternal(inflater, R.layout.fast_config_genera_macro, null, false, component);
    }
}
