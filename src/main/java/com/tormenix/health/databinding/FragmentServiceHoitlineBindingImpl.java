/*
 * Binds the service hotline screen: a RecyclerView that gets the adapter, and an included page
 * title that gets the title entity read from the config. Setters for adapter and config set their
 * own dirty bit and request a rebind, while the state setter only stores. executeBindings takes a
 * locked snapshot of the bits and uses two masks to choose which of the two updates to run. It
 * then runs the include's bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the included binding.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceHoitlineBindingImpl extends FragmentServiceHoitlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, whose binding is placed at index 2 of the
        // three-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No id lookups: the root, list and include are all found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentServiceHoitlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the root at 0, the list at 1 and the include binding at 2; super gets one
     * observed-field slot, handled as case 0 in onFieldChange.
     */
    private FragmentServiceHoitlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The tags only served to find these views, so they are cleared.
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Starts from the full-rebind bit so the first pass sets both the adapter and the title,
        // even if neither setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own expressions are re-evaluated alongside this
        // binding's.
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
        // A pass still pending inside the include keeps this binding reported as pending.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids mirror those passed to notifyPropertyChanged by each setter; unknown ids return
        // false and store nothing.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.ServiceHotlineAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.ServiceHotlineFragment.ServiceHotlineConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.ServiceHotlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.ServiceHotlineAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Calls before the scheduled pass merge into one executeBindings, with their bits ORed in
        // mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.ServiceHotlineFragment.ServiceHotlineConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.ServiceHotlineViewModel State) {
        // Stored only; no expression in executeBindings reads mState, so no rebind is requested.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes lifecycle-aware values under the same owner as this binding.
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
        // A change reported as field id 0 sets 0x1, which neither mask below selects, so only
        // executeBindingsOn(titleFragment) acts in that pass.
        if (fieldId == 0) {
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
            // The snapshot and reset happen together under the lock, so a setter racing with the
            // pass schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.ServiceHotlineAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.ServiceHotlineFragment.ServiceHotlineConfig config = mConfig;
        // After setConfig alone the flags are 0x4: 0x4 & 0x12 = 0 skips the list, 0x4 & 0x14 = 0x4
        // sets the title. A full rebind (0x10) passes both masks.
        long dirtyFlagsAdapter = dirtyFlags & 0x12L;
        long dirtyFlagsConfig = dirtyFlags & 0x14L;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        if ((dirtyFlagsConfig != 0)) {



                // With no config, configTitleEntity stays null and setTitle still receives that
                // null.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlagsAdapter) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlagsConfig) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Placed after setTitle so the include shows the new title within this same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag: 0x1 titleFragment, 0x2 adapter, 0x4 config, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
