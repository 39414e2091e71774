/*
 * Keeps a news item's bindings. setItem and setAdapter store a value, raise a dirty bit and ask
 * for a rebind; executeBindings later pushes only the changed values into the views. The bits are
 * 0x1 for the item, 0x2 for the adapter and 0x4 for a full refresh, and the field starts with all
 * bits set. The item's headString goes to tvTitle, and the adapter goes to recyclerView through
 * the project's RecyclerView binding adapter. setVariable routes the layout's item and adapter
 * variables to these setters.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

/**
 * Binds item.headString into the title and the nested adapter into the list.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty, so the three views are reached only through their slots in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the title TextView and 2 the
        // RecyclerView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x4 lies in both masks of executeBindings, so one pass
                // refreshes both the title and the list.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, and a value of the wrong type fails in the cast.
        if (BR.item == variableId) {
            setItem((com.tormenix.module_community.bean.NoticeMsgBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.NewsInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tormenix.module_community.bean.NoticeMsgBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.NewsInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during the pass then
        // raises a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_community.bean.NoticeMsgBean item = mItem;
        com.tormenix.module_community.adapter.NewsInfoAdapter adapter = mAdapter;

        // 0x5 means item or full refresh. After setItem alone the flags are 0x1: 0x1 & 0x5 is 1,
        // so the title is set, while 0x1 & 0x6 is 0, so the list is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String value = null;
            // A null item sets a null title text.
            if (item != null) {
                // read item.getHeadString()
                value = item.getHeadString();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
