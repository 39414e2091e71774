/*
 * Binds a question list layout: the list adapter is set on the RecyclerView, and the config's
 * title entity goes to the included title binding. The adapter and config setters each set a dirty
 * bit and request a rebind, and executeBindings reruns only the matching block. setState only
 * stores the view model; it sets no bit, and executeBindings never reads mState. The included
 * title binding is invalidated, checked, given the lifecycle owner and executed together with this
 * one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBadgeQuestionBindingImpl extends FragmentBadgeQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the RecyclerView in 1, and the included title layout in 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No view is located by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentBadgeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBadgeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the title binding in slot 0.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks (0x12 and 0x14), so the next pass sets both the
                // adapter and the title.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so that its own views refresh.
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
        // Pending work in the title binding counts as pending here.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 15 and 92 go to the matching setters; unknown ids return false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.badge.BadgeQuestionAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.badge.BadgeQuestionFragment.BadgeQuestionConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.badge.BadgeQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.badge.BadgeQuestionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 & 0x12 = 0x2 and 0x2 & 0x14 = 0, so only the adapter is applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.badge.BadgeQuestionFragment.BadgeQuestionConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 & 0x14 = 0x4 and 0x4 & 0x12 = 0, so only the title is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.badge.BadgeQuestionViewModel State) {
        // No dirty bit and no change notification are set, so calling this alone updates no view.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the title binding) is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-object change (fieldId 0) marks a rebind.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.badge.BadgeQuestionAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.badge.BadgeQuestionFragment.BadgeQuestionConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x14 combines the config bit (0x4) with the invalidate bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null config leaves configTitleEntity null, and that null is passed to
                // setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        // The title is set only when the config or the invalidate bit is marked.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included binding's pending work after its title has been set.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
