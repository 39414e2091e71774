/*
 * Binds a comparison-detail layout to three variables (a view model, a list adapter and a config)
 * and pushes their values into the app bar, header, title bar and list. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and runs only the view updates whose masks they hit. The view model's minHeight and
 * viewAlpha LiveData are observed as local fields 2 and 3, so a change in either reaches
 * onFieldChange, sets its own bit and causes another pass. The two included layouts are rebound at
 * the end of every pass and share this binding's lifecycle owner.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel;

public class FragmentCompositionScaleDataComparisonDetailBindingImpl extends FragmentCompositionScaleDataComparisonDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slots 0 to 5 are the views whose tags are cleared in the
        // constructor, 6 and 7 are the included header and title bar, and 8 is the view found by
        // its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits inside slot 2, the app bar's ConstraintLayout, and its binding
        // is stored in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"header_composition_scale_data_comparison_detail"},
            new int[] {6},
            new int[] {R.layout.header_composition_scale_data_comparison_detail});
        // The title bar include sits directly in the root, slot 0, and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_report_multiple_title"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.include_report_multiple_title});
        sViewsWithIds = new SparseIntArray();
        // The scroll view takes part in no update in executeBindings, so it is located by its id
        // rather than a tag and lands in slot 8.
        sViewsWithIds.put(R.id.sharedView, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
     * single full-rebind bit 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompositionScaleDataComparisonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleDataComparisonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: the two includes (ids 0 and 1) and the
        // two LiveData values (ids 2 and 3) dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            );
        // Clears the tags that were used only to find these views while mapping the tree.
        this.measurementReportAb.setTag(null);
        this.measurementReportAbCl.setTag(null);
        this.measurementReportAlphaView.setTag(null);
        this.measurementReportCl.setTag(null);
        // Include roots are tracked as child bindings, so they are linked to this binding instead
        // of having a tag cleared.
        setContainedBinding(this.measurementReportInfoTopCl);
        this.measurementReportPlaceholderView.setTag(null);
        setContainedBinding(this.measurementReportTitleBar);
        this.rvComparisonDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all bindings, including the one-time
        // setup that only bit 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x80, so
                // any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately before
        // the rebind is scheduled.
        measurementReportInfoTopCl.invalidateAll();
        measurementReportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the bits that only record an include's change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 matches masks 0x94, 0x98 and 0x90. A new view model therefore re-reads and
     * re-observes both LiveData fields and is handed to the header, while the adapter and config
     * updates are skipped.
     */
    public void setState(@Nullable CompositionScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0xa0, so the next pass does nothing but hand the adapter to
     * the RecyclerView.
     */
    public void setAdapter(@Nullable CompositionScaleDataComparedDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches masks 0xdc and 0xc0, so the next pass re-reads the listener and title bean
     * from the config and reapplies both.
     */
    public void setConfig(@Nullable CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * The included bindings have LiveData of their own to observe, so they are given the same
     * owner as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.measurementReportInfoTopCl.setLifecycleOwner(lifecycleOwner);
        this.measurementReportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes, and 2 and 3 are the indices passed to
        // updateLiveDataRegistration in executeBindings. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMeasurementReportTitleBar((com.tormenix.common.databinding.IncludeReportMultipleTitleBinding) object, fieldId);
            case 1 :
                return onChangeMeasurementReportInfoTopCl((com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding) object, fieldId);
            case 2 :
                return onChangeStateMinHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasurementReportTitleBar(com.tormenix.common.databinding.IncludeReportMultipleTitleBinding MeasurementReportTitleBar, int fieldId) {
        // Only a whole-object change sets the bit; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementReportInfoTopCl(com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding MeasurementReportInfoTopCl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinHeight(androidx.lifecycle.LiveData<java.lang.Integer> StateMinHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in masks 0xdc and 0x94 only, so just the min height is re-read
                    // and reapplied to the app bar's layout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in masks 0xdc and 0x98 only, so just the alpha is re-read and
                    // passed to setViewAlpha.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during the pass then
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> stateMinHeight = null;
        int stateMinHeightGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        // The variables are read once into locals so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter adapter = mAdapter;
        float stateViewAlphaGetValue = 0f;
        java.lang.Float stateViewAlphaGetValue2 = null;
        com.tormenix.module.entity.MeasurementReportMulTitleBean configTitleBean = null;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener configOnOffsetChangedListener = null;
        com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleDataComparisonDetailFragment.ComparedDetailConfig config = mConfig;
        java.lang.Integer stateMinHeightGetValue2 = null;

        // 0xdc covers invalidateAll, config, state and both LiveData bits; the inner masks narrow
        // this to the work each one needs.
        if ((dirtyFlags & 0xdcL) != 0) {


            if ((dirtyFlags & 0x94L) != 0) {

                    if (state != null) {
                        // read state.minHeight
                        stateMinHeight = state.getMinHeight();
                    }
                    // Registration is redone even when state is null, so the LiveData of an
                    // earlier view model is no longer tracked under local field 2.
                    updateLiveDataRegistration(2, stateMinHeight);


                    // A null view model or an unset LiveData leaves the boxed value null, and
                    // safeUnbox turns that into 0, so the min height falls back to 0.
                    if (stateMinHeight != null) {
                        // read state.minHeight.getValue()
                        stateMinHeightGetValue2 = stateMinHeight.getValue();
                    }


                    // read safeUnbox(state.minHeight.getValue())
                    stateMinHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateMinHeightGetValue2);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (state != null) {
                        // read state.viewAlpha
                        stateViewAlpha = state.getViewAlpha();
                    }
                    updateLiveDataRegistration(3, stateViewAlpha);


                    // As with the min height, a null view model or unset value gives 0f once
                    // safeUnbox runs.
                    if (stateViewAlpha != null) {
                        // read state.viewAlpha.getValue()
                        stateViewAlphaGetValue2 = stateViewAlpha.getValue();
                    }


                    // read safeUnbox(state.viewAlpha.getValue())
                    stateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue2);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null config both the listener and the title bean stay null and are still
                // passed on below.
                if (config != null) {
                    // read config.onOffsetChangedListener
                    configOnOffsetChangedListener = config.getOnOffsetChangedListener();
                    // read config.titleBean
                    configTitleBean = config.getTitleBean();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setOnOffsetChangedListener(this.measurementReportAb, configOnOffsetChangedListener);
            this.measurementReportTitleBar.setReportMulTitle(configTitleBean);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.tormenix.module.binding_adapter.CollapsingToolbarLayoutAdapter.setClMinHeight(this.measurementReportAbCl, stateMinHeightGetValue);
        }
        // This mask matches only on a full invalidation, so the status-bar offsets and the list's
        // layout manager are set once per invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.measurementReportAlphaView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.measurementReportPlaceholderView, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvComparisonDetail, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.measurementReportAlphaView, stateViewAlphaGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The header receives the view model before its own bindings run at the end of this
            // pass, so it shows the new state in the same pass.
            this.measurementReportInfoTopCl.setState(state);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvComparisonDetail, adapter);
        }
        // Children run last, after this pass has handed them the new view model and title bean.
        executeBindingsOn(measurementReportInfoTopCl);
        executeBindingsOn(measurementReportTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): measurementReportTitleBar
        flag 1 (0x2L): measurementReportInfoTopCl
        flag 2 (0x4L): state.minHeight
        flag 3 (0x8L): state.viewAlpha
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): config
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
