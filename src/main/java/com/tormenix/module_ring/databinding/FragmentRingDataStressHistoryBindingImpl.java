/*
 * Binds the stress-history fragment layout, which has a root ConstraintLayout, a RecyclerView
 * (rcyView) and an included second-level title bar (titleFragment). setAdapter and setConfig store
 * their value, set a dirty bit and request a rebind. executeBindings then reads and clears the
 * bits under the lock, attaches the adapter to the RecyclerView and hands the config's TitleEntity
 * to the title bar. It finishes by running the title bar's own pending bindings. The included
 * title bar is observed as local field 0, so a full invalidation of it sets bit 0x1 here.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;

public class FragmentRingDataStressHistoryBindingImpl extends FragmentRingDataStressHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots match the view indices that mapBindings fills: 0 is the root, 1 the
        // RecyclerView and 2 the included title layout, which sits inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRingDataStressHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views in this three-slot
        // array, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataStressHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title binding is observed, as field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.rcyView.setTag(null);
        // Registering the include as contained makes this binding its parent, so changes in the
        // include are reported back through onFieldChange.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing replaces all pending bits with the single
                // full-refresh bit; both masks in executeBindings contain 0x10, so the adapter and
                // the title are both reapplied.
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingDataStressAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataStressHistoryFragment.RingDataStressHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataStressHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingDataStressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataStressHistoryFragment.RingDataStressHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataStressHistoryViewModel State) {
        // Only stores the view model: it sets no dirty bit and requests no rebind, so a new state
        // alone never triggers executeBindings.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty; any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.RingDataStressAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.RingDataStressHistoryFragment.RingDataStressHistoryConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        // Example: after setConfig only 0x4 is set. 0x4 & 0x14 is nonzero, so the title is
        // re-read, while 0x4 & 0x12 is zero, so the adapter is left untouched. A null config
        // leaves configTitleEntity null, and that null is still passed to setTitle.
        if ((dirtyFlags & 0x14L) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyView, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs after setTitle so the include binds with the title set earlier in this same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
