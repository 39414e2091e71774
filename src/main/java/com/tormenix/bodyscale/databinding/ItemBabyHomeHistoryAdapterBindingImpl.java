/*
 * Binds one baby history list row whose layout embeds the same sub-layout three times, as weight,
 * height and head rows. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to those three child bindings. A long of dirty bits holds the state: one bit per child
 * plus one bit for a full refresh. A change reported by a child sets that child's bit,
 * invalidateAll sets the refresh bit, and executeBindings clears every bit and then runs each
 * child's pending bindings in weight, height, head order.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ItemBabyHomeHistoryAdapterBindingImpl extends ItemBabyHomeHistoryAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all: 0 is the root, 1 is the container holding the three
        // includes, 2 to 4 are the included rows and 5 to 8 are the plain views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The same include layout is placed three times inside slot 1, numbered in layout order:
        // the constructor reads slot 2 as the weight row, 3 as the height row and 4 as the head row.
        sIncludes.setIncludes(1, 
            new String[] {"include_baby_home_history_adapter", "include_baby_home_history_adapter", "include_baby_home_history_adapter"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_baby_home_history_adapter, R.layout.include_baby_home_history_adapter, 
                R.layout.include_baby_home_history_adapter});
        // Maps each view ID to a slot, so mapBindings puts the time text, picture, state text and
        // bottom view into slots 5, 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_baby_home_history_time_tv, 5);
        sViewsWithIds.put(R.id.item_baby_home_history_picture_iv, 6);
        sViewsWithIds.put(R.id.item_baby_home_history_state_tv, 7);
        sViewsWithIds.put(R.id.item_baby_home_history_bottom_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBabyHomeHistoryAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 entries indexed by
        // the slots declared above; the private constructor then casts each entry to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBabyHomeHistoryAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching the IDs 0 to 2 that
        // onFieldChange switches on. Arguments follow the base constructor's parameter order, not
        // slot order, so slot 8 comes first.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) bindings[4]
            , (com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) bindings[2]
            );
        // The container and the root carry binding tags only for mapBindings; they are cleared
        // once the views are captured.
        this.itemBabyHomeHistoryCl.setTag(null);
        // Each include is registered as a contained binding of this one, so rebinds the child
        // requests go through this parent.
        setContainedBinding(this.itemBabyHomeHistoryHeadView);
        setContainedBinding(this.itemBabyHomeHistoryHeightView);
        setContainedBinding(this.itemBabyHomeHistoryWeightView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, because it touches the three child
        // bindings and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 (0x8) alone means a full refresh and replaces any
                // per-child bits, since each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        itemBabyHomeHistoryWeightView.invalidateAll();
        itemBabyHomeHistoryHeightView.invalidateAll();
        itemBabyHomeHistoryHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, but a child with pending work still makes this return true
        // when these flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBabyHomeHistoryWeightView.hasPendingBindings()) {
            return true;
        }
        if (itemBabyHomeHistoryHeightView.hasPendingBindings()) {
            return true;
        }
        if (itemBabyHomeHistoryHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        itemBabyHomeHistoryWeightView.setLifecycleOwner(lifecycleOwner);
        itemBabyHomeHistoryHeightView.setLifecycleOwner(lifecycleOwner);
        itemBabyHomeHistoryHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0, 1, 2 mean head, height, weight, the reverse of include slots 2, 3, 4,
        // which mean weight, height, head.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBabyHomeHistoryHeadView((com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) object, fieldId);
            case 1 :
                return onChangeItemBabyHomeHistoryHeightView((com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) object, fieldId);
            case 2 :
                return onChangeItemBabyHomeHistoryWeightView((com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBabyHomeHistoryHeadView(com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding ItemBabyHomeHistoryHeadView, int fieldId) {
        // Only a change of the whole child (BR._all) sets the bit; any other field ID returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBabyHomeHistoryHeightView(com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding ItemBabyHomeHistoryHeightView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBabyHomeHistoryWeightView(com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBinding ItemBabyHomeHistoryWeightView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each child is executed whichever bits are set, because the flags are not read here.
        executeBindingsOn(itemBabyHomeHistoryWeightView);
        executeBindingsOn(itemBabyHomeHistoryHeightView);
        executeBindingsOn(itemBabyHomeHistoryHeadView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and reports true without storing anything; executeBindings reads
        // no variable.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBabyHomeHistoryHeadView
        flag 1 (0x2L): itemBabyHomeHistoryHeightView
        flag 2 (0x4L): itemBabyHomeHistoryWeightView
        flag 3 (0x8L): null
    flag mapping end*/
}
