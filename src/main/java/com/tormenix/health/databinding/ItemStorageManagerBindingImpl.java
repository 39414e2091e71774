/*
 * Concrete binding for item_storage_manager that finds the root ConstraintLayout and four id'd
 * children in one pass over the inflated view tree. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do no view work. The only state is a
 * dirty flag: invalidateAll sets it and asks the base class for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set. Reads and writes of the flag happen
 * under this object's lock.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ItemStorageManagerBindingImpl extends ItemStorageManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its index in the array that mapBindings fills. Index 0 holds the
        // root, so the children take 1 to 4, and the private constructor reads them by those
        // numbers: 4 is the delete icon, 1 the device icon, 2 the name and 3 the size text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_storage_device_iv, 1);
        sViewsWithIds.put(R.id.item_storage_name_tv, 2);
        sViewsWithIds.put(R.id.item_storage_size_tv, 3);
        sViewsWithIds.put(R.id.item_storage_delete_iv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStorageManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at index 0 plus the four mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStorageManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout observes nothing.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a binding is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0, the root flag, is set here, replacing the all-ones starting value of
                // the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because the flag field
     * starts with every bit set, and again after each invalidateAll.
     */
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
            // Nothing is stored; true comes back for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, since no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
