/*
 * Implements the settings-screen binding with a dirty-bit scheme. Each bindable setter stores its
 * value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears the bits, installs the adapter on rcyContent and passes the config's
 * title entity to the included title binding, then has that binding run its own pending work. The
 * title binding is registered as contained, and invalidation and the lifecycle owner are passed on
 * to it.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class ActivityNatureScaleSettingBindingImpl extends ActivityNatureScaleSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the root (slot 0) contains one page_title_second_level include,
        // whose binding goes into slot 2.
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

    public ActivityNatureScaleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a three-element array: 0 is the root
        // ConstraintLayout, 1 is rcyContent, 2 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNatureScaleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, used to observe the title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        // Registering the included binding makes its changes arrive through onFieldChange with id
        // 0.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies every variable, even null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is part of both masks tested in executeBindings, so assignment is
                // enough.
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a title-binding change.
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
        // Dispatches by id to the typed setter; unknown ids return false, and a value of the wrong
        // type fails on the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.NatureScaleSettingAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NatureScaleSettingActivity.NatureScaleSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.NatureScaleSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR preserves bits from other setters that have not been consumed yet, so no pending
            // update is dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NatureScaleSettingActivity.NatureScaleSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleSettingViewModel State) {
        // Stores the view model only; no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes under the same lifecycle owner.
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
        // Only a whole-object change sets 0x1; property-specific ids return false.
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
            // Snapshot and clear under the lock, so a setter running during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.foodscale.adapter.NatureScaleSettingAdapter adapter = mAdapter;
        com.tormenix.foodscale.activity.NatureScaleSettingActivity.NatureScaleSettingConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Adapter bit or invalidate-all. After setConfig alone the flags are 0x4: 0x4 & 0x12 is
        // zero, so the adapter is skipped, while 0x4 & 0x14 is nonzero, so the title is refreshed.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {


            // A null config leaves configTitleEntity null, and that null is what the title binding
            // receives.
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs every pass, whatever the flags, so the title binding applies its pending changes
        // immediately.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
