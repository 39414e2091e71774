/*
 * Connects the automatic-measurement settings layout to its view model and config with a dirty-bit
 * scheme: setters and change callbacks set bits, and executeBindings takes and clears them and
 * updates only the affected views. The switch shows the view model's fastMeasureEnable LiveData,
 * and the config supplies the switch listener and the title entity. A text view without an id gets
 * a click listener that calls back into this class, and _internalCallbackOnClick then reads the
 * current config and calls its routeFeedBack. The included title binding is refreshed, given the
 * lifecycle owner and executed together with this one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * The listener interface lets the click wrapper built in the constructor report clicks to
 * _internalCallbackOnClick.
 */
public class FragmentAutoMeasureSettingBindingImpl extends FragmentAutoMeasureSettingBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 1 is the switch, slot 2 the clickable text view, slot 3 the included
        // title, and slots 4 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_switch, 4);
        sViewsWithIds.put(R.id.iv_item_type, 5);
        sViewsWithIds.put(R.id.tv_item_des, 6);
        sViewsWithIds.put(R.id.tv_fragment_hint_top, 7);
        // Here the bottom hint is located by id, because it has no binding expression in this
        // layout.
        sViewsWithIds.put(R.id.tv_fragment_hint_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public FragmentAutoMeasureSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAutoMeasureSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom hint is slot 8 here, while slot 2 is kept privately as mboundView2 to receive
        // the click listener.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tormenix.common.view.SwitchAnimButton) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchItem.setTag(null);
        // Registers the title binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback37 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both value masks and is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it needs its own full refresh.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit here is set or the title binding still has pending work.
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
        // Ids 92 and 15 match what setState and setConfig announce; other ids return false.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in mask 0x16 only, so a new view model refreshes the switch state but not
            // the listener or title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18 only, so a new config refreshes the switch listener and
            // title. The click listener is left as is, since it reads mConfig at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title binding's LiveData follow the same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included title and slot 1 the LiveData registered in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateFastMeasureEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFastMeasureEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateFastMeasureEnable, int fieldId) {
        // A new LiveData value arrives with field id 0 and sets bit 0x2, which is in mask 0x16, so
        // the switch is updated on the next pass.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFastMeasureEnable = null;
        java.lang.Boolean stateFastMeasureEnableGetValue = null;
        com.tormenix.health.ui.fragments.AutoMeasureSettingViewModel state = mState;
        com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig config = mConfig;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configOnSwitchStateChangeListener = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x16 covers full refresh (0x10), a new view model (0x4) and a new LiveData value (0x2).
        if ((dirtyFlags & 0x16L) != 0) {



                if (state != null) {
                    // read state.fastMeasureEnable
                    stateFastMeasureEnable = state.getFastMeasureEnable();
                }
                // Keeps slot 1 observing the current view model's LiveData; a null view model
                // passes null and drops the earlier registration.
                updateLiveDataRegistration(1, stateFastMeasureEnable);


                // A null LiveData or an unset value leaves the Boolean null, and null is passed to
                // setSwitchState.
                if (stateFastMeasureEnable != null) {
                    // read state.fastMeasureEnable.getValue()
                    stateFastMeasureEnableGetValue = stateFastMeasureEnable.getValue();
                }
        }
        // 0x18 covers full refresh and a new config; a null config leaves the listener and title
        // entity null, and both nulls are still written.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    configOnSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Only a full refresh, from construction or invalidateAll, attaches the click listener;
        // the listener does not depend on either variable.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback37);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchState(this.switchItem, stateFastMeasureEnableGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.switchItem, (com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener) configOnSwitchStateChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the title binding's pending work after setTitle, so the new title shows in this
        // pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.AutoMeasureSettingFragment.AutoMeasureSettingConfig config = mConfig;



        // The config is read when the click happens, so the latest setConfig value receives it;
        // with a null config the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.routeFeedBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.fastMeasureEnable
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
