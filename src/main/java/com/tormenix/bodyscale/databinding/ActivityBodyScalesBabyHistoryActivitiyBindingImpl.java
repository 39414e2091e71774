/*
 * Concrete binding for the baby history screen: it fills the base class fields from the inflated
 * views and applies skin styling to the calendar and the two text actions. The constructor gathers
 * views by slot through mapBindings, clears their binding tags, then calls invalidateAll so that
 * the first executeBindings pass runs. mDirtyFlags is the only mutable state. Reads and writes of
 * it hold the instance lock, and executeBindings snapshots and zeroes it before applying adapters,
 * so a rebind requested mid-pass is kept for the next pass.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityBodyScalesBabyHistoryActivitiyBindingImpl extends ActivityBodyScalesBabyHistoryActivitiyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * slots 0 to 3 are the root and the views located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.llNoData, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBodyScalesBabyHistoryActivitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot each for indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBodyScalesBabyHistoryActivitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.common.calendarview.MaterialCalendarView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tag-located views have their tags cleared once mapped; setRootTag then links the root
        // view back to this binding.
        this.calendarview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so the skin adapters run at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout declares no variables, so bit 0 is the only flag; setting it makes
                // executeBindings run every adapter call.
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

    /**
     * No variables exist, so nothing is stored; the method reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a concurrent invalidateAll either lands before
        // the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 set means a full rebind: the calendar and both text views get the skin adapters
        // with the flag true.
        if ((dirtyFlags & 0x1L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setMaterialCalendarView(this.calendarview, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.tvCancel, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.tvSelect, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
