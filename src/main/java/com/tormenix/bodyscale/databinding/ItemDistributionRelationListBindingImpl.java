/*
 * Binds a list-item layout with no bound variables: a root LinearLayout holding a
 * NonScrollableRecyclerView, an ImageView and a TextView. The constructor maps the four views,
 * then invalidateAll sets one dirty bit and requests a rebind. The resulting executeBindings pass
 * sets a linear layout manager on the list. Passes without a new invalidateAll find no bits set
 * and do nothing.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.NonScrollableRecyclerView;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class ItemDistributionRelationListBindingImpl extends ItemDistributionRelationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions, so they are listed here for mapBindings to
        // store ivHeader in slot 2 and tvUser in slot 3; slots 0 and 1 hold the root and the list.
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.tvUser, 3);
    }

    private long mDirtyFlags = -1L;
	
    public ItemDistributionRelationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDistributionRelationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (LinearLayout) bindings[0], (NonScrollableRecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.llRoot.setTag(null);
        this.rvList.setTag(null);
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

    /**
     * Nothing is stored; any variable id is reported as set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the layout manager is applied on the first bind
        // after construction or after an explicit invalidateAll call.
        if ((dirtyFlags & 0x1L) != 0) {
                RecyclerViewBindingAdapter.setLinearManager(rvList, false);
        }
    }
}
