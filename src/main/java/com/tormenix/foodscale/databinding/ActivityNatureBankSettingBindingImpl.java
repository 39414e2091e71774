/*
 * Binds a settings screen layout, made of a root ConstraintLayout, a RecyclerView and an included
 * title layout, to three variables: a list adapter, a config object and a view model. Setters
 * record which variable changed as a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later clears those flags, pushes only the changed values into the views and then binds the
 * included title. Changes inside the included title binding reach this class through onFieldChange
 * as local field 0.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class ActivityNatureBankSettingBindingImpl extends ActivityNatureBankSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has three slots: slot 0 is the root, slot 1 is the RecyclerView found
        // by its tag, and slot 2 is the included title layout, which setIncludes attaches under
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{2}, new int[]{com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNatureBankSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityNatureBankSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and its id 0 is the included title binding, which
        // onFieldChange routes to onChangeTitleFragment.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the captured views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the flag that no variable uses, and it matches both masks in executeBindings
            // (0x14 and 0x12). The next pass therefore rewrites both the title and the adapter,
            // and the included title is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too, because executeBindings
        // also binds it.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.NatureScaleSettingAdapter) variable);
        } else
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NatureBankSettingActivity.NatureScaleBankSettingConfig) variable);
        } else
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleBankSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.NatureScaleSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NatureBankSettingActivity.NatureScaleBankSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the view model; no flag is set, and executeBindings never reads it.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleBankSettingViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title is given the same lifecycle owner as this binding.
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
        // Only a whole-binding change (BR._all) sets flag 0x1. That bit is in neither mask of
        // executeBindings, so it leads only to executeBindingsOn(titleFragment).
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
            // Flags are read and reset under the lock, so a setter that runs during the pass marks
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.adapter.NatureScaleSettingAdapter adapter = mAdapter;
        com.tormenix.common.data.entity.TitleEntity titleData = null;
        com.tormenix.foodscale.activity.NatureBankSettingActivity.NatureScaleBankSettingConfig config = mConfig;

        // Example: setConfig alone leaves 0x4. 0x4 & 0x14 is nonzero, so the title is read again,
        // while 0x4 & 0x12 is zero, so the adapter is left alone. A null config sends a null
        // title.
        if ((dirtyFlags & 0x14L) != 0) {
            if (config != null) {
                // read config.titleEntity
                titleData = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleFragment.setTitle(titleData);
        }
        // The included title is bound last, after it has received the new title.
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
