/*
 * Builds the concrete config_dock binding. A static table places eleven included dock layouts in
 * slots 2 to 12 and nineteen id-bearing views in slots 13 to 31 of the array that mapBindings
 * fills. The private constructor then casts those slots into the base-class fields. The class
 * keeps no variables of its own; its job is to keep the eleven included bindings in step with it.
 * invalidateAll, setLifecycleOwner and executeBindings forward to each include, and
 * hasPendingBindings asks each one. onFieldChange sets one dirty bit per include when that include
 * reports a full change. mDirtyFlags, guarded by synchronized(this), is the only mutable state
 * these paths share.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.BR;
import com.weltalia.module_configshare.R;

public class ConfigDockBindingImpl extends ConfigDockBinding {

    /**
     * Records which child layouts are included and where the binding for each one goes in the slot
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: slot 0 is the root, slot 1 the container, slots 2 to 12 the
        // includes and slots 13 to 31 the id views. It must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                        32);
        // The eleven layouts hang under the view in slot 1. Their bindings take slots 2 to 12 in
        // array order, so dock_click lands in slot 2, dock_push_gun in slot 6 and dock_roller in
        // slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"dock_click", "dock_roller_click", "dock_slide", "dock_slide2", "dock_push_gun", "dock_macro", "dock_macro_click", "dock_macro_slide", "dock_vision", "dock_rocker", "dock_roller"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.dock_click,
                R.layout.dock_roller_click,
                R.layout.dock_slide,
                R.layout.dock_slide2,
                R.layout.dock_push_gun,
                R.layout.dock_macro,
                R.layout.dock_macro_click,
                R.layout.dock_macro_slide,
                R.layout.dock_vision,
                R.layout.dock_rocker,
                R.layout.dock_roller});
        // Maps each view id to its slot so that mapBindings can file each view it finds. For
        // example, R.id.btn_save goes to slot 19, which the constructor casts to TextView for
        // btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_config_title, 13);
        sViewsWithIds.put(R.id.tv_title_left, 14);
        sViewsWithIds.put(R.id.iv_key_icon, 15);
        sViewsWithIds.put(R.id.tv_key_replace, 16);
        sViewsWithIds.put(R.id.tv_config_name, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
        sViewsWithIds.put(R.id.cl_macro_set_time, 20);
        sViewsWithIds.put(R.id.tv_macro_interval_title, 21);
        sViewsWithIds.put(R.id.tv_macro_interval, 22);
        sViewsWithIds.put(R.id.iv_macro_interval_sub, 23);
        sViewsWithIds.put(R.id.macro_interval_seekbar, 24);
        sViewsWithIds.put(R.id.iv_macro_interval_add, 25);
        sViewsWithIds.put(R.id.tv_macro_duration_title, 26);
        sViewsWithIds.put(R.id.tv_macro_duration, 27);
        sViewsWithIds.put(R.id.iv_macro_duration_sub, 28);
        sViewsWithIds.put(R.id.macro_duration_seekbar, 29);
        sViewsWithIds.put(R.id.iv_macro_duration_add, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
    }
    /**
     * The top FrameLayout from slot 0. It is used only in the constructor, to clear its tag.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Bits 0x1 to 0x400 each stand for one included binding that reported a change, and 0x800 is
     * the bit invalidateAll sets. Starting at -1 sets every bit, so a new instance counts as
     * having pending bindings until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns a 32-slot array filled from the include
     * and id tables; the private constructor then only casts the slots.
     */
    public ConfigDockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ConfigDockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one per included binding, which matches cases 0 to 10 in
        // onFieldChange. Slot order differs from parameter order, so each cast must pair the right
        // slot with the right parameter: btnCancel is slot 18, dockClick slot 2, fragmentContainer
        // slot 1 and macroDurationSeekbar slot 29.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.weltalia.module_configshare.databinding.DockClickBinding) bindings[2]
            , (com.weltalia.module_configshare.databinding.DockMacroBinding) bindings[7]
            , (com.weltalia.module_configshare.databinding.DockMacroClickBinding) bindings[8]
            , (com.weltalia.module_configshare.databinding.DockMacroSlideBinding) bindings[9]
            , (com.weltalia.module_configshare.databinding.DockPushGunBinding) bindings[6]
            , (com.weltalia.module_configshare.databinding.DockRockerBinding) bindings[11]
            , (com.weltalia.module_configshare.databinding.DockRollerBinding) bindings[12]
            , (com.weltalia.module_configshare.databinding.DockRollerClickBinding) bindings[3]
            , (com.weltalia.module_configshare.databinding.DockSlideBinding) bindings[4]
            , (com.weltalia.module_configshare.databinding.DockSlide2Binding) bindings[5]
            , (com.weltalia.module_configshare.databinding.DockVisionBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            );
        // Links each included binding to this one as its containing binding, so a rebind that an
        // include requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.dockClick);
        setContainedBinding(this.dockMacro);
        setContainedBinding(this.dockMacroClick);
        setContainedBinding(this.dockMacroSlide);
        setContainedBinding(this.dockPushGun);
        setContainedBinding(this.dockRocker);
        setContainedBinding(this.dockRoller);
        setContainedBinding(this.dockRollerClick);
        setContainedBinding(this.dockSlide);
        setContainedBinding(this.dockSlide2);
        setContainedBinding(this.dockVision);
        // mapBindings finds views partly by their tags. Clearing the tags on the container and the
        // root afterwards leaves those tag slots free.
        this.fragmentContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding or a later bind call
        // on the same view returns this instance.
        setRootTag(root);
        // Marks this binding and every include dirty and schedules the first binding pass; all
        // fields are assigned before this point.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock. The includes are then asked one by one
        // outside the lock, stopping at the first that has work. So the method returns true when
        // any include has changes even while this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dockClick.hasPendingBindings()) {
            return true;
        }
        if (dockRollerClick.hasPendingBindings()) {
            return true;
        }
        if (dockSlide.hasPendingBindings()) {
            return true;
        }
        if (dockSlide2.hasPendingBindings()) {
            return true;
        }
        if (dockPushGun.hasPendingBindings()) {
            return true;
        }
        if (dockMacro.hasPendingBindings()) {
            return true;
        }
        if (dockMacroClick.hasPendingBindings()) {
            return true;
        }
        if (dockMacroSlide.hasPendingBindings()) {
            return true;
        }
        if (dockVision.hasPendingBindings()) {
            return true;
        }
        if (dockRocker.hasPendingBindings()) {
            return true;
        }
        if (dockRoller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any include bits already set are dropped and only
                // 0x800 remains; the includes are invalidated directly on the lines below.
                mDirtyFlags = 2048L;
        }
        dockClick.invalidateAll();
        dockRollerClick.invalidateAll();
        dockSlide.invalidateAll();
        dockSlide2.invalidateAll();
        dockPushGun.invalidateAll();
        dockMacro.invalidateAll();
        dockMacroClick.invalidateAll();
        dockMacroSlide.invalidateAll();
        dockVision.invalidateAll();
        dockRocker.invalidateAll();
        dockRoller.invalidateAll();
        // Schedules a single executeBindings pass instead of running the bindings now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 10 map to the includes in an order that differs from the field order; for
        // example, 1 is dockRocker and 10 is dockRoller. Each case sets bit 1 << id: id 3,
        // dockMacro, sets 0x8, and id 10 sets 0x400. Any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDockClick((com.weltalia.module_configshare.databinding.DockClickBinding) object, fieldId);
            case 1 :
                return onChangeDockRocker((com.weltalia.module_configshare.databinding.DockRockerBinding) object, fieldId);
            case 2 :
                return onChangeDockRollerClick((com.weltalia.module_configshare.databinding.DockRollerClickBinding) object, fieldId);
            case 3 :
                return onChangeDockMacro((com.weltalia.module_configshare.databinding.DockMacroBinding) object, fieldId);
            case 4 :
                return onChangeDockPushGun((com.weltalia.module_configshare.databinding.DockPushGunBinding) object, fieldId);
            case 5 :
                return onChangeDockSlide((com.weltalia.module_configshare.databinding.DockSlideBinding) object, fieldId);
            case 6 :
                return onChangeDockSlide2((com.weltalia.module_configshare.databinding.DockSlide2Binding) object, fieldId);
            case 7 :
                return onChangeDockMacroClick((com.weltalia.module_configshare.databinding.DockMacroClickBinding) object, fieldId);
            case 8 :
                return onChangeDockMacroSlide((com.weltalia.module_configshare.databinding.DockMacroSlideBinding) object, fieldId);
            case 9 :
                return onChangeDockVision((com.weltalia.module_configshare.databinding.DockVisionBinding) object, fieldId);
            case 10 :
                return onChangeDockRoller((com.weltalia.module_configshare.databinding.DockRollerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDockClick(com.weltalia.module_configshare.databinding.DockClickBinding DockClick, int fieldId) {
        // Only a change to BR._all marks the bit and reports true; every other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeDockClick, with bit 0x2. The binding argument is never read; only
     * fieldId decides the result, and the same holds for the handlers below.
     */
    private boolean onChangeDockRocker(com.weltalia.module_configshare.databinding.DockRockerBinding DockRocker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockRollerClick(com.weltalia.module_configshare.databinding.DockRollerClickBinding DockRollerClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockMacro(com.weltalia.module_configshare.databinding.DockMacroBinding DockMacro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockPushGun(com.weltalia.module_configshare.databinding.DockPushGunBinding DockPushGun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockSlide(com.weltalia.module_configshare.databinding.DockSlideBinding DockSlide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockSlide2(com.weltalia.module_configshare.databinding.DockSlide2Binding DockSlide2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockMacroClick(com.weltalia.module_configshare.databinding.DockMacroClickBinding DockMacroClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockMacroSlide(com.weltalia.module_configshare.databinding.DockMacroSlideBinding DockMacroSlide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDockVision(com.weltalia.module_configshare.databinding.DockVisionBinding DockVision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, the highest per-include bit; 0x800 above it is used only by invalidateAll.
     */
    private boolean onChangeDockRoller(com.weltalia.module_configshare.databinding.DockRollerBinding DockRoller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Applies the owner to this binding first and then to every include, so observable data
        // inside the included layouts follows the same lifecycle. A null owner is passed along
        // unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        dockClick.setLifecycleOwner(lifecycleOwner);
        dockRollerClick.setLifecycleOwner(lifecycleOwner);
        dockSlide.setLifecycleOwner(lifecycleOwner);
        dockSlide2.setLifecycleOwner(lifecycleOwner);
        dockPushGun.setLifecycleOwner(lifecycleOwner);
        dockMacro.setLifecycleOwner(lifecycleOwner);
        dockMacroClick.setLifecycleOwner(lifecycleOwner);
        dockMacroSlide.setLifecycleOwner(lifecycleOwner);
        dockVision.setLifecycleOwner(lifecycleOwner);
        dockRocker.setLifecycleOwner(lifecycleOwner);
        dockRoller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before the includes run, so a change reported while they execute
            // sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // The flags are not consulted here: every include is told to execute on each pass, in the
        // same order invalidateAll uses. This layout has no bound expressions of its own to
        // evaluate.
        executeBindingsOn(dockClick);
        executeBindingsOn(dockRollerClick);
        executeBindingsOn(dockSlide);
        executeBindingsOn(dockSlide2);
        executeBindingsOn(dockPushGun);
        executeBindingsOn(dockMacro);
        executeBindingsOn(dockMacroClick);
        executeBindingsOn(dockMacroSlide);
        executeBindingsOn(dockVision);
        executeBindingsOn(dockRocker);
        executeBindingsOn(dockRoller);
    }
}
