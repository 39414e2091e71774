/*
 * Implements the region-selection binding with a dirty-bit scheme. Each bindable setter stores its
 * value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover: the list adapter goes
 * into rcyRegion, the index adapter into rcyRegionIndexex, and the config's title entity into the
 * included title binding, which then runs its own pending work. The title binding is registered as
 * contained, so its changes reach onFieldChange, and invalidation and the lifecycle owner are
 * passed on to it.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class ActivityNatureScaleRegionSelectBindingImpl extends ActivityNatureScaleRegionSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root (slot 0) contains one page_title_second_level include, and
        // that include's binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNatureScaleRegionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array: 0 is the root
        // ConstraintLayout, 1 and 2 are the RecyclerViews, 3 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNatureScaleRegionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing the title binding (see onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.rcyRegion.setTag(null);
        this.rcyRegionIndexex.setTag(null);
        // Registers the included binding in local field 0 so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies every variable,
        // including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 alone is part of every mask tested in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x20L;
        }
        // Marks the included title binding too, so its views refresh on the same pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x1, which a title-binding change sets even though
            // executeBindings has no block keyed to it.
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
        // Routes a variable by id to its typed setter; an unknown id returns false, and a value of
        // the wrong type fails on the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.RegionSelectAdapter) variable);
        }
        else if (BR.indexAdapter == variableId) {
            setIndexAdapter((com.tormenix.foodscale.adapter.RegionIndexAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleRegionSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.RegionSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps bits from other setters that have not been consumed yet: setAdapter then
            // setConfig before a rebind leaves 0x2|0x8 = 0xA, and both blocks run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setIndexAdapter(@Nullable com.tormenix.foodscale.adapter.RegionIndexAdapter IndexAdapter) {
        this.mIndexAdapter = IndexAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.indexAdapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleRegionSelectViewModel State) {
        // Stores the view model only; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so anything it observes follows the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, matching the single local field passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-object change marks bit 0x1; a change to one specific property returns
        // false and leaves the flags alone.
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
            // Snapshot and clear under the lock: a setter running during this pass sets fresh bits
            // that stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.foodscale.adapter.RegionSelectAdapter adapter = mAdapter;
        com.tormenix.foodscale.adapter.RegionIndexAdapter indexAdapter = mIndexAdapter;
        com.tormenix.foodscale.activity.NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig config = mConfig;
        // Stays null when config is null, so the title binding is then given a null title.
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Adapter bit or invalidate-all. After setAdapter alone the flags are 0x2: 0x2 & 0x22 is
        // nonzero, while 0x2 & 0x24 and 0x2 & 0x28 are zero, so only rcyRegion is updated.
        if ((dirtyFlags & 0x22L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyRegion, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyRegionIndexex, indexAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {


            // Null-guarded because setConfig accepts null.
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        // Same mask as the read above; the entity is read in one block and applied in this one.
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs on every pass regardless of the flags, so the included title binding applies its
        // pending changes now rather than waiting for its own scheduled rebind.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): indexAdapter
        flag 3 (0x8L): config
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
