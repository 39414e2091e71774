/*
 * Binds the device-type fragment layout, which holds a root ConstraintLayout, a RecyclerView and
 * an included second-level title binding. The adapter and config setters store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the lock
 * and pushes only the changed values into the views. The state variable is only stored, and
 * executeBindings never reads it. The included title binding gets the same lifecycle owner, is
 * invalidated with this one and is executed at the end of every pass.
 */
package com.tormenix.module_detect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_detect.BR;

public class FragmentDeviceTypeBindingImpl extends FragmentDeviceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 is the RecyclerView and 2 is the included title.
        // The include sits inside slot 0, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{2}, new int[]{com.tormenix.common.R.layout.page_title_second_level});

        // No views are mapped by id, so the three slots are filled through mapBindings and
        // sIncludes alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate the view while mapping, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(titleFragment);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes the adapter and the title even if
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone makes both value checks in executeBindings pass,
            // because each of their masks (0x14 and 0x12) includes it.
            mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or if the included title still has its
            // own pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id falls through and returns false, so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_detect.ui.adapter.DeviceTypeAdapter) variable);
        } else if (BR.config == variableId) {
            setConfig((com.tormenix.module_detect.ui.fragment.DeviceTypeFragment.DeviceTypeConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.module_detect.ui.viewmodel.DeviceTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_detect.ui.adapter.DeviceTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x2 marks the adapter; executeBindings tests it through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceTypeFragment.DeviceTypeConfig config) {
        this.mConfig = config;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceTypeViewModel state) {
        this.mState = state;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title follows the same owner as this binding.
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
        // Only a whole-object change (_all) of the include sets bit 0x1. That makes
        // hasPendingBindings report true, though executeBindings never tests this bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.tormenix.module_detect.ui.adapter.DeviceTypeAdapter adapter = mAdapter;
        com.tormenix.module_detect.ui.fragment.DeviceTypeFragment.DeviceTypeConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Example: after only setConfig the flags are 0x4. 0x4 & 0x14 is nonzero, so the title
        // entity is read and set. 0x4 & 0x12 is 0, so the adapter is left alone. A null config
        // leaves the entity null, and the title is then set to null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs unconditionally, so the included title flushes its own pending changes in every
        // pass of this binding.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
