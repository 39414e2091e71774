/*
 * Concrete binding for item_header_report_shared. It maps the inflated tree into an array of
 * views, hands them to the parent constructor and keeps one included binding,
 * reportSharedInfoTopIc, in step with itself. The layout has no variables, so the dirty flags only
 * track that included binding and a full invalidation. executeBindings clears them and forwards to
 * the child, and invalidation, pending checks and the lifecycle owner are likewise passed on to
 * the child so the pair acts as one.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ItemHeaderReportSharedBindingImpl extends ItemHeaderReportSharedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots. setIncludes records that the view in slot 0, the root,
        // contains an include of include_report_shared_personal_info whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_report_shared_personal_info"},
            new int[] {2},
            new int[] {R.layout.include_report_shared_personal_info});
        // Maps view IDs to slots in the bindings array. Slots 0 and 2 are filled from the root and
        // the include, so this table covers slots 1 and 3 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_shared_header, 1);
        sViewsWithIds.put(R.id.report_shared_app_iv, 3);
        sViewsWithIds.put(R.id.report_shared_inner_ll, 4);
        sViewsWithIds.put(R.id.report_shared_body_composition_view, 5);
        sViewsWithIds.put(R.id.report_shared_form_title_tv, 6);
        sViewsWithIds.put(R.id.report_shared_form_content_tv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding counts as dirty before the constructor narrows the flags to the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;
    public ItemHeaderReportSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two static tables and fills an eight-element array that
        // the private constructor reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHeaderReportSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included binding, which onFieldChange knows as
        // local field 0. Slot 1 holds a plain view that is wrapped by
        // ItemHeaderReportAllDataBinding.bind, giving null if the slot was empty.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.tormenix.bodyscale.bia.BodyCompositionView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (bindings[1]!=null) ? com.tormenix.bodyscale.databinding.ItemHeaderReportAllDataBinding.bind((android.view.View) bindings[1]) : null
            , (com.tormenix.bodyscale.databinding.IncludeReportSharedPersonalInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which is no longer needed once the bindings array has been built.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the included one, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.reportSharedInfoTopIc);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit in the flag mapping at the end of the class; it
                // replaces the flags rather than OR-ing into them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views too.
        reportSharedInfoTopIc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts, so callers waiting
            // on both see a single answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportSharedInfoTopIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and success is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle as this one.
        reportSharedInfoTopIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportSharedInfoTopIc((com.tormenix.bodyscale.databinding.IncludeReportSharedPersonalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportSharedInfoTopIc(com.tormenix.bodyscale.databinding.IncludeReportSharedPersonalInfoBinding ReportSharedInfoTopIc, int fieldId) {
        // Only a change to all of the child's properties sets flag 0x1L and returns true to
        // request a rebind; any other fieldId leaves the flags unchanged.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that comes in meanwhile sets
            // them again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, which is the only work this layout has.
        executeBindingsOn(reportSharedInfoTopIc);
    }
    /* flag mapping
        flag 0 (0x1L): reportSharedInfoTopIc
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
