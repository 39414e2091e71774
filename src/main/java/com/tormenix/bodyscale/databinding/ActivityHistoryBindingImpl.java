/*
 * Concrete binding for the history screen: it fills the base class view fields and styles the
 * cancel text and the outData view through skin adapters. Construction maps views into a ten-slot
 * array, assigns them to the fields, clears binding tags and calls invalidateAll to schedule the
 * first pass. executeBindings consumes mDirtyFlags under the instance lock and applies the
 * adapters only when bit 0 is set. No variables or observable fields exist, so only invalidateAll
 * ever sets that bit.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids but no expressions, mapped to slots 3 to 9; slots 0 to 2 hold the root,
     * cancel and outData, which are located by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.imageView50, 4);
        sViewsWithIds.put(R.id.history_delete_pic, 5);
        sViewsWithIds.put(R.id.history_delete_tv, 6);
        sViewsWithIds.put(R.id.recyclew_view, 7);
        sViewsWithIds.put(R.id.csl_bottom, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding tags on the tag-located views, then setRootTag links the root view to
        // this binding.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outData.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the skin styling is applied once the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, as the layout declares no variables.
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
     * Nothing is stored, since the layout has no variables; any id yields true.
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
        synchronized(this) {
            // The flags are read and zeroed atomically, so an invalidation arriving during the
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, cancel gets the dark text colour and outData the dark background, each
        // with the flag true.
        if ((dirtyFlags & 0x1L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.cancel, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackground(this.outData, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
