/*
 * Binds the week calendar day item. A single mapBindings pass over 3 slots yields the root
 * constraint layout at index 0, the dot image at index 1 and the date text at index 2, and all
 * three are handed to the base class. The only binding step applies a skin background color to the
 * dot with the value 5.0f. This runs on the first pass after construction and again after each
 * invalidateAll. With no variables, the dirty flags use only bit 0x1.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.skin.SkinViewBindingAdapter;

public class ItemWeekCalendarViewBindingImpl extends ItemWeekCalendarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // Only the date text is listed by id. The root and the dot image are reached by their
            // tags instead, and the constructor clears those two tags below.
            sViewsWithIds.put(R.id.item_calendar_date_tv, 2);
    }

    public ItemWeekCalendarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeekCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.itemCalendarCl.setTag(null);
        this.itemCalendarDotIv.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the pass that first applies the dot color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent invalidateAll either lands
            // before the copy and is handled in this pass, or lands after the clear and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs whenever bit 0x1 was set, that is, on the first pass and after each
            // invalidateAll. The value 5.0f goes to the adapter unchanged.
            SkinViewBindingAdapter.setDotBgColor(this.itemCalendarDotIv, 5.0f);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
