/*
 * Binds the third-party measurement detail screen to a config object and a view model exposing
 * four LiveData values: data source, selected user, time text and view alpha. Setters and LiveData
 * change events each set one bit in mDirtyFlags and request a rebind. executeBindings then reads
 * only the inputs whose bits are set, re-registers observers on any LiveData it re-reads, and
 * pushes the values into the views through binding adapters. Three included layout bindings are
 * nested inside and are invalidated, checked, bound and given the lifecycle owner along with this
 * one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

public class FragmentThirdPartDetailBindingImpl extends FragmentThirdPartDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: indexes 0 to 8 are tagged views, 9 to 11 included bindings, and 12 and
        // 13 views found by ID only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view at index 0 holds two includes, stored in slots 10 and 11.
        sIncludes.setIncludes(0, 
            new String[] {"include_report_multiple_title", "layout_share_third_scale_data_detail_info"},
            new int[] {10, 11},
            new int[] {com.tormenix.common.R.layout.include_report_multiple_title, com.tormenix.bodyscale.R.layout.layout_share_third_scale_data_detail_info});
        // The view at index 2 holds the include stored in slot 9, which becomes container.
        sIncludes.setIncludes(2, 
            new String[] {"layout_third_scale_data_detail_info"},
            new int[] {9},
            new int[] {com.tormenix.bodyscale.R.layout.layout_third_scale_data_detail_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions and are located by ID alone.
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.clTop, 12);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measurement_report_info_dividing_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentThirdPartDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentThirdPartDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the cases in onFieldChange: four LiveData values
        // and three included bindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.tormenix.bodyscale.databinding.LayoutThirdScaleDataDetailInfoBinding) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[10]
            , (com.tormenix.bodyscale.databinding.LayoutShareThirdScaleDataDetailInfoBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Links each included binding to this one so their rebind requests are handled through
        // this parent.
        setContainedBinding(this.container);
        this.fakeTop.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.measurementReportAlphaView.setTag(null);
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        setContainedBinding(this.measurementReportTitleBar);
        setContainedBinding(this.sharedView);
        this.tvTimeInfo.setTag(null);
        setRootTag(root);
        // Called last because the pass it schedules reads the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200, the full-refresh bit, which every mask in executeBindings
                // includes, so the next pass runs all blocks.
                mDirtyFlags = 0x200L;
        }
        // Cascades the full refresh into all three included bindings.
        container.invalidateAll();
        measurementReportTitleBar.invalidateAll();
        sharedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (container.hasPendingBindings()) {
            return true;
        }
        if (measurementReportTitleBar.hasPendingBindings()) {
            return true;
        }
        if (sharedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.ScaleThirdPartDetailReportFragment.MeasurementDetailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.ScaleThirdPartDetailReportFragment.MeasurementDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Only the 0x280 blocks test this bit, so a new config rebinds the scroll listener and
            // title bean and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Every LiveData block mask includes 0x100, so a new state makes all four LiveData
            // values be re-read and their observers moved to the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers are bound to this owner, so each included binding needs it too.
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
        sharedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to flag bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20, 6 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 2 :
                return onChangeContainer((com.tormenix.bodyscale.databinding.LayoutThirdScaleDataDetailInfoBinding) object, fieldId);
            case 3 :
                return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
            case 4 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSharedView((com.tormenix.bodyscale.databinding.LayoutShareThirdScaleDataDetailInfoBinding) object, fieldId);
            case 6 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
        // A LiveData or included binding reports its change with BR._all; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.tormenix.bodyscale.databinding.LayoutThirdScaleDataDetailInfoBinding Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedView(com.tormenix.bodyscale.databinding.LayoutShareThirdScaleDataDetailInfoBinding SharedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.fragment.ScaleThirdPartDetailReportFragment.MeasurementDetailConfig config = mConfig;
        java.lang.Float stateViewAlphaGetValue = null;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener configOnOffsetChangedListener = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailViewModel state = mState;
        java.lang.String stateDataSourceGetValue = null;
        com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
        java.lang.String stateTimeInfoGetValue = null;
        java.lang.String stateSelectUserGetValueAvatar = null;
        int stateSelectUserGetValueGender = 0;
        java.lang.String stateSelectUserGetValueAccountName = null;

        // 0x280 is config (0x80) or full refresh (0x200).
        if ((dirtyFlags & 0x280L) != 0) {



                // A null config leaves both the scroll listener and the title bean null, and those
                // nulls are still passed on below.
                if (config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                }
        }
        // 0x353 is the union of the four LiveData bits, state and full refresh, so this block is
        // skipped when only config or an included binding changed.
        if ((dirtyFlags & 0x353L) != 0) {


            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.viewAlpha
                        stateViewAlpha = state.getViewAlpha();
                    }
                    // Moves the observer in slot 6 to the current LiveData; a null value removes
                    // the earlier observer so it stops triggering rebinds.
                    updateLiveDataRegistration(6, stateViewAlpha);


                    if (stateViewAlpha != null) {
                        // read state.viewAlpha.getValue()
                        stateViewAlphaGetValue = stateViewAlpha.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.selectUser
                        stateSelectUser = state.getSelectUser();
                    }
                    updateLiveDataRegistration(1, stateSelectUser);


                    if (stateSelectUser != null) {
                        // read state.selectUser.getValue()
                        stateSelectUserGetValue = stateSelectUser.getValue();
                    }


                    // With no user selected, avatar and name stay null and gender stays 0.
                    if (stateSelectUserGetValue != null) {
                        // read state.selectUser.getValue().avatar
                        stateSelectUserGetValueAvatar = stateSelectUserGetValue.avatar;
                        // read state.selectUser.getValue().gender
                        stateSelectUserGetValueGender = stateSelectUserGetValue.gender;
                        // read state.selectUser.getValue().accountName
                        stateSelectUserGetValueAccountName = stateSelectUserGetValue.accountName;
                    }
            }
            // Example: a new time value fires slot 4, onChangeStateTimeInfo sets 0x10, and in the
            // next pass 0x353 and 0x310 match but 0x340, 0x302 and 0x301 do not, so only
            // tvTimeInfo is updated.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.timeInfo
                        stateTimeInfo = state.getTimeInfo();
                    }
                    updateLiveDataRegistration(4, stateTimeInfo);


                    if (stateTimeInfo != null) {
                        // read state.timeInfo.getValue()
                        stateTimeInfoGetValue = stateTimeInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.dataSource
                        stateDataSource = state.getDataSource();
                    }
                    updateLiveDataRegistration(0, stateDataSource);


                    if (stateDataSource != null) {
                        // read state.dataSource.getValue()
                        stateDataSourceGetValue = stateDataSource.getValue();
                    }
            }
        }

        // Runs only on a full refresh, since these two views depend on no variable.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.fakeTop, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // A null listener is passed through when config is null.
            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.layoutRoot, configOnOffsetChangedListener);
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // safeUnbox turns a null alpha into 0, so a LiveData with no value yet gives an alpha
            // of 0.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Avatar and gender go to the adapter together, so both always come from the same user
            // snapshot.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserGetValueAvatar, stateSelectUserGetValueGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserGetValueAccountName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
        // Each included binding applies its own pending changes after this binding's.
        executeBindingsOn(container);
        executeBindingsOn(measurementReportTitleBar);
        executeBindingsOn(sharedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.dataSource
        flag 1 (0x2L): state.selectUser
        flag 2 (0x4L): container
        flag 3 (0x8L): measurementReportTitleBar
        flag 4 (0x10L): state.timeInfo
        flag 5 (0x20L): sharedView
        flag 6 (0x40L): state.viewAlpha
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
