/*
 * Builds the weekly report details binding from an inflated view tree. A static table maps view
 * ids and one include to 39 array slots; mapBindings fills the array, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables, so the only binding work
 * is keeping the included title bar in step. A dirty-flag long records whether this binding or the
 * title bar changed, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the title bar. The no-data include is bound once but never forwarded to.
 */
package com.example.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_running_machine.BR;

/**
 * Passes 1 as the local field count, so slot 0 of the observer table belongs to the title bar,
 * which onFieldChange handles.
 */
public class ActivityWeeklyReportDetailsBindingImpl extends ActivityWeeklyReportDetailsBinding {

    /**
     * Says which array slots hold included layouts; null would mean the layout includes nothing.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots. Slots 0, 1 and 3 are absent because they are filled
     * differently: the two bound root layouts and the included title bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Its size must equal the 39 passed to mapBindings, one entry per slot 0 to 38.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view in slot 0 holds one include of include_title, and its binding goes into slot 3,
        // which the constructor casts to IncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {3},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The no-data include is listed by id rather than in sIncludes, so slot 2 holds a plain
        // View that the constructor wraps with IncludeNotDataBinding.bind.
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_not_data, 2);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_left_title, 4);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_bottom_cl, 5);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_bg, 6);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_data_bg, 7);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_time_tv, 8);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_duration_tv, 9);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_cl, 10);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_target_tv, 11);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_pb, 12);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_hint1, 13);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_mileage_tv, 14);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_mileage_unit_tv, 15);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_hint2, 16);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_running_percentage_tv, 17);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_cl, 18);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_target_tv, 19);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_pb, 20);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_hint1, 21);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_minute_tv, 22);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_hint2, 23);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_percentage_tv, 24);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_cl, 25);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_target_tv, 26);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_rv, 27);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_hint1, 28);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_minute_tv, 29);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_hint2, 30);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_movement_num_percentage_tv, 31);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize, 32);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_hint1, 33);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_consume_tv, 34);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_consume_unit_tv, 35);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_consume_hint2, 36);
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_consume_recommend_tv, 37);
        // Slot 38 is the highest index, matching an array of 39.
        sViewsWithIds.put(com.example.module_running_machine.R.id.report_details_summarize_tv, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second ConstraintLayout with no id in the table; it is reached through its slot, 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills the 39-slot array before this(...) runs. Doing it here is
     * needed because the parent's fields are final and must all be passed in its constructor call.
     */
    public ActivityWeeklyReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order. For example,
     * the first argument is slot 6, which the table maps to report_details_bg.
     */
    private ActivityWeeklyReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, slot 0, for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.example.module_running_machine.view.ZzHorizontalProgressBar) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , bindings[2] != null ? IncludeNotDataBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.example.module_running_machine.view.ZzHorizontalProgressBar) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so a later walk of the tree does
        // not treat it as unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.reportDetailsTitleBar);
        // Stores this binding on the root view, so bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the whole-binding flag, then invalidates the title bar too. requestRebind
     * schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is also written from onChangeReportDetailsTitleBar, so every access locks on
        // this.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reportDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the title bar still has work pending. For example,
     * flags of 0 and an idle title bar give false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The title bar needs the same owner so that any LiveData it observes follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the title bar, is observed; any other slot returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportDetailsTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * property of the title bar returns false here.
     */
    private boolean onChangeReportDetailsTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding ReportDetailsTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the title bar's bindings run, so a change that lands
     * during the run sets a fresh bit and is not lost. No views of this layout have expressions,
     * so the title bar is the only work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reportDetailsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
