/*
 * Binds a measurement-detail screen to three variables (a config, a view model and a list adapter)
 * and to four LiveData values read from the view model. Each setter or LiveData callback sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and pushes only the values whose bits are set into the views, using static binding
 * adapters. Two included layouts, a title bar and a shared info layout, are child bindings:
 * invalidation, lifecycle owner and pending checks are forwarded to them, and their bindings run
 * after this one's. Bit 0x200 is a full-refresh marker that every mask contains.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;

public class FragmentCompositionScaleMeasurementDetailBindingImpl extends FragmentCompositionScaleMeasurementDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 binding slots given to mapBindings. The root layout in slot 0
        // holds the two includes, which are placed in slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_report_multiple_title", "layout_share_composition_scale_data_detail_info"},
            new int[] {9, 10},
            new int[] {com.tormenix.common.R.layout.include_report_multiple_title, com.tormenix.module_eightelectrode.R.layout.layout_share_composition_scale_data_detail_info});
        // Views that have ids but no binding expressions get their own slots (11 and 12), so the
        // superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.clTop, 11);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.measurement_report_info_dividing_line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompositionScaleMeasurementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array indexed by slot.
        // The private constructor then casts each slot to its view type.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleMeasurementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, which are ids 0 to 5 in onFieldChange.
        // The views follow in the order the superclass constructor declares them, not in slot
        // order; for example, slot 11 comes first.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.tormenix.common.view.NonScrollableRecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[9]
            , (com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionScaleDataDetailInfoBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each view's tag is cleared once mapBindings has used it to locate that view.
        this.container.setTag(null);
        this.fakeTop.setTag(null);
        this.layoutRoot.setTag(null);
        // mboundView0 is the root layout in slot 0; only this class keeps a field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measurementReportAlphaView.setTag(null);
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        // Linking the included bindings lets their changes reach onFieldChange (ids 2 and 4) and
        // ties them to this binding.
        setContainedBinding(this.measurementReportTitleBar);
        setContainedBinding(this.sharedView);
        this.tvTimeInfo.setTag(null);
        // Storing this binding on the root view lets it be found again from that view.
        setRootTag(root);
        // Invalidating at the end of construction sets the full-refresh bit, so the first
        // executeBindings applies every view, including the one-off setup under mask 0x200.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing it drops the other bits. Because 0x200 is part of every
     * test mask, every block still runs. Both included bindings are invalidated as well, and then
     * a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        measurementReportTitleBar.invalidateAll();
        sharedView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding has pending
     * work. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measurementReportTitleBar.hasPendingBindings()) {
            return true;
        }
        if (sharedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter and returns false for ids this layout does not
     * declare. A variable of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit (config 0x40, state 0x80, adapter 0x100),
     * notifies property observers, then schedules a rebind. Because the field is written before
     * the bit is set, the next executeBindings reads the new value.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
        sharedView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids match the slots given to updateLiveDataRegistration and to the contained
     * bindings. Each handler sets the bit with the same number; for example, id 3 (timeInfo) sets
     * 0x8. A return of true means a bit was set; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 2 :
                return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
            case 3 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSharedView((com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionScaleDataDetailInfoBinding) object, fieldId);
            case 5 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
        // Only a change reported as BR._all sets the bit; any other field id returns false and
        // triggers nothing.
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
    private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedView(com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionScaleDataDetailInfoBinding SharedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * updating sets a fresh bit for the next pass instead of being lost. Each mask combines a
     * value's own bit with the bits of what supplies it. For example, 0x282 is selectUser 0x2,
     * state 0x80 and full refresh 0x200, so a new view model or a new User both re-read the user.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or 0.0f. When state, a LiveData or its value is null, the
        // views receive null or zero instead of keeping old content.
        java.lang.String stateDataSourceGetValue = null;
        com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener configOnOffsetChangedListener = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
        com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter adapter = mAdapter;
        java.lang.String stateSelectUserAvatar = null;
        java.lang.String stateSelectUserAccountName = null;
        com.tormenix.module_eightelectrode.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
        int stateSelectUserGender = 0;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        java.lang.String stateTimeInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        float stateViewAlphaGetValue = 0.0f;

        // 0x240 is config 0x40 plus full refresh 0x200. A null config leaves both the listener and
        // the title bean null.
        if ((dirtyFlags & 0x240L) != 0) {

                if (config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                }
        }
        // 0x281 is dataSource 0x1, state 0x80 and full refresh 0x200.
        if ((dirtyFlags & 0x281L) != 0) {

                if (state != null) {
                    // read state.dataSource
                    stateDataSource = state.getDataSource();
                }
                // Registration runs even when the LiveData is null, which stops observing a
                // previous view model's LiveData. Slot 0 links later emissions to flag 0x1.
                updateLiveDataRegistration(0, stateDataSource);


                if (stateDataSource != null) {
                    // read state.dataSource.getValue()
                    stateDataSourceGetValue = stateDataSource.getValue();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (state != null) {
                    // read state.selectUser
                    stateSelectUser = state.getSelectUser();
                }
                updateLiveDataRegistration(1, stateSelectUser);


                if (stateSelectUser != null) {
                    // read state.selectUser.getValue()
                    stateSelectUserGetValue = stateSelectUser.getValue();
                }


                // With no selected user, avatar and name stay null and gender stays 0.
                if (stateSelectUserGetValue != null) {
                    // read state.selectUser.getValue().avatar
                    stateSelectUserAvatar = stateSelectUserGetValue.avatar;
                    // read state.selectUser.getValue().accountName
                    stateSelectUserAccountName = stateSelectUserGetValue.accountName;
                    // read state.selectUser.getValue().gender
                    stateSelectUserGender = stateSelectUserGetValue.gender;
                }
        }
        // 0x288 is timeInfo 0x8, state 0x80 and full refresh 0x200; slot 3 is registered below.
        if ((dirtyFlags & 0x288L) != 0) {

                if (state != null) {
                    // read state.timeInfo
                    stateTimeInfo = state.getTimeInfo();
                }
                updateLiveDataRegistration(3, stateTimeInfo);


                if (stateTimeInfo != null) {
                    // read state.timeInfo.getValue()
                    stateTimeInfoGetValue = stateTimeInfo.getValue();
                }
        }
        // 0x2a0 is viewAlpha 0x20, state 0x80 and full refresh 0x200.
        if ((dirtyFlags & 0x2a0L) != 0) {

                if (state != null) {
                    // read state.viewAlpha
                    stateViewAlpha = state.getViewAlpha();
                }
                updateLiveDataRegistration(5, stateViewAlpha);


                // safeUnbox turns a null Float value into 0.0f.
                if (stateViewAlpha != null) {
                    // read state.viewAlpha.getValue()
                    stateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlpha.getValue());
                }
        }
        // This setup depends on no variable, so only the full-refresh bit triggers it: on the
        // first pass and after each invalidateAll.
        if ((dirtyFlags & 0x200) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.container, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.fakeTop, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
        }
        // 0x300 is adapter 0x100 plus full refresh 0x200, so clearing the adapter to null also
        // reaches the RecyclerView.
        if ((dirtyFlags & 0x300) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.container, adapter);
        }
        if ((dirtyFlags & 0x240) != 0) {

            // The scroll listener and title bean come from the same config read, so they always
            // change together.
            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.layoutRoot, configOnOffsetChangedListener);
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
        }
        if ((dirtyFlags & 0x2a0) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaGetValue);
        }
        if ((dirtyFlags & 0x282) != 0) {

            // The avatar URL and gender are passed together; with no user they are null and 0.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        if ((dirtyFlags & 0x281) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0x288) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
        // The included bindings run after this binding's updates, so the title bean handed to the
        // title bar in this pass is applied at once.
        executeBindingsOn(measurementReportTitleBar);
        executeBindingsOn(sharedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.dataSource
        flag 1 (0x2L): state.selectUser
        flag 2 (0x4L): measurementReportTitleBar
        flag 3 (0x8L): state.timeInfo
        flag 4 (0x10L): sharedView
        flag 5 (0x20L): state.viewAlpha
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): adapter
        flag 9 (0x200L): null
      flag mapping end*/
}
