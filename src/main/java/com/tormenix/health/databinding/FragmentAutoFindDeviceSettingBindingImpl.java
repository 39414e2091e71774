/*
 * Connects a settings layout, with a switch, an included second-level title and a bottom hint
 * text, to a view model and a config object. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and writes
 * only the affected values into the views. The switch position follows the view model's
 * fastMeasureEnable LiveData, while the switch listener, the title entity and the hint text come
 * from the config. The included title binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class FragmentAutoFindDeviceSettingBindingImpl extends FragmentAutoFindDeviceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped: slot 0 holds the included title layout at slot 3, slots 1 and 2
        // hold the bound switch and hint text, and slots 4 to 9 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These views have no binding expression, so they are located only by id; the constructor
        // hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_switch, 4);
        sViewsWithIds.put(R.id.iv_item_type, 5);
        sViewsWithIds.put(R.id.tv_item_des, 6);
        sViewsWithIds.put(R.id.tv_fragment_hint_top, 7);
        sViewsWithIds.put(R.id.tv_fragment_hint_center, 8);
        sViewsWithIds.put(R.id.tv_fragment_hint_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAutoFindDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutoFindDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots, matching onFieldChange: 0 for the
        // included title binding and 1 for the fastMeasureEnable LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tormenix.common.view.SwitchAnimButton) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views are captured; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        // Registers the title binding as contained, so its own rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentHintBottom.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh, so the first executeBindings pass writes every
        // bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and sits in both masks tested in executeBindings
                // (0x16 and 0x18), so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it needs its own full refresh.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit here is set or if the included title binding still has
        // pending work.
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
        // Ids 92 and 15 are the ones setState and setConfig announce; any other id returns false,
        // telling the caller that this layout has no such variable.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.AutoFindDeiceSettingViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.AutoFindDeiceSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x16 but not in 0x18. Example: setState alone leaves flags
            // 0x4, so the switch state is re-read while the listener, title and hint text are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so the switch listener, title and hint text are
            // refreshed while the switch state is not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included title binding, so its LiveData bindings follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateFastMeasureEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only field id 0, the id for a change of the whole object, sets bit 0x1; other ids return
        // false and schedule nothing.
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
        // the next pass re-reads getValue and updates the switch.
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFastMeasureEnable = null;
        java.lang.Boolean stateFastMeasureEnableGetValue = null;
        com.tormenix.health.ui.fragments.AutoFindDeiceSettingViewModel state = mState;
        com.tormenix.health.ui.fragments.AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig config = mConfig;
        java.lang.String configBleDesContent = null;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configOnSwitchStateChangeListener = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x16 combines full refresh (0x10), a new view model (0x4) and a new LiveData value
        // (0x2).
        if ((dirtyFlags & 0x16L) != 0) {



                if (state != null) {
                    // read state.fastMeasureEnable
                    stateFastMeasureEnable = state.getFastMeasureEnable();
                }
                // Re-registering here keeps slot 1 observing the current view model's LiveData;
                // with a null view model, null is passed, which drops the earlier registration.
                updateLiveDataRegistration(1, stateFastMeasureEnable);


                // A null LiveData or an unset value leaves the Boolean null, and that null is
                // still passed to setSwitchState.
                if (stateFastMeasureEnable != null) {
                    // read state.fastMeasureEnable.getValue()
                    stateFastMeasureEnableGetValue = stateFastMeasureEnable.getValue();
                }
        }
        // 0x18 combines full refresh and a new config; a null config leaves the listener, title
        // entity and text null, and those nulls are still written below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    configBleDesContent = config.getBleDesContent();
                    configOnSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchState(this.switchItem, stateFastMeasureEnableGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.switchItem, (com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener) configOnSwitchStateChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentHintBottom, configBleDesContent);
        }
        // Runs the title binding's pending work right after setTitle, so the new title appears in
        // this same pass.
        executeBindingsOn(titleFragment);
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
