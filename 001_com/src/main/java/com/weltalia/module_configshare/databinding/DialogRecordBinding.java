/*
 * Exposes the views of the dialog_record layout as final fields: the root ConstraintLayout, six
 * TextViews and one plain View. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and forward to ViewDataBinding's helpers with the
 * dialog_record layout id. DialogRecordBindingImpl supplies the looked-up views through the
 * protected constructor.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

public abstract class DialogRecordBinding extends ViewDataBinding {
    /**
     * Unlike the other dialog bindings here, the root itself is a public field, so callers can
     * reach the ConstraintLayout without calling getRoot and casting.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvReRecord;
    @NonNull
    public final TextView tvRecordCancel;
    @NonNull
    public final TextView tvRecordReview;
    @NonNull
    public final TextView tvRecordSave;
    @NonNull
    public final TextView tvRecordStart;
    @NonNull
    public final TextView tvRecordStop;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewP;

    /**
     * Eight views arrive in parameter order, which is not their slot order in the mapped array;
     * the subclass does the reordering.
     */
    protected DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvReRecord, TextView tvRecordCancel, TextView tvRecordReview, TextView tvRecordSave, TextView tvRecordStart, TextView tvRecordStop, View viewP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvReRecord = tvReRecord;
        this.tvRecordCancel = tvRecordCancel;
        this.tvRecordReview = tvRecordReview;
        this.tvRecordSave = tvRecordSave;
        this.tvRecordStart = tvRecordStart;
        this.tvRecordStop = tvRecordStop;
        this.viewP = viewP;
    }

    public static DialogRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRecordBinding)bind(component, view, R.layout.dialog_record);
    }

    @Deprecated
    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRecordBinding)inflateInternal(inflater, R.layout.dialog_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container or set it as dialog content.
        return (DialogRecordBinding)inflateInternal(inflater, R.layout.dialog_record, (ViewGroup)null, false, component);
    }
}
