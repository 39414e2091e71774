/*
 * Wires the movement report screen's inflated views to typed fields and keeps one included title
 * bar in step with it. The constructor lets mapBindings collect 50 slots and casts each slot into
 * the parent's constructor. It then registers the title bar as local field 0 and calls
 * invalidateAll to schedule the first pass. Changes travel as bits in mDirtyFlags: invalidateAll
 * and title-bar notifications set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and forwards the pass to the title bar.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityMovementReportBindingImpl extends ActivityMovementReportBinding  {

    /**
     * Describes the one layout included under slot 0: include_title arrives in slot 5 as a ready
     * binding rather than a raw view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indices
     * read in the private constructor, or the casts pick up the wrong views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {com.example.module_running_machine.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id, so they come back as plain views and are wrapped with
        // bind() in the constructor, unlike slot 5.
        sViewsWithIds.put(R.id.movement_report_line, 3);
        sViewsWithIds.put(R.id.movement_report_speed_allocation_cl, 4);
        sViewsWithIds.put(R.id.movement_report_left_title, 6);
        sViewsWithIds.put(R.id.movement_report_hint1, 7);
        sViewsWithIds.put(R.id.movement_report_mileage_tv, 8);
        sViewsWithIds.put(R.id.movement_report_mileage_unit_tv, 9);
        sViewsWithIds.put(R.id.movement_report_time, 10);
        sViewsWithIds.put(R.id.movement_report_time_tv, 11);
        sViewsWithIds.put(R.id.movement_report_average_speed, 12);
        sViewsWithIds.put(R.id.movement_report_average_speed_tv, 13);
        sViewsWithIds.put(R.id.movement_report_average_speed_unit_tv, 14);
        sViewsWithIds.put(R.id.movement_report_step_num, 15);
        sViewsWithIds.put(R.id.movement_report_step_num_tv, 16);
        sViewsWithIds.put(R.id.movement_report_gl, 17);
        sViewsWithIds.put(R.id.movement_report_consume, 18);
        sViewsWithIds.put(R.id.movement_report_consume_tv, 19);
        sViewsWithIds.put(R.id.movement_report_consume_unit_tv, 20);
        sViewsWithIds.put(R.id.movement_report_max_gradient, 21);
        sViewsWithIds.put(R.id.movement_report_max_gradient_tv, 22);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate, 23);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_tv, 24);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_unit_tv, 25);
        sViewsWithIds.put(R.id.movement_report_average_speed_cl, 26);
        sViewsWithIds.put(R.id.movement_report_average_speed_iv, 27);
        sViewsWithIds.put(R.id.movement_report_average_speed_y_title, 28);
        sViewsWithIds.put(R.id.movement_report_average_speed_title, 29);
        sViewsWithIds.put(R.id.movement_report_average_speed_title_tv, 30);
        sViewsWithIds.put(R.id.movement_report_average_speed_lc, 31);
        sViewsWithIds.put(R.id.movement_report_average_gradient_cl, 32);
        sViewsWithIds.put(R.id.movement_report_average_gradient_iv, 33);
        sViewsWithIds.put(R.id.movement_report_average_gradient_y_title, 34);
        sViewsWithIds.put(R.id.movement_report_average_gradient_title, 35);
        sViewsWithIds.put(R.id.movement_report_average_gradient_title_tv, 36);
        sViewsWithIds.put(R.id.movement_report_average_gradient_lc, 37);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_cl, 38);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_iv, 39);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_y_title, 40);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_title, 41);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_title_tv, 42);
        sViewsWithIds.put(R.id.movement_report_average_stride_frequency_lc, 43);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_cl, 44);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_iv, 45);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_y_title, 46);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_title, 47);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_title_tv, 48);
        sViewsWithIds.put(R.id.movement_report_average_heart_rate_lc, 49);
    }
    /**
     * Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their tags; they are
     * kept here to clear that tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMovementReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns a 50-entry array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityMovementReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar. Casts follow the
        // parent's constructor order, not slot order; slots 3 and 4 are wrapped only when present,
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (com.github.mikephil.charting.charts.LineChart) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.github.mikephil.charting.charts.LineChart) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.github.mikephil.charting.charts.LineChart) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , bindings[3] != null ? IncludeLineBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[4] != null ? IncludeReportSpeedAllocationBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves it with no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as local field 0, so its change events reach onFieldChange case
        // 0.
        setContainedBinding(this.movementReportTitleBar);
        this.movementReportTopCl.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 (0x2) replaces any earlier bits; the value only has to be
                // non-zero for hasPendingBindings and is cleared by executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so a full refresh reaches it.
        movementReportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that writes them; the title bar is asked only
            // when own flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (movementReportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner so both bindings observe with one lifecycle.
        movementReportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMovementReportTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovementReportTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding MovementReportTitleBar, int fieldId) {
        // Only a BR._all change sets flag 0 and returns true to ask for a rebind, e.g. flags 0x2
        // become 0x3; other field ids return false.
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
            // Flags are cleared before the pass, so a change arriving during it sets a bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        // No own views are updated; the pass only runs any pending pass of the title bar.
        executeBindingsOn(movementReportTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movementReportTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
