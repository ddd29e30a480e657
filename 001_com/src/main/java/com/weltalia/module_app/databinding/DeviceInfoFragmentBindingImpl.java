/*
 * Maps the device-info views into slots, then keeps four visibilities and three texts in step with
 * the active device held by MainViewModel. Three events each set a bit in mDirtyFlags and request
 * a rebind: setting the model, a new value in its deviceModelActive LiveData, and invalidateAll.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * LiveData observer, reads the current device and writes the views. The constructor must end with
 * invalidateAll so that the first pass runs. Index 0 in updateLiveDataRegistration and case 0 in
 * onFieldChange refer to the same observed field.
 */
package com.weltalia.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

public class DeviceInfoFragmentBindingImpl extends DeviceInfoFragmentBinding {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, filling slots 9 to 22. Slots 0 to
     * 8 hold the root and the views that receive bound values, and the constructor clears their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_device, 11);
        sViewsWithIds.put(R.id.iv_can_next, 12);
        sViewsWithIds.put(R.id.rl_upgrade, 13);
        sViewsWithIds.put(R.id.iv_upgrade, 14);
        sViewsWithIds.put(R.id.tv_upgrade_version, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.fl_guide, 17);
        sViewsWithIds.put(R.id.rl_qa, 18);
        sViewsWithIds.put(R.id.fl_more_play, 19);
        sViewsWithIds.put(R.id.fl_unbond, 20);
        sViewsWithIds.put(R.id.fl_sleep, 21);
        sViewsWithIds.put(R.id.sw_sleep, 22);
    }
    /**
     * Slot 0 of the bindings array, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, covering slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is the deviceModelActive LiveData. The
        // view arguments follow the base constructor's parameter order, not slot order: flSetting
        // is third but comes from slot 7, and tvName comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // These views were located through their tags during mapBindings. The tags are cleared
        // once each view sits in its field.
        this.flSetting.setTag(null);
        this.ivRename.setTag(null);
        this.lineSetting.setTag(null);
        this.lineUpgrade.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentModel.setTag(null);
        this.tvDeviceModel.setTag(null);
        this.tvName.setTag(null);
        this.tvUpgrade.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Without this call no first pass is scheduled, and the views would keep their layout
        // defaults until a model or LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but executeBindings tests the 0x7 mask, so a full pass
                // still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, because the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id this binding knows. Any other id returns false, and a
        // value that is not a MainViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setMainViewModel((com.weltalia.module_app.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.weltalia.module_app.ui.MainViewModel ViewModel) {
        // The model is stored before the 0x2 bit is set, so a pass that sees the bit reads the new
        // model.
        this.mMainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that viewModel changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelDeviceModelActive((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelDeviceModelActive(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive> MainViewModelDeviceModelActive, int fieldId) {
        // Only a LiveData value change, reported as BR._all, marks this dirty.
        // Returning true requests a rebind.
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
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentModelActiveGameModelTypeName = null;
        java.lang.String deviceModelModelName = null;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive> androidXLifecycleLiveDataDeviceModelActive = null;
        int currentModelActiveConnectViewVISIBLEViewGONE = 0;
        com.weltalia.module_app.ui.MainViewModel ViewModel = mMainViewModel;
        java.lang.String tvNameAndroidStringDeviceNameConcatCurrentModelActiveDeviceTypeNameCurrentModelActiveDeviceName = null;
        int tvUpgradeAndroidXDatabindingViewDataBindingUIntToStringTvUpgraderVISIBLEViewGONE = 0;
        com.weltalia.module_app.ui.DeviceModelActive deviceModel = null;
        boolean currentModelActiveConnect = false;
        boolean currentModelActiveHasNewVersion = false;
        java.lang.String currentModelActiveDeviceTypeName = null;
        java.lang.String currentModelActiveDeviceName = null;

        // Any of the three source bits triggers a recomputation of every value; there is no
        // partial update.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read MainViewModel.deviceModelActive
                    androidXLifecycleLiveDataDeviceModelActive = ViewModel.getDeviceModelActive();
                }
                // Registers the current LiveData as field 0 so that its value changes come back
                // through onFieldChange. With a null model, null is passed and any earlier
                // registration is dropped.
                updateLiveDataRegistration(0, androidXLifecycleLiveDataDeviceModelActive);


                if (androidXLifecycleLiveDataDeviceModelActive != null) {
                    // read MainViewModel.deviceModelActive.getValue()
                    deviceModel = androidXLifecycleLiveDataDeviceModelActive.getValue();
                }


                // When the model, its LiveData or its value is null, the locals keep their
                // defaults: both booleans false and all strings null.
                if (deviceModel != null) {
                    // read MainViewModel.deviceModelActive.getValue().gameModelTypeName
                    currentModelActiveGameModelTypeName = deviceModel.getGameModelTypeName();
                    // read MainViewModel.deviceModelActive.getValue().deviceName
                    currentModelActiveDeviceName = deviceModel.getDeviceName();
                    // read MainViewModel.deviceModelActive.getValue().deviceTypeName
                    currentModelActiveDeviceTypeName = deviceModel.getDeviceTypeName();
                    // read MainViewModel.deviceModelActive.getValue().connect
                    currentModelActiveConnect = deviceModel.isConnect();
                    // read MainViewModel.deviceModelActive.getValue().hasNewVersion
                    currentModelActiveHasNewVersion = deviceModel.getHasNewVersion();
                    // read MainViewModel.deviceModelActive.getValue().modelName
                    deviceModelModelName = deviceModel.getModelName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(currentModelActiveConnect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read MainViewModel.deviceModelActive.getValue().connect ? View.VISIBLE : View.GONE
                currentModelActiveConnectViewVISIBLEViewGONE = ((currentModelActiveConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(currentModelActiveHasNewVersion) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read currentModelActive.replace(">","");
                currentModelActiveGameModelTypeName = ((currentModelActiveGameModelTypeName != null) ? (currentModelActiveGameModelTypeName.replace(">","")) : (null));
                // read tvName.getResources().getString(R.string.device_name_concat,currentModelActive.deviceTypeName,currentModelActive.deviceName)
                tvNameAndroidStringDeviceNameConcatCurrentModelActiveDeviceTypeNameCurrentModelActiveDeviceName = tvName.getResources().getString(R.string.device_name_concat, currentModelActiveDeviceTypeName, currentModelActiveDeviceName);

                // read (deviceModel.hasNewVersion) ? (View.VISIBLE) : (View.GONE)
                tvUpgradeAndroidXDatabindingViewDataBindingUIntToStringTvUpgraderVISIBLEViewGONE = ((currentModelActiveHasNewVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a connected device with hasNewVersion false and gameModelTypeName "A>B" shows
        // flSetting, ivRename and both lines, hides tvUpgrade, and sets tvCurrentModel to "AB".
        // With no device, all five of those views become GONE, and tvCurrentModel and
        // tvDeviceModel get null. tvName is always set from the device_name_concat string
        // resource, formatted with deviceTypeName and deviceName.
        if ((dirtyFlags & 0x7L) != 0) {

            // One connect-derived value drives all four views, so they always show or hide
            // together.
            this.flSetting.setVisibility(currentModelActiveConnectViewVISIBLEViewGONE);
            this.ivRename.setVisibility(currentModelActiveConnectViewVISIBLEViewGONE);
            this.lineSetting.setVisibility(currentModelActiveConnectViewVISIBLEViewGONE);
            this.lineUpgrade.setVisibility(currentModelActiveConnectViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentModel, currentModelActiveGameModelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, deviceModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringDeviceNameConcatCurrentModelActiveDeviceTypeNameCurrentModelActiveDeviceName);
            // tvUpgrade is the only view driven by hasNewVersion.
            this.tvUpgrade.setVisibility(tvUpgradeAndroidXDatabindingViewDataBindingUIntToStringTvUpgraderVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.deviceModelActive
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): currentModelActive.connect ? View.VISIBLE : View.GONE
        flag 4 (0x10L): currentModelActive.connect ? View.VISIBLE : View.GONE
        flag 5 (0x20L): currentModelActive.hasNewVersion ? View.VISIBLE : View.GONE
        flag 6 (0x40L): currentModelActive.hasNewVersion ? View.VISIBLE : View.GONE
    flag mapping end*/
}
