/*
 * Exposes the single TrackView child of the dialog_track layout as a final field. The static
 * inflate and bind overloads default the binding component through DataBindingUtil and forward to
 * ViewDataBinding's helpers with the dialog_track layout id. The library then builds
 * DialogTrackBindingImpl, which finds the view and passes it to the protected constructor.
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
import com.weltalia.module_configshare.record.TrackView;

public abstract class DialogTrackBinding extends ViewDataBinding {
    @NonNull
    public final TrackView trackview;

    /**
     * Receives the TrackView already looked up by the subclass; the subclass passes zero local
     * fields, so nothing is observed.
     */
    protected DialogTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, TrackView trackview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackview = trackview;
    }

    public static DialogTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_track, because the helper builds the
        // binding for that layout.
        return (DialogTrackBinding)bind(component, view, R.layout.dialog_track);
    }

    @Deprecated
    @NonNull
    public static DialogTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTrackBinding)inflateInternal(inflater, R.layout.dialog_track, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogTrackBinding)inflateInternal(inflater, R.layout.dialog_track, (ViewGroup)null, false, component);
    }
}
