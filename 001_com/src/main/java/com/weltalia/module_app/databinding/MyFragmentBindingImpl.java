/*
 * Shows the app version and the user's account from MyViewModel's viewStates LiveData in the
 * my_fragment layout. setMyViewModel stores the model, sets flag 0x4 and requests a rebind.
 * executeBindings then reads viewStates, registers it in observable slot 0, and writes the version
 * and the account text into two TextViews. When that LiveData changes, onFieldChange sets flag
 * 0x1, which leads to another pass. The dirty flags are shared state: they are read and written
 * under the instance lock, and the pass works on a snapshot of them. setMainModel only stores its
 * reference, and no binding reads it.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

public class MyFragmentBindingImpl extends MyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed here: they hold the root, tvUserName and the version
        // TextView, which mapBindings finds without an id entry.
        sViewsWithIds.put(R.id.fl_login, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.fl_myconfig, 5);
        sViewsWithIds.put(R.id.line_config, 6);
        sViewsWithIds.put(R.id.fl_guide, 7);
        sViewsWithIds.put(R.id.line_guide, 8);
        sViewsWithIds.put(R.id.fl_qa, 9);
        sViewsWithIds.put(R.id.line_qa, 10);
        sViewsWithIds.put(R.id.fl_phone_info, 11);
        sViewsWithIds.put(R.id.fl_about, 12);
        sViewsWithIds.put(R.id.tv_appmodel, 13);
        sViewsWithIds.put(R.id.tv_resmanager, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which is used for the viewStates
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvUserName keeps its field but carries a binding expression, so its tag is cleared the
        // same way as the other bound views.
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full refresh, and it falls inside the 0xd mask, so the next pass
                // recomputes both texts.
                mDirtyFlags = 0x8L;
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
        if (BR.mainModel == variableId) {
            setMainModel((com.weltalia.module_app.ui.MainViewModel) variable);
        }
        else if (BR.myViewModel == variableId) {
            setMyViewModel((com.weltalia.module_app.ui.my.MyViewModel) variable);
        }
        else {
            // Ids other than mainModel and myViewModel return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.weltalia.module_app.ui.MainViewModel MainModel) {
        // No flag is set and no rebind is requested here, so a new mainModel alone leaves the
        // views as they are.
        this.mMainModel = MainModel;
    }
    @Override
    public void setMyViewModel(@Nullable com.weltalia.module_app.ui.my.MyViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            // Marks the model as changed. notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewStates LiveData that executeBindings registers.
                return onChangeMyViewModelViewStates((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.my.MyViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelViewStates(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.my.MyViewState> MyViewModelViewStates, int fieldId) {
        // Only a whole-object change is handled. It sets 0x1 so the next pass reads the LiveData
        // again, and returning true triggers that pass.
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
        synchronized(this) {
            // Taking the flags and clearing them inside the same lock means any change that
            // arrives during this pass stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myViewModelGetViewStatesGetAppVersion = null;
        com.weltalia.module_app.ui.my.MyViewState myViewModelViewStatesValue = null;
        java.lang.String tvUserNameAndroidStringMRegisterLoginTvUserNameGetAccount = null;
        com.weltalia.module_app.ui.my.MyViewModel myViewModel = mMyViewModel;
        java.lang.String myViewModelGetViewStatesGetAccount = null;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.my.MyViewState> myViewModelViewStates = null;
        boolean myViewModelViewStatesGetAccountIsEmpty = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a LiveData change, a model change or a full invalidation each
        // causes both texts to be recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (myViewModel != null) {
                    // read myViewModel.viewStates
                    myViewModelViewStates = myViewModel.getViewStates();
                }
                // This runs on every pass, even when myViewModelViewStates is null, so that slot 0
                // always follows the LiveData currently in use.
                updateLiveDataRegistration(0, myViewModelViewStates);


                if (myViewModelViewStates != null) {
                    // read myViewModel.viewStates.getValue()
                    myViewModelViewStatesValue = myViewModelViewStates.getValue();
                }


                // If the model, its LiveData or the state is null, both strings stay null.
                if (myViewModelViewStatesValue != null) {
                    // read myViewModel.viewStates.getValue().getAppVersion()
                    myViewModelGetViewStatesGetAppVersion = myViewModelViewStatesValue.getAppVersion();
                    // read myViewModel.viewStates.getValue().getAccount()
                    myViewModelGetViewStatesGetAccount = myViewModelViewStatesValue.getAccount();
                }


                // a missing account counts as empty
                myViewModelViewStatesGetAccountIsEmpty = (myViewModelGetViewStatesGetAccount != null ? myViewModelGetViewStatesGetAccount.length() : 0) == 0;
            // Records the branch the account took in the local copy of the flags only: 0x20 when
            // it is empty and 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(myViewModelViewStatesGetAccountIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // account empty ? @string/m_register_login : account
                tvUserNameAndroidStringMRegisterLoginTvUserNameGetAccount = myViewModelViewStatesGetAccountIsEmpty ? tvUserName.getResources().getString(R.string.m_register_login) : myViewModelGetViewStatesGetAccount;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myViewModelGetViewStatesGetAppVersion);
            // For example, an account of "abc" shows "abc", while a null or "" account shows the
            // m_register_login string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameAndroidStringMRegisterLoginTvUserNameGetAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.viewStates
        flag 2 (0x4L): myViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): account not empty
        flag 5 (0x20L): account empty
    flag mapping end*/
}
