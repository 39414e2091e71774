/*
 * Concrete binding for fragment_not_code_guide: it resolves the root ConstraintLayout, a
 * RecyclerView and the included second-level title binding, then keeps them in step with the
 * adapter and config variables. setAdapter and setConfig store their value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and pushes only what they cover: the adapter into the RecyclerView and
 * the config's title entity into the title binding. Changes in the included title reach this
 * object through onFieldChange, and invalidateAll, pending checks and the lifecycle owner are
 * forwarded to it.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;

public class FragmentNotCodeGuideBindingImpl extends FragmentNotCodeGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, inside view 0 (the root), whose binding lands in slot 2 of the bindings
        // array; the size 3 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are mapped by id, so each bound view comes from the tag lookup in mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNotCodeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array: 0 the root ConstraintLayout, 1 the
        // RecyclerView, 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotCodeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included title binding at local id 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Starts with a full invalidate, so the first executeBindings writes both the adapter and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and replaces any single bits. Both masks in
                // executeBindings, 0x12 and 0x14, contain it, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title also counts, because executeBindings forwards to it.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false, telling the caller this
        // layout has no such variable.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.login.ui.adapter.NotCodeHelpAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.NotCodeHelpFragment.NotCodeHelpConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.NotCodeHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.login.ui.adapter.NotCodeHelpAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with only 0x2 set, executeBindings passes the 0x12 check and re-applies the
            // adapter but fails 0x14, so the title is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.login.ui.fragments.NotCodeHelpFragment.NotCodeHelpConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Stores the view model without a dirty bit or a rebind request, so no view changes because of
     * this call.
     */
    public void setState(@Nullable com.tormenix.login.viewmodel.NotCodeHelpViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only tracked field; any other id reports no change.
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a change of the whole included binding, BR._all, sets bit 0x1. Returning true lets
        // the base class schedule a rebind, which reaches executeBindingsOn for the title.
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
        // Reading and zeroing under the lock in one step means a setter that runs meanwhile sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.login.ui.adapter.NotCodeHelpAdapter adapter = mAdapter;
        com.tormenix.login.ui.fragments.NotCodeHelpFragment.NotCodeHelpConfig config = mConfig;
        // Stays null when config is null, so the title is then set to null.
        com.tormenix.common.data.entity.TitleEntity titleFragmentConfig = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // read adapter
            adapter = mAdapter;
        }
        if ((dirtyFlags & 0x14L) != 0) {


            if (config != null) {
                // read config.titleEntity
                titleFragmentConfig = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null adapter is passed on to the binding adapter unchanged.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(titleFragmentConfig);
        }
        // Always runs the included binding's own pending work last, after its title was set above.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
