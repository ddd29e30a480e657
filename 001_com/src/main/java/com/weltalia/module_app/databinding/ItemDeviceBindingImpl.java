/*
 * Keeps a device list row in step with a DeviceItem. The item's image string goes to the logo, the
 * Bluetooth device's name goes to the title, and an upgrade tag shows only when that name ends in
 * "OTA". Setters and invalidateAll only record dirty bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one locked step, then
 * writes the views. Bit 0x1 marks a new item and bit 0x2 a full refresh, so the mask 0x3 runs the
 * update for either.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.weltalia.module_app.BR;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots mapBindings fills: the root at 0, then logo, title and
        // upgrade tag at 1 to 3, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags the layout used for mapping leaves each view's tag free for other
        // uses.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpgradeTag.setTag(null);
        // Marks the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 mask, so every view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so generic code can tell that the variable does not
        // belong to this layout.
        if (BR.mydevice == variableId) {
            setMydevice((com.weltalia.module_app.ui.device.DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMydevice(@Nullable com.weltalia.module_app.ui.device.DeviceItem Mydevice) {
        // The reference is stored before the dirty bit is set, so the scheduled pass reads the new
        // item; null is accepted and clears the row on the next bind.
        this.mMydevice = Mydevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mydevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field is watched and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter racing with this pass sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mydeviceGetDeviceName = null;
        android.bluetooth.BluetoothDevice mydeviceGetDevice = null;
        java.lang.String mydeviceImage = null;
        com.weltalia.module_app.ui.device.DeviceItem Mydevice = mMydevice;
        int tvUpgradeTagVisibilityInt8Gone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the device, image and name all stay null, so the title is
                // cleared and the tag is hidden.
                if (Mydevice != null) {
                    // read Mydevice.device
                    mydeviceGetDevice = Mydevice.getDevice();
                    // read Mydevice.image
                    mydeviceImage = Mydevice.getImage();
                }


                if (mydeviceGetDevice != null) {
                    // read Mydevice.device.name
                    mydeviceGetDeviceName = mydeviceGetDevice.getName();
                }


                // read Mydevice.device.name.endsWith("OTA")
                boolean mydeviceGetDeviceNameEndsWithOTA = false;
                // The check is case-sensitive: "Pad OTA" shows the tag, while "Pad ota" or a null
                // name hides it.
                if (mydeviceGetDeviceName != null) {
                    mydeviceGetDeviceNameEndsWithOTA = mydeviceGetDeviceName.endsWith("OTA");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mydeviceGetDeviceNameEndsWithOTA) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Mydevice.device.name.endsWith("OTA") ? View.VISIBLE : View.GONE
                tvUpgradeTagVisibilityInt8Gone = (mydeviceGetDeviceNameEndsWithOTA) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageUrl receives the raw image string, null included, whenever either dirty bit
            // was set.
            BindingAdapters.loadImageUrl(this.ivLogo, mydeviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mydeviceGetDeviceName);
            this.tvUpgradeTag.setVisibility(tvUpgradeTagVisibilityInt8Gone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
