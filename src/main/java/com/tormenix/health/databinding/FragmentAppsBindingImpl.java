/*
 * Finds the fragment_apps views, including an included title layout, and applies config and
 * adapter to them through a dirty-bit mask. setConfig and setAdapter each set their own bit,
 * notify listeners and request a rebind. executeBindings snapshots and clears the mask, reads the
 * decoration, hint and title from config, and applies them and the adapter only when their bits
 * are set. The included title binding is kept in step: invalidation, pending checks, lifecycle
 * owner and execution are all passed on to it.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppsBindingImpl extends FragmentAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes(0, ...) records that the view in slot 0 contains the
        // page_title_second_level include, whose binding goes into slot 3 using the common
        // module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are located by id, so slots 0 to 2 rely on mapBindings' own matching.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included title binding as field 0, which onFieldChange
        // sends to onChangeTitleFragment.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the title binding as a child so it is run together with this one.
        setContainedBinding(this.titleFragment);
        this.tvFragmentHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xc and 0xa masks, so the first pass applies config
                // values (null if no config is set) and the adapter.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding so its views refresh on the same pass.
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
        // The screen still has pending work if only the included title binding does.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the adapter and 15 sets the config; any other id returns false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.AppsAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.AppsFragment.AppsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.AppsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, so a new adapter re-runs setQuickAdapter without
            // touching the config views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.AppsFragment.AppsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 matches only the 0xc mask, so the decoration, title and hint are re-applied but
            // the adapter is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its observed values follow this
        // fragment's lifecycle.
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
        // For fieldId 0 it sets 0x1, which lies in neither the 0xc nor the 0xa mask, so such a
        // change only leads to executeBindingsOn(titleFragment) at the end of the pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.health.ui.adapters.AppsAdapter adapter = mAdapter;
        // These locals stay null when config is null, so the views are then reset with null values
        // rather than left unchanged.
        com.tormenix.common.itemdecoration.SpacesItemDecoration configSpacesItemDecoration = null;
        java.lang.String configAppsHint = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.health.ui.fragments.AppsFragment.AppsConfig config = mConfig;

        if ((dirtyFlags & 0xcL) != 0) {





                // Example: after setConfig the mask is 0x4, and 0x4 & 0xc is non-zero, so all
                // three getters are read here.
                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.appsHint
                    configAppsHint = config.getAppsHint();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView2, configSpacesItemDecoration);
            this.titleFragment.setTitle(configTitleEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentHint, configAppsHint);
        }
        // Example: a mask of 0x2 gives 0x2 & 0xa = 0x2, so only the adapter is applied and the 0xc
        // block above is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView2, adapter);
        }
        // Runs the included binding's pending work after this binding's own work, whatever the
        // mask held.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
