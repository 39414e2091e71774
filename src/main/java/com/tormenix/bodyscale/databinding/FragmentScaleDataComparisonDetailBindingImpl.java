/*
 * Connects the scale-data comparison detail layout to a view model, an adapter and a config
 * object, and pushes their values into the app bar, the collapsing layout, an alpha overlay, two
 * included child bindings and the RecyclerView. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits under the
 * object lock and runs only the view updates whose mask overlaps them. Bit 0x80 is set by
 * invalidateAll and appears in every mask, so a full invalidation reapplies everything, including
 * one-time status-bar and layout-manager setup. The included bindings are rebound last, after they
 * have received their new inputs.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.common.R;

public class FragmentScaleDataComparisonDetailBindingImpl extends FragmentScaleDataComparisonDetailBinding {

    /**
     * Describes, for each parent slot, which layouts are included there and which binding slot
     * each include occupies; mapBindings reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots in the bindings array, so mapBindings can place views that are
     * found only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total: 0 is the root, 1 to 5 are views of the layout, 6 and 7 hold the two
        // included bindings and 8 holds the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains include_report_multiple_title, bound into slot 7; its layout
        // id comes from the common module's R, which is the one imported here.
        sIncludes.setIncludes(0, new String[] {"include_report_multiple_title"}, new int[] {7}, new int[] {R.layout.include_report_multiple_title});
        // The constraint layout in slot 2 contains the comparison header include, bound into slot
        // 6; its layout id is qualified with this module's R because the imported R is the common
        // one.
        sIncludes.setIncludes(2, new String[] {"header_scale_data_comparison_detail"}, new int[] {6}, new int[] {com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail});
        sViewsWithIds = new SparseIntArray();
        // The scroll view is reached only through its id and lands in slot 8.
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.sharedView, 8);
    }

    public FragmentScaleDataComparisonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a nine-element array from the
        // two tables above; the private constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScaleDataComparisonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange:
        // the two included bindings and the two LiveData values. Arguments follow the parent
        // constructor's parameter order, not the slot numbers, so the slot indexes here are not
        // ascending.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.measurementReportAb.setTag(null);
        this.measurementReportAbCl.setTag(null);
        this.measurementReportAlphaView.setTag(null);
        this.measurementReportCl.setTag(null);

        // Included bindings are registered as children instead of having their tags cleared, so
        // they can report changes back to this binding.
        setContainedBinding(this.measurementReportInfoTopCl);
        this.measurementReportPlaceholderView.setTag(null);
        setContainedBinding(this.measurementReportTitleBar);
        this.rvComparisonDetail.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit, which every mask in executeBindings contains, so the next pass
     * reruns all blocks; the children are invalidated separately because their dirty bits are kept
     * apart from this binding's.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        measurementReportInfoTopCl.invalidateAll();
        measurementReportTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has unapplied changes; the
     * lock is held only while this binding's own flags are read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measurementReportInfoTopCl.hasPendingBindings()) {
            return true;
        }
        if (measurementReportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An id this layout does not use returns
     * false, and a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.ScaleDataComparisonDetailFragment.ComparedDetailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 feeds masks 0x94, 0x98 and 0x90, so a new view model causes minHeight and viewAlpha
     * to be re-read and re-registered and is passed to the header binding.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0xa0, so a new adapter touches just the RecyclerView.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in mask 0xc0, which re-reads both the offset listener and the title bean
     * from the config.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.ScaleDataComparisonDetailFragment.ComparedDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so the LiveData they observe follows the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.measurementReportInfoTopCl.setLifecycleOwner(lifecycleOwner);
        this.measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field changes. localFieldId is the slot of
     * the child binding or of the LiveData passed to updateLiveDataRegistration, and a true result
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
            case 1 :
                return onChangeMeasurementReportInfoTopCl((com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding) object, fieldId);
            case 2 :
                return onChangeStateMinHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a dirty bit, and any specific property id returns
     * false; the three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementReportInfoTopCl(com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding MeasurementReportInfoTopCl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in mask 0x94, so a new minHeight value updates the collapsing layout
     * without re-reading viewAlpha.
     */
    private boolean onChangeStateMinHeight(androidx.lifecycle.LiveData<java.lang.Integer> StateMinHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and zeroes them under the lock, so a change that arrives
     * during the pass sets fresh bits for another pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, its LiveData or the config is null: min height 0,
        // alpha 0, and null listener and title bean.
        int stateMinHeightGetValue = 0;
        float stateViewAlphaGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> stateMinHeight = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel State = mState;
        com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter Adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        com.tormenix.bodyscale.refactor.ui.fragment.ScaleDataComparisonDetailFragment.ComparedDetailConfig Config = mConfig;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener configOnOffsetChangedListener = null;

        // Mask 0x94 covers state.minHeight, state and the full-invalidate bit. For example,
        // setState sets 0x10, and 0x10 & 0x94 is nonzero, so this block runs.
        if ((dirtyFlags & 0x94L) != 0) {



                if (State != null) {
                    // read state.minHeight
                    stateMinHeight = State.getMinHeight();
                }
                // Moves observation slot 2 to the current LiveData, or drops it when state is
                // null, so later emissions arrive as onFieldChange case 2.
                updateLiveDataRegistration(2, stateMinHeight);


                // safeUnbox turns a null value into 0, so a LiveData with no value yields a
                // minimum height of 0.
                if (stateMinHeight != null) {
                    // read state.minHeight.getValue()
                    stateMinHeightGetValue = ViewDataBinding.safeUnbox(stateMinHeight.getValue());
                }
        }
        // Same pattern for viewAlpha, with bit 0x8 and observation slot 3; a missing value gives
        // alpha 0.
        if ((dirtyFlags & 0x98L) != 0) {



                if (State != null) {
                    // read state.viewAlpha
                    stateViewAlpha = State.getViewAlpha();
                }
                updateLiveDataRegistration(3, stateViewAlpha);


                if (stateViewAlpha != null) {
                    // read state.viewAlpha.getValue()
                    stateViewAlphaGetValue = ViewDataBinding.safeUnbox(stateViewAlpha.getValue());
                }
        }
        // Both config properties are read together because they share bit 0x40; a null config
        // leaves both null.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (Config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = Config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = Config.getTitleBean();
                }
        }
        // Applies what the earlier 0xc0 block read; a null listener and a null title bean are
        // passed on as they are.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setOnOffsetChangedListener(this.measurementReportAb, configOnOffsetChangedListener);
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.tormenix.module.binding_adapter.CollapsingToolbarLayoutAdapter.setClMinHeight(this.measurementReportAbCl, stateMinHeightGetValue);
        }
        // These status-bar offsets and the RecyclerView layout manager are applied only when 0x80
        // is set, that is, after invalidateAll, and are skipped for ordinary variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.measurementReportPlaceholderView, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvComparisonDetail, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaGetValue);
        }
        // Mask 0x90 excludes 0x4 and 0x8, so LiveData emissions do not push the view model into
        // the header again.
        if ((dirtyFlags & 0x90L) != 0) {

            this.measurementReportInfoTopCl.setState(State);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvComparisonDetail, Adapter);
        }
        // The children execute after receiving their inputs above, so the header and title bar
        // render this pass's state and title bean.
        executeBindingsOn(measurementReportInfoTopCl);
        executeBindingsOn(measurementReportTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measurementReportTitleBar
        flag 1 (0x2L): measurementReportInfoTopCl
        flag 2 (0x4L): state.minHeight
        flag 3 (0x8L): state.viewAlpha
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): config
        flag 7 (0x80L): null
    flag mapping end*/
}
