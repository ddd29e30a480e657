/*
 * Binds a layout whose root is a FrameLayout holding fifteen included sub-layouts and a set of
 * plain views found by id, with no binding expressions of its own. The static tables tell the
 * library's mapBindings which of fifty slots each view or include lands in. The constructor hands
 * those slots to the base class, attaches each included binding and schedules a first pass.
 * Control flows down, because invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all fifteen children. Changes flow up from a child through
 * onFieldChange into one bit of mDirtyFlags per child.
 */
package com.weltalia.module_configshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no state beyond the root view and the dirty bits. Every slot-to-field assignment happens
 * once in the private constructor, so the slot numbers in the static tables, the casts there and
 * the base class's parameter order must all agree.
 */
public class ConfigFastConfigBindingImpl extends ConfigFastConfigBinding  {

    /**
     * Include table sized to the fifty binding slots. Only slots 1 and 6 host includes, and each
     * included layout's binding is created into the slot number listed beside its layout name.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding expression but are exposed as fields.
     * mapBindings looks each id up here and stores the view at the given index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 50 must equal the slot count passed to mapBindings in the public
        // constructor, since both describe the same bindings array, indices 0 to 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The three arrays are parallel, and position i gives a layout tag, its slot and its
        // layout resource. For example, position 5, fast_config_rocker, goes to slot 21, which the
        // private constructor casts to FastConfigRockerBinding. Adding or reordering an entry here
        // without updating that cast breaks the binding at runtime with a ClassCastException.
        sIncludes.setIncludes(1, 
            new String[] {"config_click", "fast_config_clicks_button", "fast_config_fire_button", "fast_config_genera_macro", "fast_config_record_macro", "fast_config_rocker", "fast_config_rocker_vision", "fast_config_rocker_key", "fast_slide", "fast_binding_rocker", "fast_config_cancel_skill", "fast_config_view_map", "config_vibration", "config_gyro"},
            new int[] {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29},
            new int[] {com.weltalia.module_configshare.R.layout.config_click, com.weltalia.module_configshare.R.layout.fast_config_clicks_button, com.weltalia.module_configshare.R.layout.fast_config_fire_button, com.weltalia.module_configshare.R.layout.fast_config_genera_macro, com.weltalia.module_configshare.R.layout.fast_config_record_macro, com.weltalia.module_configshare.R.layout.fast_config_rocker, com.weltalia.module_configshare.R.layout.fast_config_rocker_vision, com.weltalia.module_configshare.R.layout.fast_config_rocker_key, com.weltalia.module_configshare.R.layout.fast_slide, com.weltalia.module_configshare.R.layout.fast_binding_rocker, com.weltalia.module_configshare.R.layout.fast_config_cancel_skill, com.weltalia.module_configshare.R.layout.fast_config_view_map, com.weltalia.module_configshare.R.layout.config_vibration, com.weltalia.module_configshare.R.layout.config_gyro});
        // Slot 6 hosts a single include, which lands in slot 30 and becomes the
        // configComboMacroInput field.
        sIncludes.setIncludes(6, 
            new String[] {"config_combo_macro_input"},
            new int[] {30},
            new int[] {com.weltalia.module_configshare.R.layout.config_combo_macro_input});
        // Slots 8 to 15 and 31 to 49 are filled from this map and slots 16 to 30 from the includes
        // above; slot 0 and slots 1 to 7 appear in neither table.
        sViewsWithIds = new android.util.SparseIntArray();
        // All entries for slots 8 to 15 are passed to the base constructor typed as plain View,
        // not as a concrete widget type, so code using those fields cannot rely on a widget type.
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_pushgun_switch, 8);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_clicks_switch, 9);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_screenshot, 10);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.ll_fastconfig_generamacro_help, 11);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.ll_fastconfig_recordmacro_help, 12);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_rocker_relation_help, 13);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_gyro_help, 14);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.fast_config_combo_help, 15);
        // Slots 31 to 49 are each cast to a specific widget type in the private constructor, such
        // as ImageView, TextView, AppCompatSeekBar or RecyclerView. Changing a view's type in the
        // layout therefore also requires the matching cast to change.
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_bg_config_title, 31);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_title_left, 32);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_key_icon, 33);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_key_replace, 34);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_config_name, 35);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.btn_cancel, 36);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.btn_save, 37);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.cl_macro_set_time, 38);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_macro_interval_title, 39);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_macro_interval, 40);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_macro_interval_sub, 41);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.macro_interval_seekbar, 42);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_macro_interval_add, 43);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_macro_duration_title, 44);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.tv_macro_duration, 45);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_macro_duration_sub, 46);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.macro_duration_seekbar, 47);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.iv_macro_duration_add, 48);
        sViewsWithIds.put(com.weltalia.module_configshare.R.id.recyclerView, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root once and returns a fifty-element
     * array in which index 0 is the root FrameLayout. Every other index holds the view or included
     * binding named by the static tables.
     */
    public ConfigFastConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and distributes it. The literal 15 passed to super is the
     * number of local fields, matching the localFieldId cases 0 to 14 in onFieldChange and the
     * fifteen child bindings.
     */
    private ConfigFastConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class constructor, not slot order. For example, slot 21,
        // filled from the fast_config_rocker include, is passed as FastConfigRockerBinding, and
        // slot 38 is passed as a ConstraintLayout.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.weltalia.module_configshare.databinding.ConfigComboMacroInputBinding) bindings[30]
            , (com.weltalia.module_configshare.databinding.FastBindingRockerBinding) bindings[25]
            , (com.weltalia.module_configshare.databinding.FastConfigCancelSkillBinding) bindings[26]
            , (com.weltalia.module_configshare.databinding.FastConfigClicksButtonBinding) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (com.weltalia.module_configshare.databinding.FastConfigFireButtonBinding) bindings[18]
            , (com.weltalia.module_configshare.databinding.FastConfigGeneraMacroBinding) bindings[19]
            , (com.weltalia.module_configshare.databinding.ConfigClickBinding) bindings[16]
            , (com.weltalia.module_configshare.databinding.ConfigGyroBinding) bindings[29]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (com.weltalia.module_configshare.databinding.FastConfigRecordMacroBinding) bindings[20]
            , (com.weltalia.module_configshare.databinding.FastConfigRockerBinding) bindings[21]
            , (com.weltalia.module_configshare.databinding.FastConfigRockerKeyBinding) bindings[23]
            , (android.view.View) bindings[13]
            , (com.weltalia.module_configshare.databinding.FastConfigRockerVisionBinding) bindings[22]
            , (android.view.View) bindings[10]
            , (com.weltalia.module_configshare.databinding.FastSlideBinding) bindings[24]
            , (com.weltalia.module_configshare.databinding.ConfigVibrationBinding) bindings[28]
            , (com.weltalia.module_configshare.databinding.FastConfigViewMapBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[47]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            );
        // Marks each of the fifteen included bindings as contained in this one, so the library
        // treats this binding as their parent when scheduling rebinds. The fields are assigned by
        // super, so these calls must come after it.
        setContainedBinding(this.configComboMacroInput);
        setContainedBinding(this.fastBindingRocker);
        setContainedBinding(this.fastConfigCancelSkill);
        setContainedBinding(this.fastConfigClicksButton);
        setContainedBinding(this.fastConfigFireButton);
        setContainedBinding(this.fastConfigGeneraMacro);
        setContainedBinding(this.fastConfigGeneralButton);
        setContainedBinding(this.fastConfigGyro);
        setContainedBinding(this.fastConfigRecordMacro);
        setContainedBinding(this.fastConfigRocker);
        setContainedBinding(this.fastConfigRockerKey);
        setContainedBinding(this.fastConfigRockerVision);
        setContainedBinding(this.fastConfigSlide);
        setContainedBinding(this.fastConfigVibration);
        setContainedBinding(this.fastConfigViewMap);
        // Clears the tags the library used to find the seven inner FrameLayouts during
        // mapBindings, now that each is held in a field.
        this.flFastconfigComboHelp.setTag(null);
        this.flFastconfigComboMacro.setTag(null);
        this.flFastconfigGeneramacroHelp.setTag(null);
        this.flFastconfigGyroHelp.setTag(null);
        this.flFastconfigRecordmacroHelp.setTag(null);
        this.flFastconfigRockrelationHelp.setTag(null);
        this.fragmentContainer.setTag(null);
        // Slot 0 holds the root FrameLayout, kept here because the base constructor above receives
        // no typed field for it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so the library can later find the existing binding
        // for that view instead of creating another.
        setRootTag(root);
        // Requests the first binding pass only after every field and child link above is in place,
        // since invalidateAll touches all fifteen child fields.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, invalidates every child and then requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8000 (bit 15) rather than OR-ing it in, which replaces the initial -1
                // and any child bits. It sits one above the highest per-child bit 0x4000, so it
                // never collides with a child's flag.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds every one of
        // them dirty and rebinds each.
        fastConfigGeneralButton.invalidateAll();
        fastConfigClicksButton.invalidateAll();
        fastConfigFireButton.invalidateAll();
        fastConfigGeneraMacro.invalidateAll();
        fastConfigRecordMacro.invalidateAll();
        fastConfigRocker.invalidateAll();
        fastConfigRockerVision.invalidateAll();
        fastConfigRockerKey.invalidateAll();
        fastConfigSlide.invalidateAll();
        fastBindingRocker.invalidateAll();
        fastConfigCancelSkill.invalidateAll();
        fastConfigViewMap.invalidateAll();
        fastConfigVibration.invalidateAll();
        fastConfigGyro.invalidateAll();
        configComboMacroInput.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the fifteen children
     * has pending bindings, returning at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags. Each child check below is made through the
        // child's own method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fastConfigGeneralButton.hasPendingBindings()) {
            return true;
        }
        if (fastConfigClicksButton.hasPendingBindings()) {
            return true;
        }
        if (fastConfigFireButton.hasPendingBindings()) {
            return true;
        }
        if (fastConfigGeneraMacro.hasPendingBindings()) {
            return true;
        }
        if (fastConfigRecordMacro.hasPendingBindings()) {
            return true;
        }
        if (fastConfigRocker.hasPendingBindings()) {
            return true;
        }
        if (fastConfigRockerVision.hasPendingBindings()) {
            return true;
        }
        if (fastConfigRockerKey.hasPendingBindings()) {
            return true;
        }
        if (fastConfigSlide.hasPendingBindings()) {
            return true;
        }
        if (fastBindingRocker.hasPendingBindings()) {
            return true;
        }
        if (fastConfigCancelSkill.hasPendingBindings()) {
            return true;
        }
        if (fastConfigViewMap.hasPendingBindings()) {
            return true;
        }
        if (fastConfigVibration.hasPendingBindings()) {
            return true;
        }
        if (fastConfigGyro.hasPendingBindings()) {
            return true;
        }
        if (configComboMacroInput.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own flags are zero and all fifteen children report nothing
        // pending.
        return false;
    }
    /**
     * Accepts every variable id and reports it as set without storing the value. Nothing in
     * executeBindings reads a variable, so calls here leave the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner first to the base class and then to every child, so each included layout
     * observes data under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fastConfigGeneralButton.setLifecycleOwner(lifecycleOwner);
        fastConfigClicksButton.setLifecycleOwner(lifecycleOwner);
        fastConfigFireButton.setLifecycleOwner(lifecycleOwner);
        fastConfigGeneraMacro.setLifecycleOwner(lifecycleOwner);
        fastConfigRecordMacro.setLifecycleOwner(lifecycleOwner);
        fastConfigRocker.setLifecycleOwner(lifecycleOwner);
        fastConfigRockerVision.setLifecycleOwner(lifecycleOwner);
        fastConfigRockerKey.setLifecycleOwner(lifecycleOwner);
        fastConfigSlide.setLifecycleOwner(lifecycleOwner);
        fastBindingRocker.setLifecycleOwner(lifecycleOwner);
        fastConfigCancelSkill.setLifecycleOwner(lifecycleOwner);
        fastConfigViewMap.setLifecycleOwner(lifecycleOwner);
        fastConfigVibration.setLifecycleOwner(lifecycleOwner);
        fastConfigGyro.setLifecycleOwner(lifecycleOwner);
        configComboMacroInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0 to 14 to the handler for that child. Each local id n sets
     * bit 1 shifted left by n; for example, 14 is fastConfigRocker, whose handler sets 0x4000,
     * which is 1 shifted left by 14.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFastBindingRocker((com.weltalia.module_configshare.databinding.FastBindingRockerBinding) object, fieldId);
            case 1 :
                return onChangeFastConfigGyro((com.weltalia.module_configshare.databinding.ConfigGyroBinding) object, fieldId);
            case 2 :
                return onChangeFastConfigCancelSkill((com.weltalia.module_configshare.databinding.FastConfigCancelSkillBinding) object, fieldId);
            case 3 :
                return onChangeFastConfigClicksButton((com.weltalia.module_configshare.databinding.FastConfigClicksButtonBinding) object, fieldId);
            case 4 :
                return onChangeFastConfigViewMap((com.weltalia.module_configshare.databinding.FastConfigViewMapBinding) object, fieldId);
            case 5 :
                return onChangeFastConfigGeneraMacro((com.weltalia.module_configshare.databinding.FastConfigGeneraMacroBinding) object, fieldId);
            case 6 :
                return onChangeFastConfigFireButton((com.weltalia.module_configshare.databinding.FastConfigFireButtonBinding) object, fieldId);
            case 7 :
                return onChangeConfigComboMacroInput((com.weltalia.module_configshare.databinding.ConfigComboMacroInputBinding) object, fieldId);
            case 8 :
                return onChangeFastConfigSlide((com.weltalia.module_configshare.databinding.FastSlideBinding) object, fieldId);
            case 9 :
                return onChangeFastConfigGeneralButton((com.weltalia.module_configshare.databinding.ConfigClickBinding) object, fieldId);
            case 10 :
                return onChangeFastConfigRockerVision((com.weltalia.module_configshare.databinding.FastConfigRockerVisionBinding) object, fieldId);
            case 11 :
                return onChangeFastConfigRecordMacro((com.weltalia.module_configshare.databinding.FastConfigRecordMacroBinding) object, fieldId);
            case 12 :
                return onChangeFastConfigVibration((com.weltalia.module_configshare.databinding.ConfigVibrationBinding) object, fieldId);
            case 13 :
                return onChangeFastConfigRockerKey((com.weltalia.module_configshare.databinding.FastConfigRockerKeyBinding) object, fieldId);
            case 14 :
                return onChangeFastConfigRocker((com.weltalia.module_configshare.databinding.FastConfigRockerBinding) object, fieldId);
        }
        // Any id outside 0 to 14 is ignored and reported as no change.
        return false;
    }
    /**
     * Treats only a whole-object change, BR._all, as a change of this child. Any other fieldId
     * returns false and sets no bit.
     */
    private boolean onChangeFastBindingRocker(com.weltalia.module_configshare.databinding.FastBindingRockerBinding FastBindingRocker, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to local field 0. Handler bits are only ever OR-ed in, so
                    // several children can be dirty at once, and executeBindings clears them all
                    // together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2, for the ConfigGyroBinding filled from the config_gyro include in
     * slot 29.
     */
    private boolean onChangeFastConfigGyro(com.weltalia.module_configshare.databinding.ConfigGyroBinding FastConfigGyro, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4; the same BR._all rule applies to every handler below.
     */
    private boolean onChangeFastConfigCancelSkill(com.weltalia.module_configshare.databinding.FastConfigCancelSkillBinding FastConfigCancelSkill, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigClicksButton(com.weltalia.module_configshare.databinding.FastConfigClicksButtonBinding FastConfigClicksButton, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigViewMap(com.weltalia.module_configshare.databinding.FastConfigViewMapBinding FastConfigViewMap, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigGeneraMacro(com.weltalia.module_configshare.databinding.FastConfigGeneraMacroBinding FastConfigGeneraMacro, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigFireButton(com.weltalia.module_configshare.databinding.FastConfigFireButtonBinding FastConfigFireButton, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80, for the include hosted in slot 6 rather than slot 1.
     */
    private boolean onChangeConfigComboMacroInput(com.weltalia.module_configshare.databinding.ConfigComboMacroInputBinding ConfigComboMacroInput, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigSlide(com.weltalia.module_configshare.databinding.FastSlideBinding FastConfigSlide, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 maps to fastConfigGeneralButton, a ConfigClickBinding filled from the
     * config_click include in slot 16; its bit is 0x200.
     */
    private boolean onChangeFastConfigGeneralButton(com.weltalia.module_configshare.databinding.ConfigClickBinding FastConfigGeneralButton, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigRockerVision(com.weltalia.module_configshare.databinding.FastConfigRockerVisionBinding FastConfigRockerVision, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigRecordMacro(com.weltalia.module_configshare.databinding.FastConfigRecordMacroBinding FastConfigRecordMacro, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigVibration(com.weltalia.module_configshare.databinding.ConfigVibrationBinding FastConfigVibration, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastConfigRockerKey(com.weltalia.module_configshare.databinding.FastConfigRockerKeyBinding FastConfigRockerKey, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, bit 0x4000, is the highest per-child bit, and invalidateAll's 0x8000 sits
     * just above it.
     */
    private boolean onChangeFastConfigRocker(com.weltalia.module_configshare.databinding.FastConfigRockerBinding FastConfigRocker, int fieldId) {
        if (fieldId == com.weltalia.module_configshare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits and then lets each child run its own pending bindings. This layout has
     * no expressions of its own, so the flags only record that a pass is due.
     */
    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during a child's pass
        // leaves a fresh bit set rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings in the same order invalidateAll uses, starting with the
        // config_click include and ending with the combo macro input.
        executeBindingsOn(fastConfigGeneralButton);
        executeBindingsOn(fastConfigClicksButton);
        executeBindingsOn(fastConfigFireButton);
        executeBindingsOn(fastConfigGeneraMacro);
        executeBindingsOn(fastConfigRecordMacro);
        executeBindingsOn(fastConfigRocker);
        executeBindingsOn(fastConfigRockerVision);
        executeBindingsOn(fastConfigRockerKey);
        executeBindingsOn(fastConfigSlide);
        executeBindingsOn(fastBindingRocker);
        executeBindingsOn(fastConfigCancelSkill);
        executeBindingsOn(fastConfigViewMap);
        executeBindingsOn(fastConfigVibration);
        executeBindingsOn(fastConfigGyro);
        executeBindingsOn(configComboMacroInput);
    }
}
