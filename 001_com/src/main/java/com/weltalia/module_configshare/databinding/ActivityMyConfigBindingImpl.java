/*
 * Concrete binding for the config screen that keeps the layout in step with the viewStates
 * LiveData of MyConfigViewModel. Construction maps every view into a 30-slot array, marks the
 * binding dirty and requests a rebind. Setting the ViewModel, or a change in the observed
 * LiveData, sets a bit in mDirtyFlags. executeBindings later consumes those bits under the lock.
 * From the current MyConfigState it derives which panel, remote or local, is active, the two
 * panels' layout weights, and the visibility of the edit groups and edit buttons. It then applies
 * these through BindingAdapters and setVisibility.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;

import com.weltalia.module_configshare.BR;
import com.weltalia.module_configshare.MyConfigState;
import com.weltalia.module_configshare.MyConfigViewModel;
import com.weltalia.module_configshare.R;

public class ActivityMyConfigBindingImpl extends ActivityMyConfigBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 9 to 29 of the bindings
        // array. Slots 0 to 8 hold the root, the two Groups and the views driven by expressions,
        // which the constructor handles separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_import, 12);
        sViewsWithIds.put(R.id.ll_notice, 13);
        sViewsWithIds.put(R.id.tv_notice, 14);
        sViewsWithIds.put(R.id.rv_game_list, 15);
        sViewsWithIds.put(R.id.iv_remote, 16);
        sViewsWithIds.put(R.id.tv_remote, 17);
        sViewsWithIds.put(R.id.tv_remote_cancel, 18);
        sViewsWithIds.put(R.id.tv_remote_share, 19);
        sViewsWithIds.put(R.id.tv_remote_download, 20);
        sViewsWithIds.put(R.id.tv_remote_del, 21);
        sViewsWithIds.put(R.id.tv_remote_all, 22);
        sViewsWithIds.put(R.id.iv_local, 23);
        sViewsWithIds.put(R.id.tv_local, 24);
        sViewsWithIds.put(R.id.tv_local_cancel, 25);
        sViewsWithIds.put(R.id.tv_local_share, 26);
        sViewsWithIds.put(R.id.tv_local_upload, 27);
        sViewsWithIds.put(R.id.tv_local_del, 28);
        sViewsWithIds.put(R.id.tv_local_all, 29);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The Group in slot 3 shows the remote edit actions; the Group in slot 7 shows the local edit
     * actions.
     */
    @NonNull
    private final Group mboundView3;
    @NonNull
    private final Group mboundView7;
    /**
     * Starts with all bits set, then invalidateAll() in the constructor narrows it to 0x4. Bit 0x1
     * means the viewStates LiveData changed, 0x2 means the ViewModel was replaced, and 0x4 means
     * everything was invalidated. Higher bits are set only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 30 is the array size: slots 0 to 29.
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMyConfigBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 1 is the number of observed local fields, which is the viewStates LiveData in slot
        // 0. Each slot is cast to the type the parent expects; for example, bindings[9] is the
        // toolbar and bindings[5] is llLocalConfig.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags from the nine views bound by expressions, leaving those views
        // with no leftover tag values.
        this.llLocalConfig.setTag(null);
        this.llRemoteConfig.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.rvConfigLocal.setTag(null);
        this.rvConfigRemote.setTag(null);
        this.tvLocalEdit.setTag(null);
        this.tvRemoteEdit.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings recomputes every value when any of
                // the low three bits is set.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added since the last pass, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only configViewModel is recognised. Any other id returns false, signalling that the
        // variable does not belong to this layout.
        if (BR.configViewModel == variableId) {
            setConfigViewModel((com.weltalia.module_configshare.MyConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigViewModel(@Nullable com.weltalia.module_configshare.MyConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model and re-register its LiveData.
            // notifyPropertyChanged informs any listeners of the bindable property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the viewStates LiveData registered in executeBindings. The local field
            // count is 1, so no other slot exists.
            case 0 :
                return onChangeConfigViewModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_configshare.MyConfigState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigViewModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_configshare.MyConfigState> ConfigViewModelViewStates, int fieldId) {
        // A LiveData emission arrives as BR._all. That sets bit 0x1 and returns true to request a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model, even if
        // setConfigViewModel runs at the same time.
        MyConfigViewModel configViewModel = mConfigViewModel;
        int localConfigWeight = 0;
        boolean isLocalConfig = false;
        int remoteConfigWeight = 0;
        boolean isRemoteConfig = false;
        int remoteEditGroupVisibility = 0;
        int localEditGroupVisibility = 0;
        int tvLocalEditVisibility = 0;
        int tvRemoteEditVisibility = 0;

        // 0x7 covers all three causes, so each cause recomputes every derived value. With a null
        // model or a null state, every boolean stays false. That selects the local panel and hides
        // both edit groups and both edit buttons.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<MyConfigState> configViewModelViewStates = null;
            MyConfigState configViewModelViewStatesValue = null;
            boolean isRemoteEdit = false;
            boolean isLocalEdit = false;
            boolean hasRemoteChanges = false;
            boolean hasLocalChanges = false;

                if (configViewModel != null) {
                    // read configViewModel.viewStates
                    configViewModelViewStates = configViewModel.getViewStates();
                }
                // Called even when the LiveData is null, so observation of a previous model's
                // LiveData is dropped. Otherwise it starts observing the new LiveData in slot 0,
                // whose changes reach onFieldChange.
                updateLiveDataRegistration(0, configViewModelViewStates);


                // The value may still be null before the ViewModel first posts a state. In that
                // case the defaults described above apply.
                if (configViewModelViewStates != null) {
                    // read configViewModel.viewStates.getValue()
                    configViewModelViewStatesValue = configViewModelViewStates.getValue();
                }


                if (configViewModelViewStatesValue != null) {
                    // read configViewModel.viewStates.getValue().isRemoteEdit()
                    isRemoteEdit = configViewModelViewStatesValue.isRemoteEdit();
                    // read configViewModel.viewStates.getValue().isLocalEdit()
                    isLocalEdit = configViewModelViewStatesValue.isLocalEdit();
                    // read configViewModel.viewStates.getValue().isRemoteConfig()
                    isRemoteConfig = configViewModelViewStatesValue.isRemoteConfig();
                    // read configViewModel.viewStates.getValue().getHasRemoteChanges()
                    hasRemoteChanges = configViewModelViewStatesValue.getHasRemoteChanges();
                    // read configViewModel.viewStates.getValue().getHasLocalChanges()
                    hasLocalChanges = configViewModelViewStatesValue.getHasLocalChanges();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isRemoteEdit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isLocalEdit) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isRemoteConfig) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasRemoteChanges) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasLocalChanges) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read isRemoteEdit ? View.VISIBLE : View.GONE
                remoteEditGroupVisibility = (isRemoteEdit) ? (View.VISIBLE) : (View.GONE);
                // read isLocalEdit ? View.VISIBLE : View.GONE
                localEditGroupVisibility = (isLocalEdit) ? (View.VISIBLE) : (View.GONE);
                // read isRemoteConfig ? 0 : 1
                localConfigWeight = (isRemoteConfig) ? (0) : (1);
                // read !isRemoteConfig
                isLocalConfig = !isRemoteConfig;
                // read hasRemoteChanges ? View.VISIBLE : View.GONE
                tvRemoteEditVisibility = (hasRemoteChanges) ? (View.VISIBLE) : (View.GONE);
                // read hasLocalChanges ? View.VISIBLE : View.GONE
                tvLocalEditVisibility = (hasLocalChanges) ? (View.VISIBLE) : (View.GONE);
                // read isRemoteConfig ? 1 : 0
                remoteConfigWeight = (isRemoteConfig) ? (1) : (0);
        }
        // Example: isRemoteConfig true gives llRemoteConfig weight 1 and llLocalConfig weight 0,
        // and setVisibleWithFade receives true for rvConfigRemote and false for rvConfigLocal.
        // isRemoteConfig false gives the reverse, so exactly one panel receives true in each pair
        // of calls.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setLayoutWeight(this.llLocalConfig, localConfigWeight);
            // setShakeConfig is given opposite flags for the two panels, matching the active side.
            BindingAdapters.setShakeConfig(this.llLocalConfig, isLocalConfig);
            BindingAdapters.setLayoutWeight(this.llRemoteConfig, remoteConfigWeight);
            BindingAdapters.setShakeConfig(this.llRemoteConfig, isRemoteConfig);
            // The remote edit Group follows isRemoteEdit and the local edit Group follows
            // isLocalEdit, each set to VISIBLE or GONE.
            this.mboundView3.setVisibility(remoteEditGroupVisibility);
            this.mboundView7.setVisibility(localEditGroupVisibility);
            BindingAdapters.setVisibleWithFade(this.rvConfigLocal, isLocalConfig);
            BindingAdapters.setVisibleWithFade(this.rvConfigRemote, isRemoteConfig);
            // The edit buttons depend only on their own side's change flag, not on which panel is
            // active. For example, hasLocalChanges true with isRemoteConfig true still shows
            // tvLocalEdit.
            this.tvLocalEdit.setVisibility(tvLocalEditVisibility);
            this.tvRemoteEdit.setVisibility(tvRemoteEditVisibility);
        }
    }
}
