/*
 * Keeps the resource screen's views in step with a ResourceViewModel. Setting the model or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads
 * model.getViewStates(), observes that LiveData in field slot 0, and writes its current
 * MyViewState into eleven text views: four downloaded/not-downloaded labels, four progress texts,
 * the log name and size, and the status message. Later LiveData changes come back through
 * onFieldChange, set bit 0x1 and run the same pass. mDirtyFlags is shared between the setters and
 * the binding pass, and the code only reads or writes it while holding this object's lock.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

/**
 * Binds the views of ResourceFragmentBinding to a ResourceViewModel. The only variable is model;
 * its viewStates LiveData supplies every status, progress and log text and the status message.
 */
public class ResourceFragmentBindingImpl extends ResourceFragmentBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to hand to separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression. These fill slots 12 to 41. Slots 0 to 11 are found through the tags that the
     * constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry's value must match the index the private constructor casts. For example,
        // R.id.iv_back goes to slot 12, which is passed to super as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.ll_debug, 13);
        sViewsWithIds.put(R.id.tv_key_type_gun, 14);
        sViewsWithIds.put(R.id.tv_title_gun, 15);
        sViewsWithIds.put(R.id.tv_desc_gun, 16);
        sViewsWithIds.put(R.id.tv_download_gun, 17);
        sViewsWithIds.put(R.id.tv_del_gun, 18);
        sViewsWithIds.put(R.id.tv_key_type_parts, 19);
        sViewsWithIds.put(R.id.tv_title_parts, 20);
        sViewsWithIds.put(R.id.tv_desc_parts, 21);
        sViewsWithIds.put(R.id.tv_download_parts, 22);
        sViewsWithIds.put(R.id.tv_del_parts, 23);
        // Slot 24 is the only ConstraintLayout and is the first view passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.cl_sight, 24);
        sViewsWithIds.put(R.id.tv_key_type_sight, 25);
        sViewsWithIds.put(R.id.tv_title_sight, 26);
        sViewsWithIds.put(R.id.tv_desc_sight, 27);
        sViewsWithIds.put(R.id.tv_download_sight, 28);
        sViewsWithIds.put(R.id.tv_del_sight, 29);
        sViewsWithIds.put(R.id.tv_key_type_mirror, 30);
        sViewsWithIds.put(R.id.tv_title_mirror, 31);
        sViewsWithIds.put(R.id.tv_desc_mirror, 32);
        sViewsWithIds.put(R.id.tv_download_mirror, 33);
        sViewsWithIds.put(R.id.tv_del_mirror, 34);
        sViewsWithIds.put(R.id.tv_key_type_log, 35);
        sViewsWithIds.put(R.id.tv_title_log, 36);
        // Slots 37 and 41 are the two Switch views. The binding only hands them to the superclass
        // and writes nothing to them.
        sViewsWithIds.put(R.id.sw_log, 37);
        sViewsWithIds.put(R.id.tv_upload_log, 38);
        sViewsWithIds.put(R.id.tv_del_log, 39);
        sViewsWithIds.put(R.id.tv_key_type_ai, 40);
        sViewsWithIds.put(R.id.sw_ai, 41);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1, which shows the status message from viewStates (an error such as 网络错误).
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * mapBindings walks the view tree under root and fills an array of 42 slots, one more than the
     * highest slot 41. Adding a view means raising this count along with the slot numbers.
     */
    public ResourceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type. A slot whose view has a
     * different type in the layout fails here with ClassCastException.
     */
    private ResourceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can track. It matches the single
        // local field id 0 that viewStates uses in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root LinearLayout and slot 1 is the text view for the status message. Only
        // these two bound views get fields in this class; the other nine are held by the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once it is mapped, because the tag held only the
        // marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProcessGun.setTag(null);
        this.tvProcressLog.setTag(null);
        this.tvProcressMirror.setTag(null);
        this.tvProcressParts.setTag(null);
        this.tvProcressSight.setTag(null);
        this.tvStatusGun.setTag(null);
        this.tvStatusLog.setTag(null);
        this.tvStatusMirror.setTag(null);
        this.tvStatusParts.setTag(null);
        this.tvStatusSight.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass. Views are
        // therefore filled before any model is set: the four status labels show m_not_download and
        // the other texts are null.
        invalidateAll();
    }

    /**
     * Overwrites the mask with exactly 0x4 instead of OR-ing it in. This drops other pending bits
     * without losing work, because any bit in 0x7 makes executeBindings recompute every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any of 0x1, 0x2 or 0x4 is waiting for executeBindings, which resets the
     * mask to 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. It returns false for any id other than
     * BR.model so that callers can tell this layout lacks that variable. A value of the wrong type
     * for BR.model fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.weltalia.module_app.ui.resource.ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the pass that follows reads the new one. Null is
     * accepted: the next pass then gets no LiveData, so the observed slot 0 is cleared and every
     * view shows the empty state.
     */
    @Override
    public void setModel(@Nullable com.weltalia.module_app.ui.resource.ResourceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The binding library calls this when an observed field fires. Local field id 0 is the
     * viewStates LiveData registered in executeBindings; any other id returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.resource.MyViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.resource.MyViewState> ModelViewStates, int fieldId) {
        // Only a change reported with BR._all, as LiveData changes are, marks viewStates dirty. Any
        // other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that bindings are stale, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvProcressLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogSize = null;
        boolean ModelViewStatesHasAccessories = false;
        java.lang.String tvProcessPartsAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesAccessoriesProcess = null;
        java.lang.String tvStatusPartsTvStatusPartsResourcesGetStringModelViewStatesHasAccessoriesM_downloadMNotDownload = null;
        boolean ModelViewStatesHasGun = false;
        java.lang.String tvStatusGunTvStatusGunResourcesGetStringModelViewStatesHasGunM_downloadMNotDownload = null;
        java.lang.String tvStatusLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogName = null;
        boolean ModelViewStatesHasMirror = false;
        java.lang.String tvStatusMirrorTvStatusMirrorResourcesGetStringModelViewStatesHasMirrorM_downloadMNotDownload = null;
        boolean ModelViewStatesHasSight = false;
        java.lang.String tvStatusSightTvStatusSightResourcesGetStringModelViewStatesHasSightM_downloadMNotDownload = null;
        // The model is read once into a local, so the whole pass uses one model even if setModel
        // runs meanwhile.
        com.weltalia.module_app.ui.resource.ResourceViewModel Model = mModel;
        java.lang.String mboundView1AndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesStatusMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelViewStatesGunProcess = null;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.resource.MyViewState> ModelViewStatesLiveData = null;
        com.weltalia.module_app.ui.resource.MyViewState ModelViewStates = null;
        java.lang.String tvProcressMirrorAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesMirrorProcess = null;
        java.lang.String tvProcressSightAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesSightProcess = null;

        // Bits 0x1 (viewStates changed), 0x2 (model set) and 0x4 (invalidateAll) all lead to the
        // same full re-read; no single view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read model.viewStates
                    ModelViewStatesLiveData = Model.getViewStates();
                }
                // Points field slot 0 at whatever LiveData the current model returns, or at null.
                // After a model swap, later changes come from the new model's viewStates, and
                // onFieldChange receives them as id 0.
                updateLiveDataRegistration(0, ModelViewStatesLiveData);

                // The pass shows whatever value the LiveData holds now. A LiveData whose value is
                // still null leaves the booleans false and the strings null.
                if (ModelViewStatesLiveData != null) {
                    // read model.viewStates.getValue()
                    ModelViewStates = ModelViewStatesLiveData.getValue();
                }

                // When there is no state, the four has-flags stay false, so every status label
                // later shows m_not_download and every other text is set to null.
                if (ModelViewStates != null) {
                    // read model.viewStates.getValue().hasAccessories
                    ModelViewStatesHasAccessories = ModelViewStates.getHasAccessories();
                    // read model.viewStates.getValue().accessoriesProcess
                    tvProcessPartsAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesAccessoriesProcess = ModelViewStates.getAccessoriesProcess();
                    // read model.viewStates.getValue().hasGun
                    ModelViewStatesHasGun = ModelViewStates.getHasGun();
                    // read model.viewStates.getValue().logName
                    tvStatusLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogName = ModelViewStates.getLogName();
                    // read model.viewStates.getValue().logSize
                    tvProcressLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogSize = ModelViewStates.getLogSize();
                    // read model.viewStates.getValue().statusMessage
                    mboundView1AndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesStatusMessage = ModelViewStates.getStatusMessage();
                    // read model.viewStates.getValue().hasMirror
                    ModelViewStatesHasMirror = ModelViewStates.getHasMirror();
                    // read model.viewStates.getValue().gunProcess
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStatesGunProcess = ModelViewStates.getGunProcess();
                    // read model.viewStates.getValue().sightProcess
                    tvProcressSightAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesSightProcess = ModelViewStates.getSightProcess();
                    // read model.viewStates.getValue().mirrorProcess
                    tvProcressMirrorAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesMirrorProcess = ModelViewStates.getMirrorProcess();
                    // read model.viewStates.getValue().hasSight
                    ModelViewStatesHasSight = ModelViewStates.getHasSight();
                }


            // Each has-flag sets one of two bits from the mapping at the end of the class: true
            // sets the higher bit. For example, hasAccessories true sets 0x400 and false sets
            // 0x200. These bits live only in the local copy of the mask.
            if ((dirtyFlags & 0x7L) != 0) {
                if(ModelViewStatesHasAccessories) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Trace: hasGun true adds 0x10 and tvStatusGun later gets R.string.m_download; hasGun
            // false adds 0x8 and it gets R.string.m_not_download.
            if ((dirtyFlags & 0x7L) != 0) {
                if(ModelViewStatesHasGun) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(ModelViewStatesHasMirror) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(ModelViewStatesHasSight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.viewStates.getValue().hasAccessories ? @string/m_download : @string/m_not_download
                tvStatusPartsTvStatusPartsResourcesGetStringModelViewStatesHasAccessoriesM_downloadMNotDownload = ((ModelViewStatesHasAccessories) ? (tvStatusParts.getResources().getString(R.string.m_download)) : (tvStatusParts.getResources().getString(R.string.m_not_download)));
                // read model.viewStates.getValue().hasGun ? @string/m_download : @string/m_not_download
                tvStatusGunTvStatusGunResourcesGetStringModelViewStatesHasGunM_downloadMNotDownload = ((ModelViewStatesHasGun) ? (tvStatusGun.getResources().getString(R.string.m_download)) : (tvStatusGun.getResources().getString(R.string.m_not_download)));
                // read model.viewStates.getValue().hasMirror ? @string/m_download : @string/m_not_download
                tvStatusMirrorTvStatusMirrorResourcesGetStringModelViewStatesHasMirrorM_downloadMNotDownload = ((ModelViewStatesHasMirror) ? (tvStatusMirror.getResources().getString(R.string.m_download)) : (tvStatusMirror.getResources().getString(R.string.m_not_download)));
                // read model.viewStates.getValue().hasSight ? @string/m_download : @string/m_not_download
                tvStatusSightTvStatusSightResourcesGetStringModelViewStatesHasSightM_downloadMNotDownload = ((ModelViewStatesHasSight) ? (tvStatusSight.getResources().getString(R.string.m_download)) : (tvStatusSight.getResources().getString(R.string.m_not_download)));
        }
        // Sets all eleven texts whenever any of the three trigger bits was set.
        // TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
        // already shows, so unchanged fields cost little.
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 (slot 1) shows the status message, not a log value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesStatusMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessGun, androidxDatabindingViewDataBindingSafeUnboxModelViewStatesGunProcess);
            // The log row's progress view shows logSize rather than a progress value, and
            // tvStatusLog below shows logName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcressLog, tvProcressLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcressMirror, tvProcressMirrorAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesMirrorProcess);
            // The parts row is fed by accessoriesProcess, and its status label uses
            // hasAccessories.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcressParts, tvProcessPartsAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesAccessoriesProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcressSight, tvProcressSightAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesSightProcess);
            // Each status label's text comes from its own view's Resources, so it follows the
            // configuration of that view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusGun, tvStatusGunTvStatusGunResourcesGetStringModelViewStatesHasGunM_downloadMNotDownload);
            // Unlike the other four status views, the log status shows a model string directly
            // instead of a download/not-download resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusLog, tvStatusLogAndroidxDatabindingViewDataBindingSafeUnboxModelViewStatesLogName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMirror, tvStatusMirrorTvStatusMirrorResourcesGetStringModelViewStatesHasMirrorM_downloadMNotDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusParts, tvStatusPartsTvStatusPartsResourcesGetStringModelViewStatesHasAccessoriesM_downloadMNotDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusSight, tvStatusSightTvStatusSightResourcesGetStringModelViewStatesHasSightM_downloadMNotDownload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewStates
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.viewStates.getValue().hasGun ? @string/m_download : @string/m_not_download
        flag 4 (0x10L): model.viewStates.getValue().hasGun ? @string/m_download : @string/m_not_download
        flag 5 (0x20L): model.viewStates.getValue().hasSight ? @string/m_download : @string/m_not_download
        flag 6 (0x40L): model.viewStates.getValue().hasSight ? @string/m_download : @string/m_not_download
        flag 7 (0x80L): model.viewStates.getValue().hasMirror ? @string/m_download : @string/m_not_download
        flag 8 (0x100L): model.viewStates.getValue().hasMirror ? @string/m_download : @string/m_not_download
        flag 9 (0x200L): model.viewStates.getValue().hasAccessories ? @string/m_download : @string/m_not_download
        flag 10 (0x400L): model.viewStates.getValue().hasAccessories ? @string/m_download : @string/m_not_download
    flag mapping end*/
}
