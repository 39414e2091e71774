/*
 * Binds the safety-verification layout to its adapter and config: the adapter goes to the
 * RecyclerView mboundView1 through setQuickAdapter, and the config's title entity goes to the
 * included title binding. setAdapter and setConfig mark bits 0x2 and 0x4 and request a rebind;
 * setState only stores its argument. The include is watched as local field 0, and a BR._all change
 * from it sets bit 0x1. executeBindings clears the flags under the lock, runs the blocks whose
 * masks match, then runs the include's own bindings.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSafetyVerificationBindingImpl extends FragmentSafetyVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the page_title_second_level include inside slot 0 is bound at slot 2, which
        // the constructor casts to PageTitleSecondLevelBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are looked up by id alone, so the table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentSafetyVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field, the include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding; executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Leaves only the 0x10 bit set, so the first pass sets both adapter and title, each
        // possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to both masks tested later, 0x12 and 0x14, so this one bit reruns
                // every block.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags and is invalidated separately.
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
        // Pending work in the include counts too, since this binding drives it through
        // executeBindingsOn.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 15 and 92 route to the three setters; any other id returns false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.SafetyVerificationPageAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.user.SafetyVerificationFragment.SafetyVerificationConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.user.SafetyVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.SafetyVerificationPageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x12, so a new adapter does not reread the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.user.SafetyVerificationFragment.SafetyVerificationConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new config does not touch the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.user.SafetyVerificationViewModel State) {
        // No flag and no rebind: the state reaches no view and is kept only for getState.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and asks for a rebind; other field ids are
        // refused.
        if (fieldId == com.tormenix.health.BR._all) {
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
            // Copying and clearing the flags inside the lock lets a setter that runs during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.SafetyVerificationPageAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.user.SafetyVerificationFragment.SafetyVerificationConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x14 = 0x4 | 0x10: a new config or a full invalidate. Example: setAdapter alone leaves
        // 0x2, and 0x2 & 0x14 = 0, so the title entity is not reread.
        if ((dirtyFlags & 0x14L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x12 = 0x2 | 0x10. Bit 0x1 from the include matches neither mask; it only makes
        // hasPendingBindings true until this pass clears it.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null config passes a null title entity to the include.
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the include's pending bindings after its title has been set in this same pass.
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
