/*
 * Concrete data binding for the voice-control screen. It maps the inflated layout's views into the
 * base class fields and records changes in one dirty mask: three variables and seven observed
 * values each have their own bit. Setters and change callbacks only set bits and ask for a rebind.
 * The work happens in executeBindings, which takes and clears the mask under the object lock,
 * reads only the values that the set bits require, and pushes them to views through static binding
 * adapters. The included title binding is kept in step for invalidation, pending checks and
 * lifecycle owner, and is executed at the end of every pass.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class FragmentVoiceControlBindingImpl extends FragmentVoiceControlBinding  {

    /**
     * The slot table for mapBindings has 13 slots in all; the include of page_title_second_level
     * inside the root view (slot 0) is stored as a child binding in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {8},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views found only by id fill slots 9 to 12; slots 0 to 7 are the tagged views whose tags
        // the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.imageView2, 9);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.view, 10);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_switch, 11);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_msg, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Like the root layout above, the switch button in slot 4 and the scroll view in slot 7 have
     * bindings but no field in the base class, so they are held privately here.
     */
    @NonNull
    private final com.tormenix.common.view.SwitchAnimButton mboundView4;
    @NonNull
    private final com.tormenix.bodyscale.ui.view.ScrollProView mboundView7;

    /**
     * mapBindings walks the view tree once and returns the 13-slot array that the private
     * constructor casts into fields.
     */
    public FragmentVoiceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, which updateLiveDataRegistration
        // and onFieldChange use; each slot index passed here must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.tormenix.bodyscale.ui.view.ChooseColorView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // The tags only marked views for mapBindings; clearing them leaves these views untagged
        // once they are mapped.
        this.backView.setTag(null);
        this.colorView.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tormenix.common.view.SwitchAnimButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.tormenix.bodyscale.ui.view.ScrollProView) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the container of the title binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.titleFragment);
        this.tvFragmentSubTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of mapping again.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings except
                // the branch bits 0x1000 and 0x2000 contains it. Plain assignment also drops any
                // narrower bits that were already set.
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated too, because executeBindingsOn at the end of a pass only runs
        // work the child already has pending.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any bit is set here or the title binding has pending work
            // of its own.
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
        if (BR.uiViewModel == variableId) {
            setUiViewModel((com.tormenix.bodyscale.ui.fragments.ColorUIViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.VoiceControlFragment.VoiceControlConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.VoiceControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (uiViewModel 0x80, config 0x100, state
     * 0x200), notifies property listeners and schedules a rebind; views are untouched until
     * executeBindings runs.
     */
    public void setUiViewModel(@Nullable com.tormenix.bodyscale.ui.fragments.ColorUIViewModel UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.uiViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0x500, so a new config reapplies its callbacks, animation and
     * title without rereading any LiveData.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.VoiceControlFragment.VoiceControlConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * A new state (0x200) rereads selectedDescribeType and voiceControlState and moves their
     * observers to the new LiveData objects. It also forces the isShowFunctionImg read, because
     * the describe-type binding depends on both.
     */
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.VoiceControlViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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
                return onChangeUiViewModelIsShowFunctionImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiViewModelClearAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateSelectedDescribeType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeUiViewModelViewEffect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUiViewModelSelectedSchedule((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeStateVoiceControlState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a LiveData change arrives with; any other field
     * id returns false and leaves the mask unchanged.
     */
    private boolean onChangeUiViewModelIsShowFunctionImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelIsShowFunctionImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelClearAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelClearAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedDescribeType(androidx.lifecycle.LiveData<java.lang.Integer> StateSelectedDescribeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the masks tested in executeBindings. Setting it still makes
     * hasPendingBindings true and schedules a pass, which reaches the child through
     * executeBindingsOn.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelViewEffect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelViewEffect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelSelectedSchedule(androidx.lifecycle.MutableLiveData<java.lang.Float> UiViewModelSelectedSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceControlState(androidx.lifecycle.LiveData<java.lang.Boolean> StateVoiceControlState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change arriving while views
            // are being updated sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one set of objects
        // even if a setter runs meanwhile.
        com.tormenix.bodyscale.ui.fragments.ColorUIViewModel uiViewModel = mUiViewModel;
        com.tormenix.bodyscale.ui.fragments.VoiceControlFragment.VoiceControlConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.VoiceControlViewModel state = mState;
        // Every local starts as null, false or 0f, which is what an adapter receives when its
        // source object or LiveData is null; safeUnbox turns a null Boolean or Float into false or
        // 0f.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelIsShowFunctionImg = null;
        java.lang.Boolean uiViewModelIsShowFunctionImgGetValue = null;
        boolean uiViewModelIsShowFunctionImgSafeUnbox = false;
        boolean notShowFunctionImg = false;
        boolean selectProAnimEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelClearAnim = null;
        java.lang.Boolean uiViewModelClearAnimGetValue = null;
        boolean uiViewModelClearAnimSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelViewEffect = null;
        java.lang.Boolean uiViewModelViewEffectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> uiViewModelSelectedSchedule = null;
        float uiViewModelSelectedScheduleGetValue = 0f;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.bodyscale.ui.view.ChooseColorView.ChooseColorCallback configChooseColorCallback = null;
        android.view.animation.AlphaAnimation configAlphaDecrease = null;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configOnSwitchStateChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateSelectedDescribeType = null;
        java.lang.Integer stateSelectedDescribeTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateVoiceControlState = null;
        java.lang.Boolean stateVoiceControlStateGetValue = null;
        boolean stateVoiceControlStateSafeUnbox = false;
        boolean testColorDescribeEnabled = false;
        boolean ivWeightClearAnim = false;

        // 0x6f7 holds every bit that needs a uiViewModel LiveData or a value derived from
        // isShowFunctionImg; a change only to config (0x100) or the title (0x8) skips this block.
        if ((dirtyFlags & 0x6f7L) != 0) {

            // isShowFunctionImg is read whenever anything derived from it is dirty: the
            // describe-type flag, the ivWeight clear flag, the scroll animation flag or the view
            // visibility.
            if ((dirtyFlags & 0x6e7L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.isShowFunctionImg
                        uiViewModelIsShowFunctionImg = uiViewModel.isShowFunctionImg();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or removes it
                    // when the view model or its LiveData is null; the same pattern repeats for
                    // each field id below.
                    updateLiveDataRegistration(0, uiViewModelIsShowFunctionImg);

                    if (uiViewModelIsShowFunctionImg != null) {
                        // read uiViewModel.isShowFunctionImg.getValue()
                        uiViewModelIsShowFunctionImgGetValue = uiViewModelIsShowFunctionImg.getValue();
                    }

                    uiViewModelIsShowFunctionImgSafeUnbox = ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgGetValue);
                    notShowFunctionImg = !uiViewModelIsShowFunctionImgSafeUnbox;
                // mark which conditional branch has to be evaluated below
                if((dirtyFlags & 0x6c5L) != 0) {
                    // Records which way the testColorDescribeEnabled ternary will go, so only the
                    // needed input is read. 0x800 means the image is shown, the result is false
                    // and voiceControlState can be skipped. 0x1000 means it is hidden and
                    // voiceControlState must be unboxed below.
                    if(uiViewModelIsShowFunctionImgSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The same is done for ivWeightClearAnim: 0x2000 means the image is shown and
                // clearAnim must be read, while 0x4000 means it is hidden and the result is true
                // with no read.
                if((dirtyFlags & 0x483L) != 0) {
                    if(uiViewModelIsShowFunctionImgSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The scroll view's animation is enabled only while the function image is hidden.
                if((dirtyFlags & 0x4a1L) != 0) {
                        selectProAnimEnabled = notShowFunctionImg;
                }
            }
            // clearAnim is read here for backView (mask 0x482). When only isShowFunctionImg
            // changed, this block is skipped: a mask of 0x1 gives 0x1 & 0x482 = 0, so with the
            // image shown, clearAnim is fetched only in the 0x2000 block.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.clearAnim
                        uiViewModelClearAnim = uiViewModel.getClearAnim();
                    }
                    updateLiveDataRegistration(1, uiViewModelClearAnim);

                    if (uiViewModelClearAnim != null) {
                        // read uiViewModel.clearAnim.getValue()
                        uiViewModelClearAnimGetValue = uiViewModelClearAnim.getValue();
                    }

                    uiViewModelClearAnimSafeUnbox = ViewDataBinding.safeUnbox(uiViewModelClearAnimGetValue);
            }
            // viewEffect goes to its adapter as a possibly null Boolean and is never unboxed.
            if ((dirtyFlags & 0x490L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.viewEffect
                        uiViewModelViewEffect = uiViewModel.getViewEffect();
                    }
                    updateLiveDataRegistration(4, uiViewModelViewEffect);

                    if (uiViewModelViewEffect != null) {
                        // read uiViewModel.viewEffect.getValue()
                        uiViewModelViewEffectGetValue = uiViewModelViewEffect.getValue();
                    }
            }
            // A null view model or LiveData gives a schedule of 0f.
            if ((dirtyFlags & 0x4a1L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.selectedSchedule
                        uiViewModelSelectedSchedule = uiViewModel.getSelectedSchedule();
                    }
                    updateLiveDataRegistration(5, uiViewModelSelectedSchedule);

                    // read ViewDataBinding.safeUnbox(uiViewModel.selectedSchedule.getValue())
                    uiViewModelSelectedScheduleGetValue = ViewDataBinding.safeUnbox(uiViewModelSelectedSchedule != null ? uiViewModelSelectedSchedule.getValue() : null);
            }
        }
        // The four config values come from plain getters and are not observed, so they refresh
        // only after setConfig or invalidateAll.
        if ((dirtyFlags & 0x500L) != 0) {

                if (config != null) {
                    // read config.alphaDecrease
                    configAlphaDecrease = config.getAlphaDecrease();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.chooseColorCallback
                    configChooseColorCallback = config.getChooseColorCallback();
                    // read config.onSwitchStateChangeListener
                    configOnSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
                }
        }
        // 0x6c5 covers every input of setTestColorDescribeId: uiViewModel, state,
        // isShowFunctionImg, selectedDescribeType and voiceControlState, plus the full-refresh
        // bit.
        if ((dirtyFlags & 0x6c5L) != 0) {

                if (state != null) {
                    // read state.selectedDescribeType
                    stateSelectedDescribeType = state.getSelectedDescribeType();
                }
                updateLiveDataRegistration(2, stateSelectedDescribeType);

                if (stateSelectedDescribeType != null) {
                    // read state.selectedDescribeType.getValue()
                    stateSelectedDescribeTypeGetValue = stateSelectedDescribeType.getValue();
                }
            // 0x640 (voiceControlState, state or full refresh) reads the raw Boolean for the
            // visibility and switch adapters. It is not unboxed here, so testColorDescribeEnabled
            // takes its value from the 0x1000 block.
            if((dirtyFlags & 0x640L) != 0) {
                    if (state != null) {
                        // read state.voiceControlState
                        stateVoiceControlState = state.getVoiceControlState();
                    }
                    updateLiveDataRegistration(6, stateVoiceControlState);

                    if (stateVoiceControlState != null) {
                        // read state.voiceControlState.getValue()
                        stateVoiceControlStateGetValue = stateVoiceControlState.getValue();
                    }
            }
        }
        // Reached only on the shown branch recorded as 0x2000; registering field 1 again with the
        // same LiveData leaves its observer as it was.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (uiViewModel != null) {
                    // read uiViewModel.clearAnim
                    uiViewModelClearAnim = uiViewModel.getClearAnim();
                }
                updateLiveDataRegistration(1, uiViewModelClearAnim);

                if (uiViewModelClearAnim != null) {
                    // read uiViewModel.clearAnim.getValue()
                    uiViewModelClearAnimGetValue = uiViewModelClearAnim.getValue();
                }

                uiViewModelClearAnimSafeUnbox = ViewDataBinding.safeUnbox(uiViewModelClearAnimGetValue);
        }
        // Reached only on the hidden branch recorded as 0x1000; here voiceControlState is also
        // unboxed, so a null value counts as false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (state != null) {
                    // read state.voiceControlState
                    stateVoiceControlState = state.getVoiceControlState();
                }
                updateLiveDataRegistration(6, stateVoiceControlState);

                if (stateVoiceControlState != null) {
                    // read state.voiceControlState.getValue()
                    stateVoiceControlStateGetValue = stateVoiceControlState.getValue();
                }

                stateVoiceControlStateSafeUnbox = ViewDataBinding.safeUnbox(stateVoiceControlStateGetValue);
        }
        // For example, with the image hidden and voiceControlState true the flag is true. With the
        // image shown it is false whatever the state, since 0x1000 was not set and the unboxed
        // value stays false.
        if ((dirtyFlags & 0x6c5L) != 0) {
            // the voice control state only counts while the function image is hidden
            testColorDescribeEnabled = notShowFunctionImg ? stateVoiceControlStateSafeUnbox : false;
        }
        // For example, with the image shown and a null clearAnim, safeUnbox gives false, so
        // ivWeight's animations are left running.
        if ((dirtyFlags & 0x483L) != 0) {
            // with the function image hidden the animation is always cleared
            ivWeightClearAnim = notShowFunctionImg ? true : uiViewModelClearAnimSafeUnbox;
        }

        // From here on, each adapter call runs only when one of its inputs is dirty, using the
        // values computed above.
        if ((dirtyFlags & 0x482L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.backView, uiViewModelClearAnimSafeUnbox);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // Hands the possibly null viewEffect Boolean to colorView's effect adapter.
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setColorEffect(this.colorView, uiViewModelViewEffectGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseColorCallback(this.colorView, configChooseColorCallback);
        }
        // These are the config-driven bindings: ivWeight's alpha animation, the switch button's
        // state listener and the title entity handed to the included layout.
        if ((dirtyFlags & 0x500L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAlphaAnim(this.ivWeight, configAlphaDecrease);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.mboundView4, configOnSwitchStateChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // One possibly null Boolean drives the visibility of the color picker, scroll view and
        // subtitle, and the switch button's state.
        if ((dirtyFlags & 0x640L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.colorView, stateVoiceControlStateGetValue);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchAnimState(this.mboundView4, stateVoiceControlStateGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView7, stateVoiceControlStateGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvFragmentSubTitle, stateVoiceControlStateGetValue);
        }
        // Both the enabled flag and the describe type are passed, even when the flag is false, and
        // the adapter gets both.
        if ((dirtyFlags & 0x6c5L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTestColorDescribeId(this.colorView, testColorDescribeEnabled, stateSelectedDescribeTypeGetValue);
        }
        // The two views get opposite sources: constraintLayout shows when the image is hidden,
        // while ivWeight gets the raw Boolean, null included.
        if ((dirtyFlags & 0x481L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.constraintLayout, notShowFunctionImg);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.ivWeight, uiViewModelIsShowFunctionImgGetValue);
        }
        if ((dirtyFlags & 0x483L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.ivWeight, ivWeightClearAnim);
        }
        // For example, with the image hidden and a schedule of 0.5 the call is
        // setSelectProAnim(true, 0.5f); with the image shown it is false with the same schedule.
        if ((dirtyFlags & 0x4a1L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setSelectProAnim(this.mboundView7, selectProAnimEnabled, uiViewModelSelectedScheduleGetValue);
        }
        // Runs the title binding's pending work last, after setTitle above has given it the new
        // entity.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
