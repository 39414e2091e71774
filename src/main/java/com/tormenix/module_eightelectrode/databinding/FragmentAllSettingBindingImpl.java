/*
 * Binds the all-settings screen. A RecyclerView receives the adapter, and an included title bar
 * shows config.getTitleEntity(). setAdapter and setConfig mark separate bits, and executeBindings
 * applies only the parts whose bits are set. Every pass then also runs the nested title-bar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to that
 * nested binding, so both bindings stay in the same state.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;

public class FragmentAllSettingBindingImpl extends FragmentAllSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for three bound entries. The include is attached under view 0, stored at index 2
        // and inflated from the common module's page_title_second_level layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAllSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns index 0 root, index 1 the RecyclerView, and index 2 the binding
        // created for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is reserved for observing the nested title-bar binding.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.settingTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks (0xa and 0xc), so a full invalidation reapplies the
                // adapter and the title.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the nested binding, so its own views are redone as well.
        settingTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the nested title bar has work left.
        if (settingTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps BR ids to the typed setters and returns false for ids this layout does not declare.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.AllSettingAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionAllSettingFragment.SettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.AllSettingAdapter Adapter) {

        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 passes only mask 0xa. Changing the adapter resets the list without touching the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionAllSettingFragment.SettingConfig Config) {

        this.mConfig = Config;
        synchronized(this) {
            // 0x4 passes only mask 0xc. Changing the config only rereads and resets the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding, so both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        settingTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding SettingTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. A change in the title bar only makes
                    // this binding pending; the nested pass itself runs through executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set by a setter during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.adapter.AllSettingAdapter adapter = mAdapter;
        com.tormenix.module_eightelectrode.ui.fragment.CompositionAllSettingFragment.SettingConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null config, configTitleEntity stays null and that null is still passed to
            // setTitle.
            if(config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Also called with null when no adapter has been set.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.settingTitleBar.setTitle(configTitleEntity);
        }
        // Runs on every pass, after setTitle has marked the nested binding dirty, so the new title
        // is applied in this same pass.
        executeBindingsOn(settingTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingTitleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
