/*
 * Applies the select-data-compared fragment's adapter and config to its views: the adapter goes to
 * the RecyclerView and the config's title entity goes to the included title-bar binding. Setters
 * set a dirty bit and request a rebind. executeBindings clears the bits under the lock and runs
 * only the blocks whose mask overlaps them. The 0x8 bit, set by invalidateAll, is in both masks,
 * so a full invalidation reapplies both values before the title bar runs its own pending bindings.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.common.R;

public class FragmentSelectDataComparedBindingImpl extends FragmentSelectDataComparedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root constraint layout, 1 the RecyclerView and 2 the included
        // page_title_second_level binding from the common module.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"page_title_second_level"}, new int[] {2}, new int[] {R.layout.page_title_second_level});
        // No view here is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectDataComparedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDataComparedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the included title bar, which reports as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        // The root is held in a private field rather than in the parent class; its tag is cleared
        // like the RecyclerView's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        setContainedBinding(this.selectDataComparedTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which both masks in executeBindings contain, and invalidates the title bar
     * separately because its flags are its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        selectDataComparedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectDataComparedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids return false; a known id with a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears only in mask 0xa, so this updates just the RecyclerView adapter.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0xc, so this re-reads the title entity and passes it to the
     * title bar.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectDataComparedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectDataComparedTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the title bar sets bit 0x1, which is in neither mask; it only marks
     * this binding as pending, so a pass runs and reaches executeBindingsOn.
     */
    private boolean onChangeSelectDataComparedTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding SelectDataComparedTitleBar, int fieldId) {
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
        // Snapshot and reset under the lock, so changes made during the pass set new bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.adapter.SelectDataComparedAdapter Adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.fragment.SelectDataComparedFragment.SelectDataComparedConfig Config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // A null config leaves the title entity null, and null is still passed to the title bar
        // below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Config != null) {
                    // read config.titleEntity
                    configTitleEntity = Config.getTitleEntity();
                }
        }
        // Example: setAdapter sets 0x2; 0x2 & 0xa is nonzero while 0x2 & 0xc is zero, so only this
        // block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, Adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectDataComparedTitleBar.setTitle(configTitleEntity);
        }
        // The title bar runs its own pending bindings after receiving the new title.
        executeBindingsOn(selectDataComparedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectDataComparedTitleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
