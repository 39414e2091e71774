/*
 * Binds the tape-goal screen to its view model and config, with a nested binding for the included
 * title. mDirtyFlags marks pending work: 0x1 selectConfig, 0x2 the title binding, 0x4
 * bodyPartsList, 0x8 saveState, 0x10 a new state, 0x20 a new config and 0x40 a full invalidation.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings re-reads only what
 * the set bits call for, feeds the length selector, tabs, title and save button, and then runs the
 * nested title binding. A save click reaches saveNewGoalEvent on whatever config is stored at
 * click time.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;
import com.tormenix.tape.R;

public class FragmentSetTapeGoalBindingImpl extends FragmentSetTapeGoalBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The included page_title_second_level sits under the root at index 0, and its binding
        // lands in bindings slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom view has no expression, but slot 5 lets it be exposed as a field.
        sViewsWithIds.put(R.id.view_bottom_save, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.tape.ui.view.SelectLengthView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetTapeGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 tabs, 2 length selector, 3 save text, 4 the included title and 5
        // the bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetTapeGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are 0 selectConfig, 1 the title binding, 2 bodyPartsList and 3
        // saveState.
        super(bindingComponent, root, 4
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tormenix.tape.ui.view.SelectLengthView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        // Makes this binding the parent of the include, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside each of the masks 0x51, 0x54, 0x58 and 0x60, so one full pass
                // refreshes everything and attaches the save listener.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, because its bindings run from executeBindingsOn at the
        // end of this binding's pass.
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
        // Pending work in the include also counts as pending here.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that nothing was stored.
        if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.SetTapeGoalViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.fragment.SetTapeGoalFragment.SetTapeGoalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.SetTapeGoalViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 lies inside 0x51, 0x54 and 0x58 but not 0x60, so a new state re-reads all three
            // LiveData and leaves the config values alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.SetTapeGoalFragment.SetTapeGoalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 matches only the 0x60 mask, which re-reads the title, value callback and tab
            // listener from the config.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its own LiveData observations follow the same
        // lifecycle.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the local fields declared in the constructor. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectConfig((androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectConfig>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeStateBodyPartsList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.viewmodel.TapeGoalEntity>>) object, fieldId);
            case 3 :
                return onChangeStateSaveState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectConfig(androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectConfig> StateSelectConfig, int fieldId) {
        // A LiveData emission arrives with BR._all. Returning true requests a rebind for the bit
        // set here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyPartsList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.viewmodel.TapeGoalEntity>> StateBodyPartsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveState(androidx.lifecycle.LiveData<java.lang.Boolean> StateSaveState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made during this pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tormenix.tape.ui.viewmodel.TapeGoalEntity> stateBodyPartsListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSaveState = null;
        kotlin.jvm.functions.Function1<java.lang.Float,kotlin.Unit> configOnValueChange = null;
        java.lang.Boolean stateSaveStateGetValue = null;
        com.tormenix.tape.ui.viewmodel.SetTapeGoalViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectConfig> stateSelectConfig = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateSaveStateGetValue = false;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener configTabSelectListener = null;
        com.tormenix.tape.ui.view.SelectConfig stateSelectConfigGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.viewmodel.TapeGoalEntity>> stateBodyPartsList = null;
        com.tormenix.tape.ui.fragment.SetTapeGoalFragment.SetTapeGoalConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x51 is 0x40, 0x10 and 0x1 together, so a selectConfig emission re-reads only that
        // LiveData.
        if ((dirtyFlags & 0x51L) != 0) {

                if (state != null) {
                    // read state.selectConfig
                    stateSelectConfig = state.getSelectConfig();
                }
                // Moves the slot-0 observation to the current LiveData, or clears it when state is
                // null.
                updateLiveDataRegistration(0, stateSelectConfig);


                if (stateSelectConfig != null) {
                    // read state.selectConfig.getValue()
                    stateSelectConfigGetValue = stateSelectConfig.getValue();
                }
        }
        // 0x54 is 0x40, 0x10 and 0x4 together.
        if ((dirtyFlags & 0x54L) != 0) {

                if (state != null) {
                    // read state.bodyPartsList
                    stateBodyPartsList = state.getBodyPartsList();
                }
                updateLiveDataRegistration(2, stateBodyPartsList);


                if (stateBodyPartsList != null) {
                    // read state.bodyPartsList.getValue()
                    stateBodyPartsListGetValue = stateBodyPartsList.getValue();
                }
        }
        // 0x58 is 0x40, 0x10 and 0x8 together. If state, the LiveData or its value is null,
        // safeUnbox yields false and the save text is disabled.
        if ((dirtyFlags & 0x58L) != 0) {

                if (state != null) {
                    // read state.saveState
                    stateSaveState = state.getSaveState();
                }
                updateLiveDataRegistration(3, stateSaveState);


                if (stateSaveState != null) {
                    // read state.saveState.getValue()
                    stateSaveStateGetValue = stateSaveState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.saveState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateSaveStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateSaveStateGetValue);
        }
        // 0x60 is 0x40 and 0x20 together. With a null config, all three values stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onValueChange
                    configOnValueChange = config.getOnValueChange();
                    // read config.tabSelectListener
                    configTabSelectListener = config.getTabSelectListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // Feeds the selectConfig value to the length selector, which is slot 2.
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setSelectConfig(this.mboundView2, stateSelectConfigGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setValueChange(this.mboundView2, configOnValueChange);
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setSelectListener(this.tabLayout, configTabSelectListener);
            // Sets the title on the nested binding, and executeBindingsOn at the end applies it in
            // this same pass.
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // On a full pass, the tab listener above is attached before this call fills in the tab
            // data.
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setTabData(this.tabLayout, stateBodyPartsListGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object is final, so it is attached only on a full invalidation.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Enables or disables the save text from the unboxed saveState.
            this.tvSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStateSaveStateGetValue);
        }
        // Runs the include's pending bindings after this binding's own.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config.saveNewGoalEvent()
        {
            // There is only one listener, so sourceId is not checked. With no config stored, the
            // click does nothing.
            com.tormenix.tape.ui.fragment.SetTapeGoalFragment.SetTapeGoalConfig config = mConfig;

            if (config != null) {
                // read config.saveNewGoalEvent()
                config.saveNewGoalEvent();
            }
        }
    }
}
