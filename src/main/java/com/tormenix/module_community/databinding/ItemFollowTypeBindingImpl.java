/*
 * Binds one follow group: the head string of a FollowMsgBean goes into the title and a
 * FollowAdapter into the group's list. Each variable has its own dirty bit, 0x1 for item and 0x2
 * for adapter, and 0x4 stands for invalidate-all. executeBindings redoes only the part whose bit,
 * or 0x4, is set, so changing the adapter leaves the title untouched and the other way round.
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
 * Binds item.headString into the title and the follow adapter into the list.
 */
public class ItemFollowTypeBindingImpl extends ItemFollowTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both the list (slot 1) and the title (slot 2) are found by id; only the root at slot 0
        // needs its tag.
        sViewsWithIds.put(R.id.rv_news_List, 1);
        sViewsWithIds.put(R.id.tvNewsTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, list, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.common.xpopup.widget.VerticalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation refreshes title and
                // list together.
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
        // item and adapter are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.tormenix.module_community.bean.FollowMsgBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.FollowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers only the title branch.
     */
    public void setItem(@Nullable com.tormenix.module_community.bean.FollowMsgBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers only the adapter branch.
     */
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.FollowAdapter Adapter) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared, so a pass always uses the newest
        // values.
        com.tormenix.module_community.bean.FollowMsgBean item = mItem;
        com.tormenix.module_community.adapter.FollowAdapter adapter = mAdapter;

        // 0x5 is item (0x1) or invalidate-all (0x4); for example after only setAdapter the flags
        // are 0x2, 0x2 & 0x5 is 0 and the title is skipped, while 0x2 & 0x6 is not 0 and the list
        // is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // Stays null when item is null, so a null item passes null text to the title.
            java.lang.String itemHeadString = null;
            if (item != null) {
                // read item.getHeadString()
                itemHeadString = item.getHeadString();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, itemHeadString);
        }
        // 0x6 is adapter (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvNewsList, adapter);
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
