/*
 * Concrete binding for the dialog_data_allocation layout that finds its views by id and feeds them
 * to the base class. A static table maps each of the eleven view ids to a slot, mapBindings fills
 * a twelve-slot array from the root view, and the private constructor casts each slot into the
 * matching field. The layout binds no variables or observable fields, so the dirty-flag methods
 * only track and clear a single pending bit.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

public class DialogDataAllocationBindingImpl extends DialogDataAllocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the views with ids; slot 0 is kept for the root layout, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView52, 1);
        sViewsWithIds.put(R.id.textView53, 2);
        sViewsWithIds.put(R.id.textView54, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.recyclew_two, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.recyclew_one, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.quit, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogDataAllocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven mapped ids; sIncludes is null because the
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDataAllocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is zero because nothing observable is watched. The slot numbers must
        // match the table above, for example checkBox comes from slot 8 because R.id.checkBox was
        // put at 8.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (View) bindings[4]
            , (View) bindings[10]
            , (Guideline) bindings[6]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the framework find this binding
        // again from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since there are no variables whose changes need their
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables to receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
