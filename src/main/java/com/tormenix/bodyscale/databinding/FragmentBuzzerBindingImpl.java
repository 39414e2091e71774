/*
 * Binds the buzzer layout to a buzzer config and view model. The config supplies the title entity
 * for the included title and a state change listener for the switch, while the view model's
 * buzzerState LiveData drives whether the switch is on or off. Setters and the LiveData observer
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits,
 * refreshes only the parts whose masks match, and ends with the include's own pass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentBuzzerBindingImpl extends FragmentBuzzerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the switch, 2 the title include, and 3 to 5 are views known
        // only by id, which get no bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_switch, 3);
        sViewsWithIds.put(R.id.tv_item_des, 4);
        sViewsWithIds.put(R.id.tv_fragment_hint_top, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBuzzerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBuzzerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the title include and 1 is state.buzzerState,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tormenix.common.view.SwitchAnimButton) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the switch have expressions, so only their marker tags are cleared.
        this.switchItem.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit included in both masks of executeBindings, so the
                // first pass sets the switch state, the listener and the title.
                mDirtyFlags = 0x10L;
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.BuzzerFragment.BuzzerConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.BuzzerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.BuzzerFragment.BuzzerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Marks 0x4, which makes the next pass re-read both the listener and the title entity
            // from the new config.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.BuzzerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Marks 0x8 so the next pass reads buzzerState from the new view model and moves the
            // observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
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
            case 1 :
                return onChangeStateBuzzerState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBuzzerState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBuzzerState, int fieldId) {
        // A LiveData value change arrives as BR._all and sets 0x2, so only the switch state is
        // re-applied; the listener and the title are left alone.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.fragments.BuzzerFragment.BuzzerConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBuzzerState = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configBuzzerStateListener = null;
        com.tormenix.bodyscale.viewmodel.BuzzerViewModel state = mState;
        java.lang.Boolean stateBuzzerStateGetValue = null;

        // 0x14 is config or full rebind. With a null config, both the listener and the title
        // entity stay null and are passed on as null.
        if ((dirtyFlags & 0x14L) != 0) {


            // read config.buzzerStateListener
            if (config != null) {
                // read config.getBuzzerStateListener()
                configBuzzerStateListener = config.getBuzzerStateListener();
            // read config.getTitleEntity()
                configTitleEntity = config.getTitleEntity();
            }
        }
        // 0x1a covers buzzerState, state and full rebind. For example, setState sets 0x8, and 0x8
        // & 0x1a is nonzero, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read state.getBuzzerState()
            if (state != null) {
                // read state.buzzerState
                stateBuzzerState = state.getBuzzerState();
            }
            // Registering null when the state or its LiveData is missing removes the old observer.
            updateLiveDataRegistration(1, stateBuzzerState);


            if (stateBuzzerState != null) {
                // read state.buzzerState.getValue()
                stateBuzzerStateGetValue = stateBuzzerState.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value can be null when there is no state, no LiveData or no value yet.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchAnimState(this.switchItem, stateBuzzerStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.switchItem, configBuzzerStateListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.buzzerState
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
