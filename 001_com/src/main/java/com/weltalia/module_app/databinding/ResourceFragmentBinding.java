/*
 * Declares the abstract binding for the resource_fragment layout. It holds a final reference to
 * each view that a concrete binding maps from that layout, plus a bindable ResourceViewModel. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.resource_fragment, and they return the result cast to this
 * type. They use the default DataBindingComponent unless one of the deprecated overloads passes a
 * component explicitly. The model is assigned through the abstract setModel, whose implementation
 * decides how the views refresh.
 */
package com.weltalia.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.resource.ResourceViewModel;

/**
 * Rebind scheduling comes from ViewDataBinding; this type adds only the view fields and the model
 * variable.
 */
public abstract class ResourceFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so code can keep
     * these references for as long as it holds the binding.
     */
    @NonNull
    public final ConstraintLayout clSight;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDebug;
    @NonNull
    public final Switch swAi;
    @NonNull
    public final Switch swLog;
    @NonNull
    public final TextView tvDelGun;
    @NonNull
    public final TextView tvDelLog;
    @NonNull
    public final TextView tvDelMirror;
    @NonNull
    public final TextView tvDelParts;
    @NonNull
    public final TextView tvDelSight;
    @NonNull
    public final TextView tvDescGun;
    @NonNull
    public final TextView tvDescMirror;
    @NonNull
    public final TextView tvDescParts;
    @NonNull
    public final TextView tvDescSight;
    @NonNull
    public final TextView tvDownloadGun;
    @NonNull
    public final TextView tvDownloadMirror;
    @NonNull
    public final TextView tvDownloadParts;
    @NonNull
    public final TextView tvDownloadSight;
    @NonNull
    public final AppCompatTextView tvKeyTypeAi;
    @NonNull
    public final AppCompatTextView tvKeyTypeGun;
    @NonNull
    public final AppCompatTextView tvKeyTypeLog;
    @NonNull
    public final AppCompatTextView tvKeyTypeMirror;
    @NonNull
    public final AppCompatTextView tvKeyTypeParts;
    @NonNull
    public final AppCompatTextView tvKeyTypeSight;
    @NonNull
    public final TextView tvProcessGun;
    @NonNull
    public final TextView tvProcressLog;
    @NonNull
    public final TextView tvProcressMirror;
    @NonNull
    public final TextView tvProcressParts;
    @NonNull
    public final TextView tvProcressSight;
    @NonNull
    public final TextView tvStatusGun;
    @NonNull
    public final TextView tvStatusLog;
    @NonNull
    public final TextView tvStatusMirror;
    @NonNull
    public final TextView tvStatusParts;
    @NonNull
    public final TextView tvStatusSight;
    @NonNull
    public final TextView tvTitleGun;
    @NonNull
    public final TextView tvTitleLog;
    @NonNull
    public final TextView tvTitleMirror;
    @NonNull
    public final TextView tvTitleParts;
    @NonNull
    public final TextView tvTitleSight;
    @NonNull
    public final TextView tvUploadLog;
    @Bindable
    protected ResourceViewModel mModel;
    
    /**
     * o is the binding component, view is the layout root and n is the number of observable local
     * fields. The views arrive already looked up, in parameter order, and are only stored.
     */
    protected ResourceFragmentBinding(final Object o, final View view, final int n, final ConstraintLayout clSight, final ImageView ivBack, final LinearLayout llDebug, final Switch swAi, final Switch swLog, final TextView tvDelGun, final TextView tvDelLog, final TextView tvDelMirror, final TextView tvDelParts, final TextView tvDelSight, final TextView tvDescGun, final TextView tvDescMirror, final TextView tvDescParts, final TextView tvDescSight, final TextView tvDownloadGun, final TextView tvDownloadMirror, final TextView tvDownloadParts, final TextView tvDownloadSight, final AppCompatTextView tvKeyTypeAi, final AppCompatTextView tvKeyTypeGun, final AppCompatTextView tvKeyTypeLog, final AppCompatTextView tvKeyTypeMirror, final AppCompatTextView tvKeyTypeParts, final AppCompatTextView tvKeyTypeSight, final TextView tvProcessGun, final TextView tvProcressLog, final TextView tvProcressMirror, final TextView tvProcressParts, final TextView tvProcressSight, final TextView tvStatusGun, final TextView tvStatusLog, final TextView tvStatusMirror, final TextView tvStatusParts, final TextView tvStatusSight, final TextView tvTitleGun, final TextView tvTitleLog, final TextView tvTitleMirror, final TextView tvTitleParts, final TextView tvTitleSight, final TextView tvUploadLog) {
        super(o, view, n);
        this.clSight = clSight;
        this.ivBack = ivBack;
        this.llDebug = llDebug;
        this.swAi = swAi;
        this.swLog = swLog;
        this.tvDelGun = tvDelGun;
        this.tvDelLog = tvDelLog;
        this.tvDelMirror = tvDelMirror;
        this.tvDelParts = tvDelParts;
        this.tvDelSight = tvDelSight;
        this.tvDescGun = tvDescGun;
        this.tvDescMirror = tvDescMirror;
        this.tvDescParts = tvDescParts;
        this.tvDescSight = tvDescSight;
        this.tvDownloadGun = tvDownloadGun;
        this.tvDownloadMirror = tvDownloadMirror;
        this.tvDownloadParts = tvDownloadParts;
        this.tvDownloadSight = tvDownloadSight;
        this.tvKeyTypeAi = tvKeyTypeAi;
        this.tvKeyTypeGun = tvKeyTypeGun;
        this.tvKeyTypeLog = tvKeyTypeLog;
        this.tvKeyTypeMirror = tvKeyTypeMirror;
        this.tvKeyTypeParts = tvKeyTypeParts;
        this.tvKeyTypeSight = tvKeyTypeSight;
        this.tvProcessGun = tvProcessGun;
        this.tvProcressLog = tvProcressLog;
        this.tvProcressMirror = tvProcressMirror;
        this.tvProcressParts = tvProcressParts;
        this.tvProcressSight = tvProcressSight;
        this.tvStatusGun = tvStatusGun;
        this.tvStatusLog = tvStatusLog;
        this.tvStatusMirror = tvStatusMirror;
        this.tvStatusParts = tvStatusParts;
        this.tvStatusSight = tvStatusSight;
        this.tvTitleGun = tvTitleGun;
        this.tvTitleLog = tvTitleLog;
        this.tvTitleMirror = tvTitleMirror;
        this.tvTitleParts = tvTitleParts;
        this.tvTitleSight = tvTitleSight;
        this.tvUploadLog = tvUploadLog;
    }
    
    /**
     * Inflates without a parent using the default component, through the two-argument overload,
     * which passes null and false.
     */
    @NonNull
    public static ResourceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * b says whether the inflated root is attached to viewGroup; when b is false, viewGroup is
     * used only to supply layout parameters.
     */
    @NonNull
    public static ResourceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ResourceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The binding returned for R.layout.resource_fragment is cast to this type, and o is
        // passed through as the binding component.
        return (ResourceFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.resource_fragment, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ResourceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as the four-argument form with no parent and no attaching.
        return (ResourceFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.resource_fragment, null, false, o);
    }
    
    /**
     * Binds an already inflated resource_fragment root view instead of inflating a new one.
     */
    public static ResourceFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ResourceFragmentBinding bind(@NonNull final View view, @Nullable final Object o) {
        // ViewDataBinding.bind looks up the binding for R.layout.resource_fragment on the given
        // view, and the result is cast to this type.
        return (ResourceFragmentBinding)ViewDataBinding.bind(o, view, R.layout.resource_fragment);
    }
    
    /**
     * Returns whatever mModel holds, which is null until something assigns it.
     */
    @Nullable
    public ResourceViewModel getModel() {
        return this.mModel;
    }
    
    /**
     * Abstract, so the concrete binding for this layout decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable final ResourceViewModel p0);
}
