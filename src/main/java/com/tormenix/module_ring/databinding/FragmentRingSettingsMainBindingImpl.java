/*
 * Concrete binding for fragment_ring_settings_main that holds a RecyclerView looked up by id and
 * an included PageTitleSecondLevelBinding, and evaluates no expressions of its own. setConfig sets
 * dirty bit 0x1, setAdapter sets 0x2 and invalidateAll sets 0x4. executeBindings clears them and
 * then runs the title bar's pending bindings. The parent forwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings to the included binding, so the two
 * stay in step.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Binds fragment_ring_settings_main: the list is found by id and the title bar is an included
 * binding; the variables config, adapter are stored for the code that reads them. No expression is bound.
 */
public class FragmentRingSettingsMainBindingImpl extends FragmentRingSettingsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is the common page_title_second_level layout, included under the root
        // (slot 0); its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRingSettingsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (0), the recycler view (1) and the included title bar binding (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRingSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields. The two views are handed to the base constructor, which
        // stores them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the title bar as a child binding, so its rebinds are driven through this one.
        setContainedBinding(this.ringSettingsTitleBar);
        setRootTag(root);
        // Sets the invalidate bit and also invalidates the title bar, so both bind on the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the variable bits 0x1 (config) and 0x2 (adapter).
                mDirtyFlags = 0x4L;
        }
        // Without this call, a full refresh of the parent would leave stale values in the title
        // bar.
        ringSettingsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // First checks this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title bar also counts, so callers wait for both.
        if (ringSettingsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type under BR.config or BR.adapter fails its cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingSettingsMainFragment.RingSettingMainConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingSettingsAdapter) variable);
        }
        else {
            // Any other id returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingSettingsMainFragment.RingSettingMainConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings uses to clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is queued.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingSettingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter. No expression reads it, so the rebind only clears the
            // mask.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.adapter hear of the new value before the rebind.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so any LiveData it observes follows this fragment's
        // lifecycle.
        ringSettingsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression uses config or adapter, so nothing is set on the views.
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings after the parent clears its flags.
        executeBindingsOn(ringSettingsTitleBar);
    }
}
