/*
 * Concrete device_fragment binding that keeps two notice cards and the activation texts in step
 * with a MainViewModel. Three LiveData fields of the model occupy local slots 0 to 2, and a change
 * to one of them sets its dirty bit through onFieldChange. setMainViewModel sets bit 0x8 and
 * invalidateAll sets bit 0x10. Every group mask contains both of these bits, so a new model or a
 * full refresh re-evaluates all groups. executeBindings takes and clears the bits under the lock,
 * re-reads only the groups that are marked, re-registers their observers and then writes
 * visibility and text to the views.
 */
package com.weltalia.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.BR;
import com.weltalia.module_app.R;

public class DeviceFragmentBindingImpl extends DeviceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 10 to 26. Slot 0 is the root. Slots 1 to 9 are not listed
        // here: they hold the nine views whose tags the constructor clears and that
        // executeBindings writes to.
        sViewsWithIds.put(R.id.tv_debug, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.view_pager_container, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.cl_standard_handle, 16);
        sViewsWithIds.put(R.id.tv_standard_handle_desc, 17);
        sViewsWithIds.put(R.id.tv_standard_handle_go, 18);
        sViewsWithIds.put(R.id.cl_permission, 19);
        sViewsWithIds.put(R.id.tv_permission_desc, 20);
        sViewsWithIds.put(R.id.tv_permission_go, 21);
        sViewsWithIds.put(R.id.cl_active, 22);
        sViewsWithIds.put(R.id.tv_my_game, 23);
        sViewsWithIds.put(R.id.tv_add_game, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.tv_icp_filing, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 through 26 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count that matches the three slots used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.weltalia.library_base.ui.weidget.CircleIndicatorView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.weltalia.library_base.ui.weidget.ViewPager2Container) bindings[13]
            );
        // Clears the tags on the root and on the views in slots 1 to 9 before setRootTag stores
        // this binding on the root.
        this.clNotic.setTag(null);
        this.clNotic2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveDesc.setTag(null);
        this.tvActiveGo.setTag(null);
        this.tvAiModel.setTag(null);
        this.tvNoticDesc.setTag(null);
        this.tvNoticDesc2.setTag(null);
        this.tvNoticTitle.setTag(null);
        this.tvNoticTitle2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the model's state, or the null defaults,
        // before any LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it is enough, because 0x10 appears in all
                // three group masks (0x19, 0x1a, 0x1c), so every group re-runs anyway.
                mDirtyFlags = 0x10L;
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
        // BR.viewModel is the only id accepted; any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setMainViewModel((com.weltalia.module_app.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.weltalia.module_app.ui.MainViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Because 0x8 appears in every group mask, all three LiveData are fetched again
        // from the new model and their observers are re-registered.
        this.mMainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that BR.viewModel changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is showNotice2, 1
        // is showNotice and 2 is deviceModelActive. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelShowNotice2((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice>) object, fieldId);
            case 1 :
                return onChangeMainViewModelShowNotice((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice>) object, fieldId);
            case 2 :
                return onChangeMainViewModelDeviceModelActive((androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelShowNotice2(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice> MainViewModelShowNotice2, int fieldId) {
        // LiveData changes are reported with BR._all; only then is bit 0x1 set, and returning true
        // tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelShowNotice(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice> MainViewModelShowNotice, int fieldId) {
        // Same pattern for slot 1 with bit 0x2, which feeds the 0x1a group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelDeviceModelActive(androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive> MainViewModelDeviceModelActive, int fieldId) {
        // Same pattern for slot 2 with bit 0x4, which feeds the 0x1c group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults set null-model behaviour. With no model, no LiveData or a null value, both
        // notices become GONE with null texts. recordScreen stays false, which selects
        // a_activation_recognition. activeState stays 0, which is not 1, so it selects m_inactive.
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice> viewModelShowNotice2 = null;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.Notice> viewModelShowNotice = null;
        int viewModelShowNotice2Show = 0;
        boolean viewModelShowNotice2Show1 = false;
        com.weltalia.module_app.ui.MainViewModel viewModel = mMainViewModel;
        androidx.lifecycle.LiveData<com.weltalia.module_app.ui.DeviceModelActive> viewModelDeviceModelActive = null;
        boolean viewModelShowNoticeShow = false;
        int viewModelShowNoticeShow1 = 0;
        com.weltalia.module_app.ui.Notice viewModelShowNoticeGetValue = null;
        java.lang.String viewModelShowNoticeGetValueTitle = null;
        java.lang.String viewModelShowNoticeGetValueContent = null;
        java.lang.String viewModelShowNotice2ContentViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueContent = null;
        com.weltalia.module_app.ui.DeviceModelActive viewModelDeviceModelActiveGetValue = null;
        com.weltalia.module_app.ui.Notice viewModelShowNotice2GetValue = null;
        java.lang.String viewModelShowNotice2TitleViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueTitle = null;
        java.lang.String viewModelDeviceModelActiveActiveDescription = null;
        java.lang.String viewModelDeviceModelActiveGetValueActiveDescription = null;
        boolean viewModelDeviceModelActiveGetValueRecordScreen = false;
        int viewModelDeviceModelActiveGetValueActiveState = 0;
        boolean viewModelDeviceModelActiveActive = false;
        java.lang.String viewModelDeviceModelActiveGetValueRecordScreenViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAScreenRecognitionViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAActivationRecognition = null;
        java.lang.String viewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveJavaLangObjectNullViewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveD = null;

        // 0x1f covers bits 0 to 4, so the evaluation block is skipped entirely when no source bit,
        // model bit or refresh bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. A change only to showNotice (0x2) skips this group and
            // leaves the second card untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNotice2
                        viewModelShowNotice2 = viewModel.getShowNotice2();
                    }
                    // Called even when the LiveData is null, so slot 0 drops its previous observer
                    // when the model or field goes away.
                    updateLiveDataRegistration(0, viewModelShowNotice2);


                    if (viewModelShowNotice2 != null) {
                        // read viewModel.showNotice2.getValue()
                        viewModelShowNotice2GetValue = viewModelShowNotice2.getValue();
                    }


                    // If there is no current Notice, the title and content stay null and show
                    // stays false.
                    if (viewModelShowNotice2GetValue != null) {
                        // read viewModel.showNotice2.getValue().title
                        viewModelShowNotice2TitleViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueTitle = viewModelShowNotice2GetValue.getTitle();
                        // read viewModel.showNotice2.getValue().isShow()
                        viewModelShowNotice2Show1 = viewModelShowNotice2GetValue.isShow();
                        // read viewModel.showNotice2.getValue().content
                        viewModelShowNotice2ContentViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueContent = viewModelShowNotice2GetValue.getContent();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowNotice2Show1) {
                            // Bits 0x100 and 0x80 record which branch of show was taken; nothing
                            // later in this method reads them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showNotice2.show ? View.VISIBLE : View.GONE
                    viewModelShowNotice2Show = (viewModelShowNotice2Show1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is bits 1, 3 and 4, for the first notice card.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showNotice
                        viewModelShowNotice = viewModel.getShowNotice();
                    }
                    // Slot 1 has to match the case 1 branch in onFieldChange, or changes to
                    // showNotice would never mark this group.
                    updateLiveDataRegistration(1, viewModelShowNotice);


                    if (viewModelShowNotice != null) {
                        // read viewModel.showNotice.getValue()
                        viewModelShowNoticeGetValue = viewModelShowNotice.getValue();
                    }


                    // Notice has the same null handling as above: with no value the card is hidden
                    // and both of its texts are set to null.
                    if (viewModelShowNoticeGetValue != null) {
                        // read viewModel.showNotice.getValue().title
                        viewModelShowNoticeGetValueTitle = viewModelShowNoticeGetValue.getTitle();
                        // read viewModel.showNotice.getValue().content
                        viewModelShowNoticeGetValueContent = viewModelShowNoticeGetValue.getContent();
                        // read viewModel.showNotice.getValue().isShow()
                        viewModelShowNoticeShow = viewModelShowNoticeGetValue.isShow();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowNoticeShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showNotice.show ? View.VISIBLE : View.GONE
                    viewModelShowNoticeShow1 = (viewModelShowNoticeShow) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c is bits 2, 3 and 4, for the activation texts.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceModelActive
                        viewModelDeviceModelActive = viewModel.getDeviceModelActive();
                    }
                    // Slot 2 has to match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelDeviceModelActive);


                    if (viewModelDeviceModelActive != null) {
                        // read viewModel.deviceModelActive.getValue()
                        viewModelDeviceModelActiveGetValue = viewModelDeviceModelActive.getValue();
                    }


                    // When there is no DeviceModelActive value, the description stays null,
                    // recordScreen stays false and activeState stays 0.
                    if (viewModelDeviceModelActiveGetValue != null) {
                        // read viewModel.deviceModelActive.getValue().recordScreen
                        viewModelDeviceModelActiveGetValueRecordScreen = viewModelDeviceModelActiveGetValue.isRecordScreen();
                        // read viewModel.deviceModelActive.getValue().activeDescription
                        viewModelDeviceModelActiveGetValueActiveDescription = viewModelDeviceModelActiveGetValue.getActiveDescription();
                        // read viewModel.deviceModelActive.getValue().activeState
                        viewModelDeviceModelActiveGetValueActiveState = viewModelDeviceModelActiveGetValue.getActiveState();
                    }
                    // Only an activeState of exactly 1 counts as active. For example, activeState
                    // 2 gives false and the text m_inactive, and 1 gives m_activated.
                    viewModelDeviceModelActiveActive = viewModelDeviceModelActiveGetValueActiveState == 1;
                if((dirtyFlags & 0x1cL) != 0) {
                    // Bits 0x400 and 0x200 record the recordScreen branch and bits 0x40 and 0x20
                    // record the active branch; neither pair is read later in this method.
                    if(viewModelDeviceModelActiveGetValueRecordScreen) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelDeviceModelActiveActive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.deviceModelActive.activeDescription
                    viewModelDeviceModelActiveActiveDescription = viewModelDeviceModelActiveGetValueActiveDescription;


                        // read (viewModel.deviceModelActive.getValue().recordScreen) ? (@string/a_screen_recognition) : (@string/a_activation_recognition)
                        viewModelDeviceModelActiveGetValueRecordScreenViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAScreenRecognitionViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAActivationRecognition = ((viewModelDeviceModelActiveGetValueRecordScreen) ? (tvAiModel.getResources().getString(R.string.a_screen_recognition)) : (tvAiModel.getResources().getString(R.string.a_activation_recognition)));


                        // read (viewModel.deviceModelActive.getValue().activeState == 1) ? (@string/m_activated) : (@string/m_inactive)
                        viewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveJavaLangObjectNullViewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveD = ((viewModelDeviceModelActiveActive) ? (tvActiveGo.getResources().getString(R.string.m_activated)) : (tvActiveGo.getResources().getString(R.string.m_inactive)));
            }
        }
        // The views are written only for groups whose mask matched, and these locals were filled
        // in the same pass under the same mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is View.VISIBLE when show is true and View.GONE otherwise, so a hidden card
            // takes no layout space.
            this.clNotic.setVisibility(viewModelShowNoticeShow1);
            // Through the adapter, setText leaves the view alone when the text has not changed, so
            // repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticDesc, viewModelShowNoticeGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticTitle, viewModelShowNoticeGetValueTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the 0x19 results. A pass triggered only by showNotice does not reach this block
            // and keeps the card's earlier state.
            this.clNotic2.setVisibility(viewModelShowNotice2Show);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticDesc2, viewModelShowNotice2ContentViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticTitle2, viewModelShowNotice2TitleViewModelShowNotice2GetValueJavaLangObjectNullViewModelShowNotice2GetValueTitle);
        }
        // The strings chosen above were resolved through the resources of tvActiveGo and
        // tvAiModel, so they follow those views' current configuration.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveDesc, viewModelDeviceModelActiveActiveDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveGo, viewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveJavaLangObjectNullViewModelDeviceModelActiveGetValueActiveStateViewModelDeviceModelActiveActiveD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiModel, viewModelDeviceModelActiveGetValueRecordScreenViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAScreenRecognitionViewModelDeviceModelActiveAiModelTvAiModelAndroidStringAActivationRecognition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNotice2
        flag 1 (0x2L): viewModel.showNotice
        flag 2 (0x4L): viewModel.deviceModelActive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): activeState == 1 is false
        flag 6 (0x40L): activeState == 1 is true
        flag 7 (0x80L): viewModel.showNotice2.show is false
        flag 8 (0x100L): viewModel.showNotice2.show is true
        flag 9 (0x200L): recordScreen is false
        flag 10 (0x400L): recordScreen is true
        flag 11 (0x800L): viewModel.showNotice.show is false
        flag 12 (0x1000L): viewModel.showNotice.show is true
    flag mapping end*/
}
