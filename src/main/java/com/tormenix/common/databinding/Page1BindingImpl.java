/*
 * Implements the page1 binding with no variables and no observed fields. It maps the six views and
 * keeps the base class's dirty-flag protocol even though there is nothing to bind. invalidateAll
 * sets the single flag and requests a rebind, and executeBindings only takes and clears it.
 * hasPendingBindings is therefore true between construction and the first pass, and false
 * afterwards until invalidateAll is called again.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public class Page1BindingImpl extends Page1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are views found by id and slot 0 is the tagged root, so mapBindings is
        // asked for six slots.
        sViewsWithIds.put(R.id.step1_explain, 1);
        sViewsWithIds.put(R.id.step1_tip, 2);
        sViewsWithIds.put(R.id.step_1, 3);
        sViewsWithIds.put(R.id.textView60, 4);
        sViewsWithIds.put(R.id.step_next, 5);
    }

    public Page1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Page1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed. The casts follow the
        // slot numbers above, not the order of the constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's mapping tag now that it is held as layoutPage.
        this.layoutPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared below with all bits set; this assigns the single defined
                // flag 0x1 instead.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is ever registered, so every change notice is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags turns hasPendingBindings false; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
