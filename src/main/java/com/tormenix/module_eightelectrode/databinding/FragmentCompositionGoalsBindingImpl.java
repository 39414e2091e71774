/*
 * Gives cslGoal the goal bar click listener from config, through
 * CustomBindAdapter.setDeviceBarOnClickListener. setConfig sets bit 0x1 and invalidateAll sets
 * 0x2. Both fall under mask 0x3, so either one makes executeBindings read the listener again. No
 * observable field is registered, so a later change inside config reaches the view only when
 * setConfig or invalidateAll runs again.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;

public class FragmentCompositionGoalsBindingImpl extends FragmentCompositionGoalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCompositionGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries: index 0 is the root, passed as main, and index 1 is the
        // goal view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.tormenix.module_eightelectrode.ui.view.CompositionScaleGoalProgressModuleView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cslGoal.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes mask 0x3, so the first pass installs the listener even before config
                // is set, using null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // config is the only BR id this layout accepts; every other id returns false.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionGoalsFragment.CompositionGoalsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionGoalsFragment.CompositionGoalsConfig Config) {

        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.view.CompositionScaleGoalProgressModuleView.TargetModuleOnClickListener configOnGoalBarClickListener = null;
        com.tormenix.module_eightelectrode.ui.fragment.CompositionGoalsFragment.CompositionGoalsConfig config = mConfig;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null config leaves the listener null, and the adapter is still called with it.
            if(config != null) {
                // read config.onGoalBarClickListener
                configOnGoalBarClickListener = config.getOnGoalBarClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass that has 0x1 or 0x2 set, even when the listener is null.
            com.tormenix.module_eightelectrode.ui.bindadapter.CustomBindAdapter.setDeviceBarOnClickListener(this.cslGoal, configOnGoalBarClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
