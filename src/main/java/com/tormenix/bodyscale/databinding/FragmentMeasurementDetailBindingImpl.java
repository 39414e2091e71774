/*
 * Binds the measurement detail screen's views to a config object and a view model, turning
 * LiveData values into visible text, images, visibility and alpha. The static tables tell the base
 * class which included layouts hang under which bound view and which plain id view to keep. The
 * constructor maps the views, links the four nested include bindings and forces a full first bind.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, re-reads only the sources whose bits are set,
 * re-registers LiveData observers and pushes values to views. Lifecycle owner, invalidation and
 * pending state are passed on to the nested bindings.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.common.R;

public class FragmentMeasurementDetailBindingImpl extends FragmentMeasurementDetailBinding  {

    /**
     * Describes the included layouts per parent slot, for mapBindings to wire up. Together with
     * sViewsWithIds it is built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the number of binding slots, 0 to 14, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes whose parent is slot 0, the root layout: the title bar goes into slot 12 and
        // the share detail block into slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"include_report_multiple_title", "layout_share_scale_data_detail_info"},
            new int[] {12, 13},
            new int[] {R.layout.include_report_multiple_title, com.tormenix.bodyscale.R.layout.layout_share_scale_data_detail_info});
        // Includes whose parent is slot 2, the inner ConstraintLayout: the detail info block goes
        // into slot 10 and the remark block into slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"layout_scale_data_detail_info", "layout_scale_data_remark"},
            new int[] {10, 11},
            new int[] {com.tormenix.bodyscale.R.layout.layout_scale_data_detail_info, com.tormenix.bodyscale.R.layout.layout_scale_data_remark});
        sViewsWithIds = new android.util.SparseIntArray();
        // The dividing line has no binding expression, so it is found by its id and placed in slot
        // 14, which the constructor passes on to the base class.
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.measurement_report_info_dividing_line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root view tree once and fills a 15-entry array indexed by the slot
     * numbers above; the private constructor then reads views out of it by index.
     */
    public FragmentMeasurementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching localFieldIds 0 to 8 in
        // onFieldChange. The casts must follow the base constructor's parameter order, or views
        // land in the wrong fields.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[12]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataRemarkBinding) bindings[11]
            , (com.tormenix.bodyscale.databinding.LayoutShareScaleDataDetailInfoBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find each bound view, so the tags no
        // longer hold those values.
        this.clTop.setTag(null);
        // Links the nested binding to this one, so that its changes reach onFieldChange on this
        // binding.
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
        setContainedBinding(this.remarkLayout);
        setContainedBinding(this.sharedView);
        this.tvTimeInfo.setTag(null);
        // Ties the root view to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-bind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x800 alone is enough: each mask tested in
                // executeBindings contains 0x800, so every branch runs.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings are invalidated too, so a full rebind here also refreshes their content.
        container.invalidateAll();
        remarkLayout.invalidateAll();
        measurementReportTitleBar.invalidateAll();
        sharedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or any of the four nested bindings still has work
        // pending; the lock only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        if (remarkLayout.hasPendingBindings()) {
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
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig Config) {
        // Marks bit 0x200, which makes executeBindings re-read the scroll listener and title bean
        // from the config.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel State) {
        // Marks bit 0x400, which is in every state-derived mask, so all five LiveData fields are
        // fetched again from the new view model and re-observed.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers need an owner, so the owner is handed to each nested binding as well;
        // without it their LiveData would not update.
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
        sharedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a source was registered under: 0, 1, 3, 5 and 8 come from
        // updateLiveDataRegistration in executeBindings, and the rest belong to nested bindings.
        // Unknown ids return false, so no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 2 :
                return onChangeContainer((com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding) object, fieldId);
            case 3 :
                return onChangeStateShowContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
            case 5 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSharedView((com.tormenix.bodyscale.databinding.LayoutShareScaleDataDetailInfoBinding) object, fieldId);
            case 7 :
                return onChangeRemarkLayout((com.tormenix.bodyscale.databinding.LayoutScaleDataRemarkBinding) object, fieldId);
            case 8 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
        // LiveData changes arrive as BR._all, which sets bit 0x1 (dataSource). Other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUser, int fieldId) {
        // Bit 0x2 marks the selected user as changed; it drives the avatar and nickname branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding Container, int fieldId) {
        // Bit 0x4 records a change in the nested detail-info binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowContent(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowContent, int fieldId) {
        // Bit 0x8 drives the visibility branch for clTop, the container and the remark block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        // Bit 0x20 drives the time text branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedView(com.tormenix.bodyscale.databinding.LayoutShareScaleDataDetailInfoBinding SharedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.tormenix.bodyscale.databinding.LayoutScaleDataRemarkBinding RemarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        // Bit 0x100 drives the alpha branch for measurementReportAlphaView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that one pass works on consistent references
        // even if a setter runs at the same time.
        com.tormenix.bodyscale.refactor.ui.fragment.MeasurementDetailFragment.MeasurementDetailConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
        com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
        java.lang.String stateTimeInfoGetValue = null;
        java.lang.String stateDataSourceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        java.lang.String stateSelectUserAvatar = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener configOnOffsetChangedListener = null;
        float stateViewAlphaGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowContent = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        int stateSelectUserGender = 0;
        java.lang.Boolean stateShowContentGetValue = null;
        java.lang.String stateSelectUserAccountName = null;

        // 0xa00 is full bind (0x800) or config changed (0x200). A null config leaves the listener
        // and title bean null, and those nulls are still handed to the views below.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                }
        }
        // 0xd2b is the union of every state-derived mask: 0x800 and 0x400, plus bits 0x1, 0x2,
        // 0x8, 0x20 and 0x100.
        if ((dirtyFlags & 0xd2bL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    if (state != null) {
                        // read state.dataSource
                        stateDataSource = state.getDataSource();
                    }
                    // Moves observer slot 0 to the current LiveData; a null argument drops the old
                    // observer. The slot number must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, stateDataSource);

                    if (stateDataSource != null) {
                        // read state.dataSource.getValue()
                        stateDataSourceGetValue = stateDataSource.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (state != null) {
                        // read state.selectUser
                        stateSelectUser = state.getSelectUser();
                    }
                    updateLiveDataRegistration(1, stateSelectUser);

                    if (stateSelectUser != null) {
                        // read state.selectUser.getValue()
                        stateSelectUserGetValue = stateSelectUser.getValue();
                    }

                    // With no selected user, name and avatar stay null and gender stays 0, and
                    // those defaults are bound.
                    if (stateSelectUserGetValue != null) {
                        // read state.selectUser.getValue().accountName
                        stateSelectUserAccountName = stateSelectUserGetValue.accountName;
                        // read state.selectUser.getValue().avatar
                        stateSelectUserAvatar = stateSelectUserGetValue.avatar;
                        // read state.selectUser.getValue().gender
                        stateSelectUserGender = stateSelectUserGetValue.gender;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (state != null) {
                        // read state.showContent
                        stateShowContent = state.getShowContent();
                    }
                    updateLiveDataRegistration(3, stateShowContent);

                    if (stateShowContent != null) {
                        // read state.showContent.getValue()
                        stateShowContentGetValue = stateShowContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (state != null) {
                        // read state.timeInfo
                        stateTimeInfo = state.getTimeInfo();
                    }
                    updateLiveDataRegistration(5, stateTimeInfo);

                    if (stateTimeInfo != null) {
                        // read state.timeInfo.getValue()
                        stateTimeInfoGetValue = stateTimeInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (state != null) {
                        // read state.viewAlpha
                        stateViewAlpha = state.getViewAlpha();
                    }
                    // Slot 8 matches case 8 in onFieldChange.
                    updateLiveDataRegistration(8, stateViewAlpha);

                    // read ViewDataBinding.safeUnbox(state.viewAlpha.getValue())
                    stateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlpha != null ? stateViewAlpha.getValue() : null);
            }
        }
        // A null Boolean is passed through unchanged when state or showContent is absent; the
        // adapter receives it as is.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.clTop, stateShowContentGetValue);
            this.container.setShowContent(stateShowContentGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.remarkLayout.getRoot(), stateShowContentGetValue);
        }
        // Runs only on a full bind, so status bar offsets are applied at first bind or after
        // invalidateAll, not on every state change.
        if ((dirtyFlags & 0x800L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.fakeTop, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.layoutRoot, configOnOffsetChangedListener);
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaGetValue);
        }
        // Avatar and nickname share bit 0x2 and always refresh together from the same user
        // snapshot.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
        // Nested bindings run after this pass has pushed values into them, for example the
        // showContent value given to container.
        executeBindingsOn(container);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(measurementReportTitleBar);
        executeBindingsOn(sharedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
