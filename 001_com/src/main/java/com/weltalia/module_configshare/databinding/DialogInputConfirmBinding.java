/*
 * Exposes the four child views of the dialog_input_confirm layout as final fields: one EditText
 * and three TextViews. Instances come from the static inflate and bind methods, which default the
 * component through DataBindingUtil and forward to ViewDataBinding's helpers with the layout id.
 * The library then builds DialogInputConfirmBindingImpl, which finds the views and hands them to
 * the protected constructor.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class DialogInputConfirmBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * The four views arrive already looked up. The order here is the parameter order the subclass
     * must match, not the order of their slots in the mapped array.
     */
    protected DialogInputConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public static DialogInputConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns the binding for the layout id it is given, so this cast holds only
        // for a view whose layout is dialog_input_confirm.
        return (DialogInputConfirmBinding)bind(component, view, R.layout.dialog_input_confirm);
    }

    @Deprecated
    @NonNull
    public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInputConfirmBinding)inflateInternal(inflater, R.layout.dialog_input_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogInputConfirmBinding)inflateInternal(inflater, R.layout.dialog_input_confirm, (ViewGroup)null, false, component);
    }
}
