/*
 * Fills the item_remote_list views from one ConfigItem. The title shows its name and the
 * description shows its phoneInfo with every ';' removed. The checkbox gets the item's check
 * state, and its edit flag goes to a visibility adapter. A key-type label takes one of three
 * string resources chosen by configType. setConfigItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; the later executeBindings call takes and clears those bits
 * under the object lock and rewrites every view when 0x1 or 0x2 is present. No observable fields
 * are tracked, so edits inside a ConfigItem reach the views only after setConfigItem or
 * invalidateAll runs again.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.weltalia.module_configshare.BR;
import com.weltalia.module_configshare.R;

public class ItemRemoteListBindingImpl extends ItemRemoteListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings has nothing nested to resolve.
    sIncludes = null;
    // Only view_line needs an id lookup, in slot 5. Slots 1 to 4 hold the views with binding
    // expressions, which are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 5);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemRemoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the four bound views at 1 to 4, and view_line at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRemoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    // These tags served only to locate the views during mapBindings, so they are cleared once the
    // array is built.
    this.cbConfig.setTag(null);
    this.cbConfigItem.setTag(null);
    this.tvDesc.setTag(null);
    this.tvKeyType.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Forces one full pass so the views show the null-item state (empty texts, unchecked,
    // configType 0) before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x2 alone already passes the 0x3 test in executeBindings, so a
      // pending 0x1 need not be kept.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1L.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // configItem is the only variable this binding knows. Any other id returns false.
    if (BR.configItem == variableId) {
      // The cast throws ClassCastException if the value is not a ConfigItem.
      setConfigItem((com.weltalia.module_configshare.model.ConfigItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfigItem(@Nullable com.weltalia.module_configshare.model.ConfigItem ConfigItem) {
    this.mConfigItem = ConfigItem;
    synchronized(this) {
      // ORed so that a pending 0x2 from invalidateAll is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's configItem property hear of the change before the views are
    // rebound.
    notifyPropertyChanged(BR.configItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String configItemName = null;
    java.lang.String stringValueOfItemKeyTypeAndConfigItemConfigTypeMacro = null;
    int itemKeyType = 0;
    com.weltalia.module_configshare.model.ConfigItem configItem = mConfigItem;
    java.lang.String configItemPhoneInfo = null;
    int configItemConfigType = 0;
    boolean configItemCheck = false;
    boolean configItemIsEdit = false;
    java.lang.String stringValueOfItemKeyTypeAndConfigItemConfigTypeMacroConfigItemNameItemKeyTypeTvKeyTypeAndroidStringConfigRemoteKey = null;
    java.lang.String javaLangStringReplaceItemPhoneInfoLand = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every read keeps its default: null name and phoneInfo, unchecked, not
        // editable, configType 0.
        if (configItem != null) {
          // read configItem.name
          configItemName = configItem.getName();
          // read configItem.phoneInfo
          configItemPhoneInfo = configItem.getPhoneInfo();
          // read configItem.check
          configItemCheck = configItem.isCheck();
          // read configItem.configType
          configItemConfigType = configItem.getConfigType();
          // read configItem.isEdit
          configItemIsEdit = configItem.isEdit();
        }


        if (configItemPhoneInfo != null) {
          // read configItem.phoneInfo.replace(";", "")
          javaLangStringReplaceItemPhoneInfoLand = configItemPhoneInfo.replace(";", "");
        }


        // read itemKeyType
        itemKeyType = (configItemConfigType);


        // read (itemKeyType) == (0)
        boolean itemKeyTypeTvKeyTypeAndroidStringConfigRemoteKeyConfigItemConfigTypeMacro = (itemKeyType) == (0);
        if((dirtyFlags & 0x3L) != 0) {
          if(itemKeyTypeTvKeyTypeAndroidStringConfigRemoteKeyConfigItemConfigTypeMacro) {
              // 0x8 and 0x4 exist only in this local copy. They record which key-type branch
              // applies and are never written back to mDirtyFlags.
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // when flag 0x4 is set, read configItem.configType == 1 ? config_remote_macro : config_remote_gun
        stringValueOfItemKeyTypeAndConfigItemConfigTypeMacro = (((dirtyFlags & 0x4L) != 0) ? ((androidx.databinding.ViewDataBinding.safeUnbox(configItemConfigType  == 1)) ? ( tvKeyType.getResources().getString(R.string.config_remote_macro)) : (tvKeyType.getResources().getString(R.string.config_remote_gun))):null);
        // configType 0, which is also the value for a null item, gives config_remote_key.
        if (itemKeyTypeTvKeyTypeAndroidStringConfigRemoteKeyConfigItemConfigTypeMacro) {
                // read tvKeyType.Resources.getString(R.string.config_remote_key)
                stringValueOfItemKeyTypeAndConfigItemConfigTypeMacroConfigItemNameItemKeyTypeTvKeyTypeAndroidStringConfigRemoteKey = tvKeyType.getResources().getString(R.string.config_remote_key);
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

            // Merges both branches into the one label text; the repeated test itemKeyType == 0
            // matches the flag chosen above.
            stringValueOfItemKeyTypeAndConfigItemConfigTypeMacroConfigItemNameItemKeyTypeTvKeyTypeAndroidStringConfigRemoteKey = ((itemKeyType) == (0)) ? (stringValueOfItemKeyTypeAndConfigItemConfigTypeMacroConfigItemNameItemKeyTypeTvKeyTypeAndroidStringConfigRemoteKey) : (stringValueOfItemKeyTypeAndConfigItemConfigTypeMacro);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All five views are rewritten together whenever either bit is set, even if only one
        // property changed.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConfig, configItemCheck);
        // The edit flag goes to BindingAdapters.setVisibleWithFade independently of the checked
        // state set on the line before.
        BindingAdapters.setVisibleWithFade(this.cbConfig, configItemIsEdit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, javaLangStringReplaceItemPhoneInfoLand);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyType, stringValueOfItemKeyTypeAndConfigItemConfigTypeMacroConfigItemNameItemKeyTypeTvKeyTypeAndroidStringConfigRemoteKey);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, configItemName);
    }
  }
}
