/*
 * Drives the account settings screen from an AccountSettingsViewModel, an AccountSettingsConfig
 * and an AccountSettingsAdapter. Setters and observed changes each mark one bit in mDirtyFlags and
 * request a rebind. executeBindings clears the flags under the lock and updates each view whose
 * mask they hit: the list gets the adapter, the button gets the submit text, and the included
 * header gets the config's title. The button's click listener, created once in the constructor,
 * reads the current config at click time and signs out through it.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the list at 1, the button at 2 and the included title layout
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are looked up by id; every slot is filled from layout tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback119;

    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is state.submitStr and 1 is the included titleFragment.
        super(bindingComponent, root, 2
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback119 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Called last, after the click callback exists, so the first pass can attach it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used in executeBindings (0x20, 0x24, 0x28, 0x31), so
                // this alone marks every view for refresh.
                mDirtyFlags = 0x20L;
        }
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
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.AccountSettingsAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.AccountSettingsFragment.AccountSettingsConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.AccountSettingsViewModel) variable);
        }
        else {
            // Ids other than 4, 15 and 92 change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.AccountSettingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 meets only mask 0x24, so a new adapter re-binds the list alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.AccountSettingsFragment.AccountSettingsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 meets only mask 0x28, so a new config updates the title without touching the
            // list or text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.AccountSettingsViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 meets mask 0x31, which re-reads submitStr and moves the LiveData observer to
            // the new state's value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSubmitStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSubmitStr(androidx.lifecycle.LiveData<java.lang.String> StateSubmitStr, int fieldId) {
        // Only field id 0, a whole-value change, marks the submit text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any bit set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.AccountSettingsAdapter adapter = mAdapter;
        java.lang.String stateSubmitStrGetValue = null;
        com.tormenix.health.ui.fragments.AccountSettingsFragment.AccountSettingsConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSubmitStr = null;
        com.tormenix.health.ui.fragments.AccountSettingsViewModel state = mState;

        if ((dirtyFlags & 0x28L) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (state != null) {
                    // read state.submitStr
                    stateSubmitStr = state.getSubmitStr();
                }
                // Re-points local field 0 at the current submitStr LiveData; with a null state,
                // the null value removes the old observer.
                updateLiveDataRegistration(0, stateSubmitStr);


                if (stateSubmitStr != null) {
                    // read state.submitStr.getValue()
                    stateSubmitStrGetValue = stateSubmitStr.getValue();
                }
        }
        // The listener never changes, so it is attached only on a full refresh, which sets 0x20,
        // not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback119);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        // For example, a submitStr update sets 0x1, and 0x21 & 0x31 or 0x1 & 0x31 is non-zero, so
        // the button text is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSubmitStrGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        // The included title binding runs its own pending work here, after setTitle, within the
        // same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Config is read when the click happens, not when the listener was made, so the latest
        // config set is the one used.
        com.tormenix.health.ui.fragments.AccountSettingsFragment.AccountSettingsConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // With no config set, the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.userSignOut();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.submitStr
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
