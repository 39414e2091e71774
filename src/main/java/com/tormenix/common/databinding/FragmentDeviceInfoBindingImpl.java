/*
 * Binds the device-info fragment layout: the config supplies a title entity for the included title
 * binding, and the adapter is attached to the RecyclerView. Setters record dirty bits in
 * mDirtyFlags and request a rebind, and executeBindings applies only the parts whose bits are set,
 * then runs the included binding. The included title binding is the only observed object, tracked
 * in slot 0.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class FragmentDeviceInfoBindingImpl extends FragmentDeviceInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 the RecyclerView and 2 the included title binding;
        // no view needs an id-only lookup, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{2}, new int[]{R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the included title binding and dispatched by onFieldChange
        // as id 0.
        super(bindingComponent, root, 1
                , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) is in both masks of executeBindings, so a full invalidation re-applies
            // both the adapter and the title.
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
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than adapter, config and state, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DeviceInfoAdapter) variable);
        } else if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.DeviceInfoFragment.DeviceInfoConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.common.ui.fragments.device.DeviceInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DeviceInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The adapter uses bit 0x2 and the config setter below uses 0x4; each bit selects one
            // block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.DeviceInfoFragment.DeviceInfoConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.common.ui.fragments.device.DeviceInfoViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Bit 0x1 is in neither mask of executeBindings, so a title change only reaches the
        // unconditional executeBindingsOn at the end of the pass.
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
        // Flags are snapshotted and cleared under the lock, so changes made during the pass are
        // picked up by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.adaper.DeviceInfoAdapter adapter = mAdapter;
        com.tormenix.common.ui.fragments.device.DeviceInfoFragment.DeviceInfoConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;

        // 0x14 is the config bit or a full invalidation; a null config leaves titleEntity null,
        // and that null is then passed to setTitle.
        if ((dirtyFlags & 0x14L) != 0) {
                    if (config != null) {
                        // read config.getTitleEntity()
                        titleEntity = config.getTitleEntity();
                    }
        }
        // 0x12 is the adapter bit or a full invalidation; a null adapter is passed on as null.
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleFragment.setTitle(titleEntity);
        }
        // Executes the included binding's pending work after it has received the title in the same
        // pass.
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
