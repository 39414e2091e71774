/*
 * Binds the debug header settings layout: a root ConstraintLayout, a RecyclerView and an included
 * title binding. setAdapter and setConfig each set a dirty bit and request a rebind. setState only
 * stores the value, with no bit, no notification and no rebind. executeBindings passes the adapter
 * to the RecyclerView through setQuickAdapter and passes the config's title entity to the included
 * binding. It then runs the included binding's pending work.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDebugSettingHeaderBindingImpl extends FragmentDebugSettingHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the RecyclerView, and 2 is the included title
        // binding attached under index 0.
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

    public FragmentDebugSettingHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDebugSettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for titleFragment.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFragmentUserAction.setTag(null);
        // Registered as local field 0, so changes in the title binding reach onFieldChange.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Schedules the first full bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-refresh bit. Both masks 0x12 and 0x14 contain it, so a
                // full refresh pushes both the adapter and the title.
                mDirtyFlags = 0x10L;
        }
        // The included title binding is refreshed along with this one.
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
        // Variable ids map as follows: 4 is the adapter, 15 is the config and 92 is the state. Any
        // other id returns false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.DebugSettingHeaderAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.DebugSettingHeaderFragment.DebugSettingHeaderConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.DebugSettingHeaderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 1 selects only the adapter step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.DebugSettingHeaderFragment.DebugSettingHeaderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 2 selects only the title step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderViewModel State) {
        // No dirty bit is set and no rebind is requested, so a new state alone changes nothing on
        // screen. Bit 3 in the flag mapping is never set or read in this class.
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
        // fieldId 0 sets bit 0. No mask in executeBindings tests that bit, so it only keeps
        // hasPendingBindings true until the next pass.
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
            // Copying and zeroing under the lock keeps a setter's bit for the next pass if it
            // arrives mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.DebugSettingHeaderAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.DebugSettingHeaderFragment.DebugSettingHeaderConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x14 is the config bit (0x4) or the full bit (0x10). For example, setConfig alone leaves
        // the flags at 0x4: the title is updated and the adapter step is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // If config is null, null is passed on as the title.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x12 is the adapter bit (0x2) or the full bit (0x10). A null adapter is passed on as it
        // is.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUserAction, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // The included binding runs its pending work on every pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
