/*
 * Holds the binding for the dialog_id_cover layout, which exposes no child views. Callers get an
 * instance by inflating that layout or by binding a view that is already inflated, and
 * DialogIdCoverBindingImpl does the view lookup. Each short overload fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes a component, which then
 * calls the ViewDataBinding helper with the layout resource id.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class DialogIdCoverBinding extends ViewDataBinding {
    /**
     * Passes the root and the local field count straight to ViewDataBinding; the subclass passes
     * zero because this layout observes nothing.
     */
    protected DialogIdCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogIdCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIdCoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIdCoverBinding)bind(component, view, R.layout.dialog_id_cover);
    }

    @Deprecated
    @NonNull
    public static DialogIdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogIdCoverBinding)inflateInternal(inflater, R.layout.dialog_id_cover, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIdCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (DialogIdCoverBinding)inflateInternal(inflater, R.layout.dialog_id_cover, (ViewGroup)null, false, component);
    }
}
