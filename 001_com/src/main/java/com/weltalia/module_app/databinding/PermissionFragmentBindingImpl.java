/*
 * Binds the permission screen's four status text views to a PermissionViewModel's LiveData of
 * PermissionViewState. Setting the model, or a new value from that LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and reads
 * the current state. For each of the four flags it picks either the a_turned_on text with the
 * permission_allow color or the a_to_turn_on text with the permission_no_allow color. The
 * constructor maps the views from the inflated layout, then calls invalidateAll so the first pass
 * writes all four views.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;
import com.weltalia.module_app.ui.permission.PermissionViewModel;
import com.weltalia.module_app.ui.permission.PermissionViewState;

public class PermissionFragmentBindingImpl extends PermissionFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits guarded by this: 0x1 means the observed LiveData emitted, 0x2 means a
     * model was set, and 0x4 means invalidateAll was called. executeBindings writes the views only
     * when one of these three bits (mask 0x7) is set.
     */
    private long mDirtyFlags;

    /**
     * Handles a change from the LiveData registered in slot 0. Only the BR._all field id sets bit
     * 0x1 and reports a change; any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeModelViewStates(LiveData<PermissionViewState> viewStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PermissionViewModel model = this.mModel;
        PermissionViewState viewState = null;
        String floatText = null;
        int floatColor = 0;
        String limitText;
        int limitColor;
        String usageText;
        int usageColor;
        String locationText;
        int locationColor;
        // Any of the three pending bits recomputes all four rows together, because they all come
        // from the same PermissionViewState.
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<PermissionViewState> viewStates;
            if (model != null) {
                viewStates = model.getViewStates();
            }
            else {
                viewStates = null;
            }
            // Observes the current LiveData in local slot 0, so its later emissions reach
            // onFieldChange with n equal to 0.
            this.updateLiveDataRegistration(0, viewStates);
            if (viewStates != null) {
                viewState = viewStates.getValue();
            }
            boolean hasFloat;
            boolean hasLimit;
            boolean hasUsage;
            boolean hasLocation;
            // A null model, a null LiveData or a LiveData without a value all fall through to
            // false, so every row shows the a_to_turn_on text in the permission_no_allow color.
            if (viewState != null) {
                hasFloat = viewState.getHasFloat();
                hasLimit = viewState.getHasLimit();
                hasUsage = viewState.getHasUsage();
                hasLocation = viewState.getHasLocation();
            }
            else {
                hasFloat = false;
                hasLimit = false;
                hasUsage = false;
                hasLocation = false;
            }
            if (hasFloat) {
                dirtyFlags = dirtyFlags | 0x10L | 256L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x8L | 128L;
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (hasLimit) {
                    dirtyFlags = dirtyFlags | 0x4000L | 262144L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000L | 131072L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (hasUsage) {
                    dirtyFlags = dirtyFlags | 0x40L | 1024L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 512L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (hasLocation) {
                    dirtyFlags = dirtyFlags | 0x1000L | 65536L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x800L | 32768L;
                }
            }
            // Example: when hasFloat is true, tvFloatGo gets the a_turned_on string and the
            // permission_allow color; when false, it gets a_to_turn_on and permission_no_allow.
            // The other three rows follow the same rule with their own flag.
            floatText = this.tvFloatGo.getResources().getString(hasFloat ? R.string.a_turned_on : R.string.a_to_turn_on);
            floatColor = ViewDataBinding.getColorFromResource(this.tvFloatGo,
                    hasFloat ? R.color.permission_allow : R.color.permission_no_allow);
            limitText = this.tvLimitGo.getResources().getString(hasLimit ? R.string.a_turned_on : R.string.a_to_turn_on);
            limitColor = ViewDataBinding.getColorFromResource(this.tvLimitGo,
                    hasLimit ? R.color.permission_allow : R.color.permission_no_allow);
            usageColor = ViewDataBinding.getColorFromResource(this.tvUsageGo,
                    hasUsage ? R.color.permission_allow : R.color.permission_no_allow);
            usageText = this.tvUsageGo.getResources().getString(hasUsage ? R.string.a_turned_on : R.string.a_to_turn_on);
            locationText = this.tvLocationGo.getResources().getString(hasLocation ? R.string.a_turned_on : R.string.a_to_turn_on);
            locationColor = ViewDataBinding.getColorFromResource(this.tvLocationGo,
                    hasLocation ? R.color.permission_allow : R.color.permission_no_allow);
        }
        else {
            usageText = null;
            limitText = null;
            locationText = null;
            limitColor = 0;
            locationColor = 0;
            usageColor = 0;
        }
        // Views are touched only when a relevant bit was pending; otherwise the null and 0
        // defaults above are never written.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFloatGo, floatText);
            this.tvFloatGo.setTextColor(floatColor);
            TextViewBindingAdapter.setText(this.tvLimitGo, limitText);
            this.tvLimitGo.setTextColor(limitColor);
            TextViewBindingAdapter.setText(this.tvLocationGo, locationText);
            this.tvLocationGo.setTextColor(locationColor);
            TextViewBindingAdapter.setText(this.tvUsageGo, usageText);
            this.tvUsageGo.setTextColor(usageColor);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x4, which is enough for executeBindings
            // to recompute every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeModelViewStates((LiveData<PermissionViewState>)o, n2);
    }
    
    @Override
    public void setModel(@Nullable final PermissionViewModel mModel) {
        // The model is stored before bit 0x2 is marked, so the rebind requested below reads the
        // new model.
        this.mModel = mModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only BR.model is accepted; any other variable id returns false, telling the caller this
        // layout has no such variable.
        if (BR.model == n) {
            this.setModel((PermissionViewModel)o);
            return true;
        }
        return false;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_back, 5);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.cl_float, 6);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_float, 7);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_float_desc, 8);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.cl_usage, 9);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_usage, 10);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_usage_desc, 11);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.cl_location, 12);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_location, 13);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_location_desc, 14);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.cl_limit, 15);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_limit, 16);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_limit_desc, 17);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.cl_detail, 18);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_detail, 19);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_detail_desc, 20);
        PermissionFragmentBindingImpl.sViewsWithIds.put(R.id.tv_detail_go, 21);
    }
    
    public PermissionFragmentBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 22 is the total number of slots: the highest index in sViewsWithIds, 21, plus one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, PermissionFragmentBindingImpl.sIncludes, PermissionFragmentBindingImpl.sViewsWithIds));
    }
    
    private PermissionFragmentBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the count of observable local fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(dataBindingComponent, view, 1, (ConstraintLayout)array[18], (ConstraintLayout)array[6], (ConstraintLayout)array[15], (ConstraintLayout)array[12], (ConstraintLayout)array[9], (ImageView)array[5], (TextView)array[19], (TextView)array[20], (TextView)array[21], (TextView)array[7], (TextView)array[8], (TextView)array[1], (TextView)array[16], (TextView)array[17], (TextView)array[4], (TextView)array[13], (TextView)array[14], (TextView)array[3], (TextView)array[10], (TextView)array[11], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.tvFloatGo.setTag((Object)null);
        this.tvLimitGo.setTag((Object)null);
        this.tvLocationGo.setTag((Object)null);
        this.tvUsageGo.setTag((Object)null);
        this.setRootTag(view);
        // Requests the first pass. Even before any model is set, that pass writes all four rows
        // with the false-state text and color.
        this.invalidateAll();
    }
}
