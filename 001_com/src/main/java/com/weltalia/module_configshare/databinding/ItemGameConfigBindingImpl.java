/*
 * Renders one AppInfo into the game config row. setAppInfo stores the value, sets dirty bit 0x1
 * and asks for a rebind. invalidateAll replaces the flags with 0x2, a full refresh.
 * executeBindings snapshots and clears the flags under the lock. Then it reads name, installed
 * state and icon from the AppInfo and writes the row background, the icon, the fourth view's
 * visibility and the title text. Either bit triggers the same complete update, so the order of
 * setter and invalidate calls does not change what is drawn.
 */
package com.weltalia.module_configshare.databinding;

import model.AppInfo;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;

import com.weltalia.module_configshare.BR;
import com.weltalia.module_configshare.R;

public class ItemGameConfigBindingImpl extends ItemGameConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is used here. Each of the four slots is a view that the constructor captures and
   * then clears the tag on.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ImageView mboundView3;

  public ItemGameConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 4 slots: 0 is the row root, 1 the icon, 2 the title, and 3 the view
    // kept in mboundView3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGameConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.clGameConfigItem.setTag(null);
    this.ivIcon.setTag(null);
    // Slot 3 has no public field. Only its visibility is driven: VISIBLE when the app is
    // installed, INVISIBLE otherwise, so it still takes up its space in the row.
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvNameTitle.setTag(null);
    setRootTag(root);
    // The full-refresh bit makes the first pass run even before any setAppInfo. With a null
    // AppInfo it shows the gray background, a null title and icon, and hides mboundView3.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 collapses into 0x2. Both bits lead to the same
        // work in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only BR.appInfo is recognised, and other ids return false. A non-AppInfo value for that id
    // throws ClassCastException at the cast.
    if (BR.appInfo == variableId) {
      setAppInfo((AppInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppInfo(@Nullable AppInfo AppInfo) {
    // The reference is stored before the flag, so the queued rebind reads the new value.
    // notifyPropertyChanged then informs observers of BR.appInfo.
    this.mAppInfo = AppInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int androidxDatabindingViewDataBindingSafeUnboxAppInfoIsInstalledViewVISIBLEViewINVISIBLE = 0;
    synchronized(this) {
        // Copying and zeroing together under the lock means a setAppInfo that lands during this
        // pass sets a fresh bit and queues another rebind, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean appInfoIsInstalledBoolean = false;
    String appInfoName = null;
    Drawable ivIconAndroidDrawableDrawableNull = null;
    AppInfo appInfo = mAppInfo;
    Drawable androidDrawableDrawableClGameConfigItemAndroidContentContextGetDrawableMAppInfoIsInstalledBoolean = null;

    // The mask 0x3 covers both the variable bit and the full-refresh bit. If neither is set, no
    // value is read and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null AppInfo keeps the defaults: no name, no icon and installed false, which
                // picks bg_rv_item_gray and INVISIBLE.
                if (appInfo != null) {
                    // read appInfo.name
                    appInfoName = appInfo.getName();
                    // read appInfo.isInstalled
                    appInfoIsInstalledBoolean = appInfo.isInstalled();
                    // read appInfo.icon
                    ivIconAndroidDrawableDrawableNull = appInfo.getIcon();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(appInfoIsInstalledBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read appInfo.isInstalled ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxAppInfoIsInstalledViewVISIBLEViewINVISIBLE = ((appInfoIsInstalledBoolean) ? View.VISIBLE : View.INVISIBLE);
                // read appInfo.isInstalled ? @drawable/bg_rv_item : @drawable/bg_rv_item_gray
                androidDrawableDrawableClGameConfigItemAndroidContentContextGetDrawableMAppInfoIsInstalledBoolean = AppCompatResources.getDrawable(clGameConfigItem.getContext(), appInfoIsInstalledBoolean ? R.drawable.bg_rv_item : R.drawable.bg_rv_item_gray);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four views are written together whenever either bit was set, so one setAppInfo
        // refreshes the whole row.
        ViewBindingAdapter.setBackground(this.clGameConfigItem, androidDrawableDrawableClGameConfigItemAndroidContentContextGetDrawableMAppInfoIsInstalledBoolean);
        // The icon, which may be null, goes through BindingAdapters.setIconDrawable rather than a
        // direct ImageView call.
        BindingAdapters.setIconDrawable(this.ivIcon, ivIconAndroidDrawableDrawableNull);
        this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppInfoIsInstalledViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.tvNameTitle, appInfoName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
