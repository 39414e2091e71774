/*
 * Pushes the settings screen's adapter and config title into its views. A dirty mask records which
 * variables changed, and executeBindings reads it once under the lock, clears it, and updates only
 * the views whose inputs have bits in the mask. The included title bar is a child binding, so
 * invalidation, pending checks, the lifecycle owner and each rebind pass are forwarded to it. The
 * state variable is stored and announced but never read while binding.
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
 * Binds fragment_woman_health_settings: the adapter goes onto the RecyclerView (tag binding_1) and the config's title onto the included
 * title bar. Dirty bits are 0x1 for state, 0x2 for config, 0x4 for adapter and 0x8 for a full rebind.
 */
public class FragmentWomanHealthSettingsBindingImpl extends FragmentWomanHealthSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the RecyclerView at 1 and the included title binding at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under view 0, the root, and its binding fills slot 2 from the
        // page_title_second_level layout.
        sIncludes.setIncludes(0,
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWomanHealthSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array that the private constructor then unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWomanHealthSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // The RecyclerView is cast from slot 1, and its tag is cleared once it is captured.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleFragment = (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2];
        // Once contained, the child's rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Must come after titleFragment is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x8, so the next pass sets the adapter and
                // the title no matter which setters ran.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound in the same pass.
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
        // Pending work in the included title counts here, even when this binding's own mask is
        // zero.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than state, config and adapter return false. Null values go to the setters
        // unchanged.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthSettingsViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is tested by neither 0xa nor 0xc in executeBindings, so a state change alone
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so the next pass rereads the title entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass sets the adapter on the list again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one, so both follow one lifecycle.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running during the pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.womanHealth.WomanHealthSettingsAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthSettingsFragment.WomanHealthSettingsConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        // 0xa is config bit 0x2 plus full bit 0x8. With only 0x4 set by setAdapter, 0x4 & 0xa = 0,
        // so the title is neither read nor applied.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null config leaves configTitleEntity null, and that null is still passed to
            // setTitle below.
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        // 0xc is adapter bit 0x4 plus full bit 0x8. A mask of 0x2 from setConfig gives 0x2 & 0xc =
        // 0, so the list keeps its adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null adapter is handed over as well.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the child's pending work on every pass, so the title set just above reaches its
        // views now.
        executeBindingsOn(titleFragment);
    }
}
