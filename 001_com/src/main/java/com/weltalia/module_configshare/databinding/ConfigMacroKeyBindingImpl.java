/*
 * Binds the config_macro_key layout. mapBindings walks the root into 23 slots, and the static
 * tables tell it that slots 4 and 6 hold included layouts and that slots 1–3, 5 and 7–22 hold
 * views found by id. The superclass constructor receives each slot cast to its view or nested
 * binding type, and slot 0, the root ConstraintLayout, stays here as mboundView0. Both includes
 * are registered as contained, so invalidation, pending checks, lifecycle owner and
 * executeBindings are forwarded to them.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Concrete binding for config_macro_key. It maps the views to fields; it has no variables or
 * expressions.
 */
public class ConfigMacroKeyBindingImpl extends ConfigMacroKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count: index 0 is the root, and the others are numbered by the two tables
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit directly in slot 0, the root: the tag dock_macro_slide lands in slot 4
        // with layout dock_macro_slide, and fast_config_rocker_relation lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"dock_macro_slide", "fast_config_rocker_relation"},
            new int[] {4, 6},
            new int[] {R.layout.dock_macro_slide, R.layout.fast_config_rocker_relation});
        // Each id maps to the slot the constructor reads. For example, R.id.recyclerView is slot
        // 17 and reaches the superclass as the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.cl_macro_set_time, 3);
        sViewsWithIds.put(R.id.fast_config_general_click, 5);
        sViewsWithIds.put(R.id.fast_config_rocker_relation_help, 7);
        sViewsWithIds.put(R.id.fl_fastconfig_rockrelation_help, 8);
        sViewsWithIds.put(R.id.iv_bg_config_title, 9);
        sViewsWithIds.put(R.id.iv_key_icon, 10);
        sViewsWithIds.put(R.id.iv_macro_duration_add, 11);
        sViewsWithIds.put(R.id.iv_macro_duration_sub, 12);
        sViewsWithIds.put(R.id.iv_macro_interval_add, 13);
        sViewsWithIds.put(R.id.iv_macro_interval_sub, 14);
        sViewsWithIds.put(R.id.macro_duration_seekbar, 15);
        sViewsWithIds.put(R.id.macro_interval_seekbar, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.tv_config_name, 18);
        sViewsWithIds.put(R.id.tv_macro_duration, 19);
        sViewsWithIds.put(R.id.tv_macro_duration_title, 20);
        sViewsWithIds.put(R.id.tv_macro_interval, 21);
        sViewsWithIds.put(R.id.tv_macro_interval_title, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfigMacroKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the IncludedLayouts size and cover the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ConfigMacroKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the table slots: 4 and 6 are the nested bindings, 5 and 7 plain
        // Views, 8 a FrameLayout, 15 and 16 seek bars.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.weltalia.module_configshare.databinding.DockMacroSlideBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (com.weltalia.module_configshare.databinding.FastConfigRockerRelationBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Once contained, a rebind requested by either include is routed through this binding.
        setContainedBinding(this.dockMacroSlide);
        setContainedBinding(this.fastConfigRockerRelation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding owns only bit 0x1; the includes keep their own flags, so each is
                // invalidated separately.
                mDirtyFlags = 0x1L;
        }
        dockMacroSlide.invalidateAll();
        fastConfigRockerRelation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own flag
        // is 0.
        if (dockMacroSlide.hasPendingBindings()) {
            return true;
        }
        if (fastConfigRockerRelation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set while nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both includes observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dockMacroSlide.setLifecycleOwner(lifecycleOwner);
        fastConfigRockerRelation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include's pending work runs right after this binding clears its own flag.
        executeBindingsOn(dockMacroSlide);
        executeBindingsOn(fastConfigRockerRelation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
