/*
 * Connects a MainViewModel to the device page layout: the device name and the game mode type name
 * from its deviceModelActive LiveData fill tv_name and tv_model. Changes are recorded as bits in
 * mDirtyFlags: setMainViewModel sets 0x2, a LiveData change reported through onFieldChange sets
 * 0x1, and invalidateAll sets 0x4. Each path leads to a scheduled rebind. executeBindings then
 * takes and clears the flags under the lock, re-registers the LiveData and writes both texts.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

/**
 * Concrete binding for device_page_fragment: binds MainViewModel.deviceModelActive's device name
 * and game mode to the card's tv_name and tv_model.
 */
public class DevicePageFragmentBindingImpl extends DevicePageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root ConstraintLayout takes slot 0 of the bindings array, so these six ids take
        // slots 1 to 6, the positions the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_about_device, 1);
        sViewsWithIds.put(R.id.tv_discover_device, 2);
        sViewsWithIds.put(R.id.tv_model, 3);
        sViewsWithIds.put(R.id.tv_model_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DevicePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DevicePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the deviceModelActive LiveData, which is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout tag and storing this binding on the root lets later lookups on the
        // view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first executeBindings writes both texts even before a view
        // model is set, in which case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. Flag 0x4 alone still passes the 0x7 test in
                // executeBindings, so the next pass rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mainViewModel (10) is accepted, and any other id returns false. A value that is
        // not a MainViewModel throws ClassCastException at the cast.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.weltalia.module_app.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.weltalia.module_app.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new variable first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the deviceModelActive LiveData, and a LiveData change arrives as
        // BR._all. Only that pair sets 0x1 and returns true, which lets the base class schedule
        // the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltalia.module_app.ui.MainViewModel MainViewModel = mMainViewModel;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive> deviceModelActive = null;
        com.weltalia.module_app.ui.DeviceModelActive deviceModel = null;
        java.lang.String deviceName = null;
        java.lang.String gameModelTypeName = null;
        // 0x7 covers all three flags, so any change recomputes both texts. For example, a LiveData
        // change alone leaves 0x1, and 0x1 & 0x7 = 1 passes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (MainViewModel != null) {
                // read mainViewModel.deviceModelActive
                deviceModelActive = MainViewModel.getDeviceModelActive();
            }
            // This also runs with null, so replacing or removing the view model drops the observer
            // on the old LiveData. The registration is what later drives onFieldChange.
            updateLiveDataRegistration(0, deviceModelActive);
            if (deviceModelActive != null) {
                deviceModel = deviceModelActive.getValue();
            }
            // With no view model, no LiveData or no current value, both strings stay null and
            // setText receives null.
            if (deviceModel != null) {
                // read mainViewModel.deviceModelActive.getValue().deviceName / .gameModelTypeName
                deviceName = deviceModel.getDeviceName();
                gameModelTypeName = deviceModel.getGameModelTypeName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, gameModelTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.deviceModelActive
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
