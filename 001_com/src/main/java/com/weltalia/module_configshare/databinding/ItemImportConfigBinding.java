/*
 * Holds the item_import_config row: a CheckBox field plus a bindable ConfigItem variable, whose
 * name and check state the concrete subclass shows in that CheckBox. All inflate and bind
 * overloads resolve to the item_import_config layout. The data binding runtime creates the
 * subclass, which passes the CheckBox to the protected constructor. Callers assign the item
 * through the abstract setConfigItem and read it with getConfigItem.
 */
package com.weltalia.module_configshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;
import com.weltalia.module_configshare.model.ConfigItem;

public abstract class ItemImportConfigBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbCheck;
    /**
     * Set through setConfigItem. Later changes to the object's own fields do not reach the
     * CheckBox until setConfigItem or invalidateAll runs again.
     */
    @Bindable
    protected ConfigItem mConfigItem;

    /**
     * The subclass passes in the CheckBox it found; this class never looks it up itself.
     */
    protected ItemImportConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
    }

    @NonNull
    public static ItemImportConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImportConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attached, the row is added to root. Every path uses the same layout id, so the
        // returned type always matches this class.
        return (ItemImportConfigBinding)ViewDataBinding.<ItemImportConfigBinding>inflateInternal(inflater, R.layout.item_import_config, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImportConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImportConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemImportConfigBinding)ViewDataBinding.<ItemImportConfigBinding>inflateInternal(inflater, R.layout.item_import_config, null, false, component);
    }

    public static ItemImportConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImportConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes it came from item_import_config.
        return (ItemImportConfigBinding)bind(component, view, R.layout.item_import_config);
    }

    /**
     * Abstract so the implementation can flag a rebind and notify observers when the item is
     * replaced.
     */
    public abstract void setConfigItem(@Nullable ConfigItem configItem);

    @Nullable
    public ConfigItem getConfigItem() {
        return this.mConfigItem;
    }
}
