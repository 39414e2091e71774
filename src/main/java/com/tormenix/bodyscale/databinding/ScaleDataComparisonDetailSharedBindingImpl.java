/*
 * Turns variable changes into view updates through a bit mask of dirty flags. Each setter stores
 * its value, sets its own bit and requests a rebind. executeBindings later snapshots and clears
 * the mask under a lock and applies only the updates whose bits are set. The included header
 * binding is registered as a contained binding, and invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

public class ScaleDataComparisonDetailSharedBindingImpl extends ScaleDataComparisonDetailSharedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings; slot 0, the root, contains the
        // header include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_scale_data_comparison_detail"},
            new int[] {3},
            new int[] {com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail});
        // Views without an entry here (slots 1 and 2) are found by their binding tags instead,
        // which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.vBgBlue, 4);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.report_shared_app_iv, 5);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.report_shared_form_content_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScaleDataComparisonDetailSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScaleDataComparisonDetailSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the maps above, so bindings[5] is the app image view and bindings[3]
        // the header binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding) bindings[3]
            , (com.tormenix.common.view.NonScrollableRecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportSharedFormTitleTv.setTag(null);
        setContainedBinding(this.reportSharedInfoTopIc);
        this.rvComparisonDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every setter, including the
        // one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone selects every branch in
                // executeBindings: each mask tested there includes that bit.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included header also counts, because executeBindings always runs it.
        if (reportSharedInfoTopIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter) variable);
        }
        else if (BR.showSourceTitle == variableId) {
            setShowSourceTitle((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORed under the same lock executeBindings uses, so a concurrent setter is either
            // caught in the snapshot or leaves its bit for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setShowSourceTitle(@Nullable Boolean ShowSourceTitle) {
        this.mShowSourceTitle = ShowSourceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSourceTitle);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportSharedInfoTopIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportSharedInfoTopIc((com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportSharedInfoTopIc(com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBinding ReportSharedInfoTopIc, int fieldId) {
        // Only a change reported for all fields of the header sets bit 0x1, which keeps
        // hasPendingBindings true until executeBindings clears the mask.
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
            // Copying and then zeroing inside the lock means changes that arrive while views
            // update set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter adapter = mAdapter;
        java.lang.Boolean showSourceTitle = mShowSourceTitle;
        com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel state = mState;
        // With only setAdapter since the last pass the mask is 0x2, so just the 0x12 test below
        // matches and only the adapter is reapplied. After invalidateAll plus setAdapter it is
        // 0x12, and all four tests match.
        if ((dirtyFlags & 0x14L) != 0) {
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.reportSharedFormTitleTv, showSourceTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.reportSharedInfoTopIc.setState(state);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 0x10 comes only from invalidateAll, so the layout manager is installed once per
            // full invalidation, not on each variable change.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvComparisonDetail, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvComparisonDetail, adapter);
        }
        // Runs the header's pending bindings after its state was set above, so both levels update
        // in one pass.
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
