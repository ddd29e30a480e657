/*
 * Binds a dock_quick_push_gun view tree. The static block assigns 43 view ids to slots in the
 * array that mapBindings fills. The constructor looks those views up once and passes each one,
 * cast to ImageView or TextView, to the superclass constructor, while the root ConstraintLayout is
 * kept here. There are no variables and no observed fields, so once construction has marked the
 * binding dirty, executeBindings only clears the flag and changes no views.
 */
package com.weltalia.module_configshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.R;

/**
 * Concrete binding for dock_quick_push_gun. It maps the views to fields; it has no variables or
 * expressions.
 */
public class DockQuickPushGunBindingImpl extends DockQuickPushGunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the mapped array; slot 0 is reserved for the
        // root, so these slots run from 1 to 43.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 hold the iv_ ids, which the constructor casts to ImageView. Moving an id
        // to another slot also requires changing the cast and the argument position in the
        // constructor.
        sViewsWithIds.put(R.id.iv_ak_bendover_add, 1);
        sViewsWithIds.put(R.id.iv_ak_bendover_sub, 2);
        sViewsWithIds.put(R.id.iv_ak_squat_add, 3);
        sViewsWithIds.put(R.id.iv_ak_squat_sub, 4);
        sViewsWithIds.put(R.id.iv_ak_stand_add, 5);
        sViewsWithIds.put(R.id.iv_ak_stand_sub, 6);
        sViewsWithIds.put(R.id.iv_bend_over_input, 7);
        sViewsWithIds.put(R.id.iv_rifle_bendover_add, 8);
        sViewsWithIds.put(R.id.iv_rifle_bendover_sub, 9);
        sViewsWithIds.put(R.id.iv_rifle_squat_add, 10);
        sViewsWithIds.put(R.id.iv_rifle_squat_sub, 11);
        sViewsWithIds.put(R.id.iv_rifle_stand_add, 12);
        sViewsWithIds.put(R.id.iv_rifle_stand_sub, 13);
        sViewsWithIds.put(R.id.iv_squat_input, 14);
        sViewsWithIds.put(R.id.iv_stand_input, 15);
        sViewsWithIds.put(R.id.iv_submachine_bendover_add, 16);
        sViewsWithIds.put(R.id.iv_submachine_bendover_sub, 17);
        sViewsWithIds.put(R.id.iv_submachine_squat_add, 18);
        sViewsWithIds.put(R.id.iv_submachine_squat_sub, 19);
        sViewsWithIds.put(R.id.iv_submachine_stand_add, 20);
        sViewsWithIds.put(R.id.iv_submachine_stand_sub, 21);
        // Slots 22 to 43 hold the tv_ ids, and each is cast to TextView, so the view with that id
        // in the layout must be a TextView.
        sViewsWithIds.put(R.id.tv_ak, 22);
        sViewsWithIds.put(R.id.tv_ak_bendover, 23);
        sViewsWithIds.put(R.id.tv_ak_squat, 24);
        sViewsWithIds.put(R.id.tv_ak_stand, 25);
        sViewsWithIds.put(R.id.tv_ak_tip, 26);
        sViewsWithIds.put(R.id.tv_bend_over_input, 27);
        sViewsWithIds.put(R.id.tv_desc, 28);
        sViewsWithIds.put(R.id.tv_desc_title, 29);
        sViewsWithIds.put(R.id.tv_posture_title, 30);
        sViewsWithIds.put(R.id.tv_replace, 31);
        sViewsWithIds.put(R.id.tv_rifle, 32);
        sViewsWithIds.put(R.id.tv_rifle_bendover, 33);
        sViewsWithIds.put(R.id.tv_rifle_squat, 34);
        sViewsWithIds.put(R.id.tv_rifle_stand, 35);
        sViewsWithIds.put(R.id.tv_rifle_tip, 36);
        sViewsWithIds.put(R.id.tv_squat_input, 37);
        sViewsWithIds.put(R.id.tv_stand_input, 38);
        sViewsWithIds.put(R.id.tv_submachine, 39);
        sViewsWithIds.put(R.id.tv_submachine_bendover, 40);
        sViewsWithIds.put(R.id.tv_submachine_squat, 41);
        sViewsWithIds.put(R.id.tv_submachine_stand, 42);
        sViewsWithIds.put(R.id.tv_submachine_tip, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DockQuickPushGunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 44 covers the root at slot 0 plus the highest mapped slot, 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DockQuickPushGunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in slot order, so view argument n comes from slot n. For
        // example, tv_ak is mapped to slot 22 and arrives as a TextView in the 22nd view position.
        // A view whose type does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        // The root is held here rather than passed up, and the cast requires the layout root to be
        // a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root, so
        // a later lookup from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned and the field initializer has run, so the flag
        // ends at 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used, because there are no variables or expressions to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind; the rebind itself only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
