/*
 * Binds a list-item layout whose root, a SwipeMenuLayout, sits at index 0 and whose nine child
 * views sit at indices 1 to 9. The private constructor passes those views to the base binding,
 * then calls invalidateAll to mark the binding dirty and request a rebind. No variables are bound,
 * so executeBindings only clears the dirty flag. hasPendingBindings reports whether that flag is
 * still nonzero.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.member.R;

public class ItemUserManagerBindingImpl extends ItemUserManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here decides the array slot, and so the cast, in the private constructor; the
        // root is not listed because mapBindings always places it at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_user_manager_cl, 1);
        sViewsWithIds.put(R.id.item_user_manager_head_iv, 2);
        sViewsWithIds.put(R.id.item_user_manager_name_tv, 3);
        sViewsWithIds.put(R.id.item_user_manager_weight_tv, 4);
        sViewsWithIds.put(R.id.item_user_manager_identification_tv, 5);
        sViewsWithIds.put(R.id.item_user_manager_time_tv, 6);
        sViewsWithIds.put(R.id.item_user_manager_delete_cl, 7);
        sViewsWithIds.put(R.id.item_user_manager_delete_view, 8);
        sViewsWithIds.put(R.id.item_user_manager_delete_iv, 9);
    }

    public ItemUserManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.view.SwipeMenuLayout) bindings[0]
            );
        // Clears the tag the inflated layout left on the root; setRootTag then attaches this
        // binding to the root view.
        this.smlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value counts as a pending rebind.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions push values into views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
