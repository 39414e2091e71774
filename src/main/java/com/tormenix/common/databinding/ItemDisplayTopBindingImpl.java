/*
 * Concrete binding for item_display_top: it maps the inflated views into three slots and applies
 * one binding, a movement method on displayExplain. Dirty state lives in mDirtyFlags, guarded by
 * this object's lock. invalidateAll sets the flag, requestRebind schedules executeBindings, and
 * executeBindings clears the flag before applying the adapter. No variable or field change sets
 * the flag again, so the adapter runs again only after another invalidateAll.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;

public class ItemDisplayTopBindingImpl extends ItemDisplayTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only displayNum is found by id, at slot 2. Slot 0 is the root and slot 1 is
        // displayExplain, and mapBindings locates both through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.displayNum, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDisplayTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDisplayTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags used during mapping leaves the views' tag slot free for other code.
        this.displayExplain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are copied and zeroed under the lock. An invalidateAll that runs during this pass
        // therefore sets the bit again and triggers another pass instead of being lost.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setMovementMethod(this.displayExplain, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
