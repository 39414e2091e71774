/*
 * Concrete binding for the weekly report share layout that resolves all fifteen views from the
 * inflated hierarchy and hands them to the abstract parent constructor. The lookup happens once,
 * through mapBindings and the static id-to-slot table, and the resulting array is then read by
 * fixed indexes. The layout has no variables and no observed fields. The dirty flag therefore only
 * records whether a rebind has been requested, and executeBindings just clears it.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentWeeklyReportShareShortBindingImpl extends FragmentWeeklyReportShareShortBinding  {

    /**
     * The layout contains no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // fourteen ids take slots 1 through 14 and the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_share_short_icon, 1);
        sViewsWithIds.put(R.id.report_share_short_running_weekly_report_cl, 2);
        sViewsWithIds.put(R.id.report_share_short_my_icon, 3);
        sViewsWithIds.put(R.id.report_share_short_my_nickname, 4);
        sViewsWithIds.put(R.id.report_share_short_my_duration, 5);
        sViewsWithIds.put(R.id.report_share_short_all_consume, 6);
        sViewsWithIds.put(R.id.report_share_short_view_orange, 7);
        sViewsWithIds.put(R.id.report_share_short_running_target_tv, 8);
        sViewsWithIds.put(R.id.report_share_short_view_green, 9);
        sViewsWithIds.put(R.id.report_share_short_movement_duration_tv, 10);
        sViewsWithIds.put(R.id.report_share_short_view_red, 11);
        sViewsWithIds.put(R.id.report_share_short_movement_num_tv, 12);
        sViewsWithIds.put(R.id.report_share_short_running_machine_icon, 13);
        sViewsWithIds.put(R.id.report_share_short_qr_code_icon, 14);
    }

    public FragmentWeeklyReportShareShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and fills a 15-element array according
        // to sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyReportShareShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by number; for example, bindings[6] holds the view with
        // id report_share_short_all_consume and goes to reportShareShortAllConsume. The 0 is the
        // count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            );
        this.reportShareShortAllCl.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Requests the first binding pass; with no variables, that pass only resets the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock lets hasPendingBindings report false once this
            // pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
