/*
 * Feeds the shared comparison detail layout: a visibility flag to a title, the view model to the
 * included header binding, and a layout manager and adapter to the recycler view. Each setter sets
 * one dirty bit, and invalidateAll sets 0x10 and also invalidates the header. executeBindings runs
 * each group whose mask meets the taken bits, then executes the header. The header binding is
 * shared state: its changes come back through onFieldChange, and pending checks and the lifecycle
 * owner are forwarded to it.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class CompositionScaleDataComparisonDetailSharedBindingImpl extends CompositionScaleDataComparisonDetailSharedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root, at index 0, includes the header layout, whose binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_composition_scale_data_comparison_detail"},
            new int[] {3},
            new int[] {R.layout.header_composition_scale_data_comparison_detail});
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 4 to 6; slots 1 and 2 are the tagged recycler view and
        // title text.
        sViewsWithIds.put(R.id.vBgBlue, 4);
        sViewsWithIds.put(R.id.report_shared_app_iv, 5);
        sViewsWithIds.put(R.id.report_shared_form_content_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompositionScaleDataComparisonDetailSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompositionScaleDataComparisonDetailSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding) bindings[3]
            , (com.tormenix.common.view.NonScrollableRecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root is kept in a private field because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportSharedFormTitleTv.setTag(null);
        // Registers the header binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.reportSharedInfoTopIc);
        this.rvComparisonDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // its views as well.
        reportSharedInfoTopIc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (reportSharedInfoTopIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter) variable);
        }
        else if (BR.showSourceTitle == variableId) {
            setShowSourceTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // True only for state, adapter and showSourceTitle; any other id leaves every field
            // untouched.
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setShowSourceTitle(@Nullable java.lang.Boolean ShowSourceTitle) {
        this.mShowSourceTitle = ShowSourceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSourceTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware bindings inside it follow the
        // same lifecycle.
        this.reportSharedInfoTopIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportSharedInfoTopIc((com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportSharedInfoTopIc(com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBinding ReportSharedInfoTopIc, int fieldId) {
        // Only a change reported for BR._all marks flag 0. No mask below tests flag 0 alone, and
        // the header is executed at the end of every pass anyway.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter adapter = mAdapter;
        java.lang.Boolean showSourceTitle = mShowSourceTitle;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel state = mState;
        // 0x14 covers showSourceTitle (0x4) and the full refresh (0x10). The Boolean is passed as
        // is, null included.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.reportSharedFormTitleTv, showSourceTitle);
        }
        // Example: setState alone leaves 0x8. Since 0x8 & 0x18 is nonzero, only the header's state
        // is updated; masks 0x14, 0x10 and 0x12 all give zero.
        if ((dirtyFlags & 0x18L) != 0) {

            this.reportSharedInfoTopIc.setState(state);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The layout manager is set only on a full refresh, and before the adapter in that
            // pass. A later adapter change therefore keeps the existing manager.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvComparisonDetail, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvComparisonDetail, adapter);
        }
        // Runs last so the header binds with the state handed to it above in this same pass.
        executeBindingsOn(reportSharedInfoTopIc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportSharedInfoTopIc
        flag 1 (0x2L): adapter
        flag 2 (0x4L): showSourceTitle
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
