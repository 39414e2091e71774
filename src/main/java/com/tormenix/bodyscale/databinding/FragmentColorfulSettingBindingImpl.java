/*
 * Binds the colorful-settings layout to a ColorfulSettingViewModel called state and a
 * ColorfulSettingConfig, with an included page_title_second_level binding for the title. Four
 * LiveData values from the state feed three text views and one image view. Each LiveData is
 * observed as its own local field, so a change in one marks only its bit, and the next
 * executeBindings pass re-reads only that value. Setters and observers OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits under the lock before applying
 * them. Five click listeners route by source id through _internalCallbackOnClick to the matching
 * method of the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentColorfulSettingBindingImpl extends FragmentColorfulSettingBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, 0 through 14; the title include from root slot 0 lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {10},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Four views are found by id and placed in slots 11 to 14. The constructor passes them to
        // the base class as the color-settings and advanced text and background views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_color_settings, 11);
        sViewsWithIds.put(R.id.bg_fragment_color_settings, 12);
        sViewsWithIds.put(R.id.tv_fragment_advance, 13);
        sViewsWithIds.put(R.id.bg_fragment_advanced, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    public FragmentColorfulSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fifteen-slot array from the tables above; the count must cover
        // every index the private constructor reads, up to slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentColorfulSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange. Slots follow
        // layout position, not field order: tvFragmentMeasuringColor is slot 1,
        // tvFragmentJudgementSwitch slot 2, tvFragmentVoiceControl slot 5, tvFragmentReminder slot
        // 6 and tvFragmentAmbientLight slot 7.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slots 0, 3, 4, 8 and 9 have no public field. Slots 3, 8 and 9 show the judgement-switch,
        // ambient-light and voice-control text, and slot 4 shows the measuring-color image, as
        // executeBindings sets them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included title binding to this one as part of it.
        setContainedBinding(this.titleFragment);
        this.tvFragmentAmbientLight.setTag(null);
        this.tvFragmentJudgementSwitch.setTag(null);
        this.tvFragmentMeasuringColor.setTag(null);
        this.tvFragmentReminder.setTag(null);
        this.tvFragmentVoiceControl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set. Every mask tested in executeBindings includes it, so this
                // one bit makes the next pass reload all four LiveData values, the title and the
                // five click listeners.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included title binding counts as pending here too.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than config and state, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.ColorfulSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0xa0, so a new config refreshes the title and nothing
            // else. The click handlers read mConfig at click time and need no rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.ColorfulSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 appears in masks 0xc1, 0xc2, 0xc4 and 0xd0, so a new state re-fetches all
            // four LiveData objects, re-registers them and reapplies their values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same owner that this binding's LiveData
        // registrations are observed under.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 4 are the LiveData registrations made in executeBindings under the
        // same ids; id 3 is the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeStateJudgementSwitchState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateMeasuringColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateAmbientLightState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeStateVoiceControlState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateJudgementSwitchState(androidx.lifecycle.LiveData<java.lang.String> StateJudgementSwitchState, int fieldId) {
        // Only a change reported as BR._all marks a bit; any other field id returns false and
        // requests no rebind. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMeasuringColor(androidx.lifecycle.LiveData<java.lang.Integer> StateMeasuringColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAmbientLightState(androidx.lifecycle.LiveData<java.lang.String> StateAmbientLightState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceControlState(androidx.lifecycle.LiveData<java.lang.String> StateVoiceControlState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, bits ORed in by another
            // thread after this point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateJudgementSwitchStateValue = null;
        java.lang.String stateAmbientLightStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateJudgementSwitchState = null;
        // Config and state are read once into locals, so the whole pass works from one reference
        // each even if a setter replaces them meanwhile; that setter's bit then causes another
        // pass.
        com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.ColorfulSettingViewModel state = mState;
        java.lang.String stateVoiceControlStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAmbientLightState = null;
        java.lang.Integer stateMeasuringColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateMeasuringColor = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateVoiceControlState = null;



        // Mask 0xa0 is config (0x20) plus invalidate-all (0x80); with a null config the title is
        // set to null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0xd7 is the union of the four LiveData masks below, so this check skips all LiveData
        // work when none of them can match. Example: a change in ambientLightState alone sets 0x4.
        // Then 0x4 & 0xd7 and 0x4 & 0xc4 are nonzero, while 0xc1, 0xc2 and 0xd0 give zero, so only
        // ambientLightState is re-read.
        if ((dirtyFlags & 0xd7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (state != null) {
                        // read state.judgementSwitchState
                        stateJudgementSwitchState = state.getJudgementSwitchState();
                    }
                    // Registers this LiveData as local field 0, replacing any earlier
                    // registration; this runs even when state is null, so the registration is
                    // updated to null as well.
                    updateLiveDataRegistration(0, stateJudgementSwitchState);


                    if (stateJudgementSwitchState != null) {
                        // read state.judgementSwitchState.getValue()
                        stateJudgementSwitchStateValue = stateJudgementSwitchState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.measuringColor
                        stateMeasuringColor = state.getMeasuringColor();
                    }
                    // Same pattern as field 0, here for the measuring-color Integer under local id
                    // 1.
                    updateLiveDataRegistration(1, stateMeasuringColor);


                    if (stateMeasuringColor != null) {
                        // read state.measuringColor.getValue()
                        stateMeasuringColorValue = stateMeasuringColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (state != null) {
                        // read state.ambientLightState
                        stateAmbientLightState = state.getAmbientLightState();
                    }
                    // Local id 2 is ambient light; id 3 is skipped because it belongs to the title
                    // binding.
                    updateLiveDataRegistration(2, stateAmbientLightState);


                    if (stateAmbientLightState != null) {
                        // read state.ambientLightState.getValue()
                        stateAmbientLightStateValue = stateAmbientLightState.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.voiceControlState
                        stateVoiceControlState = state.getVoiceControlState();
                    }
                    // Voice control uses local id 4 and dirty bit 0x10.
                    updateLiveDataRegistration(4, stateVoiceControlState);


                    if (stateVoiceControlState != null) {
                        // read state.voiceControlState.getValue()
                        stateVoiceControlStateValue = stateVoiceControlState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the same mask as the read above, so a value is always re-read in the same pass
            // before it is applied to the slot-3 text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateJudgementSwitchStateValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Integer, which may be null, is handed to the module's setImgSrc adapter for the
            // slot-4 image.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView4, stateMeasuringColorValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stateAmbientLightStateValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateVoiceControlStateValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Pushed into the included binding here and applied when executeBindingsOn runs at the
            // end of this pass.
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Listeners are attached only on invalidate-all, since they are final and read mConfig at
        // click time. Trace: tvFragmentMeasuringColor gets mCallback89, source id 1, which reaches
        // case 1 and calls config.setMeasuringColor; tvFragmentAmbientLight gets mCallback93, id
        // 5, which calls setAmbientLight.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentAmbientLight, mCallback93);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentJudgementSwitch, mCallback90);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentMeasuringColor, mCallback89);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentReminder, mCallback92);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentVoiceControl, mCallback91);
        }
        // Runs the included title binding's pending work after its title was set above.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mConfig into its own local before the null check, so with no config set
        // the click is dropped. A source id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.setMeasuringColor();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Case 2 comes from mCallback90 on tvFragmentJudgementSwitch.
                    config.setJudgementSwitch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Case 3 comes from mCallback91 on tvFragmentVoiceControl.
                    config.setVoiceControl();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Case 4 comes from mCallback92 on tvFragmentReminder.
                    config.setReminder();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.ColorfulSettingFragment.ColorfulSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Case 5 comes from mCallback93 on tvFragmentAmbientLight.
                    config.setAmbientLight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.judgementSwitchState
        flag 1 (0x2L): state.measuringColor
        flag 2 (0x4L): state.ambientLightState
        flag 3 (0x8L): titleFragment
        flag 4 (0x10L): state.voiceControlState
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
