/*
 * Binds the change-theme screen's root ConstraintLayout, its RecyclerView and an included
 * second-level title binding to an adapter and a config object. Setters store a value, set a dirty
 * bit and request a rebind; executeBindings later takes and clears the bits under the lock and
 * pushes only the affected values to the views. The bits are 0x1 for the title binding, 0x2 for
 * the adapter, 0x4 for the config and 0x10 for a full invalidation, while setState sets none. The
 * title binding is registered as a contained binding, so its pending work, invalidation and
 * lifecycle owner follow this binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;

public class FragmentChangeThemeBindingImpl extends FragmentChangeThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; the include declared under root slot 0 puts the
        // page_title_second_level binding into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are looked up by id, so only tagged views and the include fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentChangeThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots: 0 is the root layout, 1 the RecyclerView and 2 the
        // included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which onFieldChange knows as local id 0.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so it is not mistaken for a binding
        // tag later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of both masks executeBindings tests (0x14
                // and 0x12), so a full invalidation reruns every block.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the title too, so its own views are rebound in the same pass.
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
        // Pending work in the included title binding counts as pending for this binding.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the three variables, so a caller can tell an
        // unknown id.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.adapter.ChangeThemeAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.ChangeThemeFragment.ChangeThemeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.ChangeThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.adapter.ChangeThemeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ChangeThemeFragment.ChangeThemeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.ChangeThemeViewModel State) {
        // Only stores the model: no dirty bit and no notification, so setting state alone never
        // refreshes any view.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow the same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change marks bit 0x1, which matches neither mask in executeBindings;
        // the title still rebinds through executeBindingsOn.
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
            // Copying and clearing under the lock means a setter that runs after this point keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.bodyscale.ui.adapter.ChangeThemeAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.fragments.ChangeThemeFragment.ChangeThemeConfig config = mConfig;
        com.tormenix.module.view.SpacesItemDecoration configGridSpaceItemDecoration = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        int configSpanCount = 0;

        // 0x14 is config (0x4) or full invalidation (0x10); after setConfig alone the flags are
        // 0x4 and 0x4 & 0x14 = 0x4, so the config is read again.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null config the defaults stay, so a span count of 0, a null decoration and a
            // null title are pushed to the views.
            if (config != null) {
                configGridSpaceItemDecoration = config.getGridSpaceItemDecoration();
                configTitleEntity = config.getTitleEntity();
                configSpanCount = config.getSpanCount();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.mboundView1, configSpanCount);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView1, configGridSpaceItemDecoration);

            this.titleFragment.setTitle(configTitleEntity);
        }
        // 0x12 is adapter (0x2) or full invalidation; after setAdapter alone 0x2 passes this test
        // but fails 0x14, so grid, decoration and title stay untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        // Runs the included title binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(titleFragment);
    }
}
