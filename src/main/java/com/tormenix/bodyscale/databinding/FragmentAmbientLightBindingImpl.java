/*
 * Binds the ambient light screen's views to three variables: a ColorUIViewModel, an
 * AmbientLightConfig and an AmbientLightViewModel. Setters and LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, reads just the
 * values whose bits are set, and pushes them into the views through the custom binding adapters.
 * An included title binding is kept in step with this one: it receives invalidation, lifecycle
 * owner, title and pending work from this class. Bit meanings are listed in the flag mapping
 * comment at the end of the class.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.ui.CustomBindingAdapter;
import com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

/**
 * Views in slots 9 to 12 only carry ids, while the others receive values. mboundView0, mboundView4
 * and mboundView7 are bound but have no id, so they are kept as private fields instead of
 * superclass fields.
 */
public class FragmentAmbientLightBindingImpl extends FragmentAmbientLightBinding {

    /**
     * Declares one included layout at the root (index 0): the page_title_second_level layout,
     * whose binding is placed in slot 8 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no expression, so mapBindings
     * can still place them in the array (slots 9 to 12).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the size of the bindings array passed to mapBindings, which covers slots
        // 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {8},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.imageView2, 9);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.view, 10);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_switch, 11);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_msg, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.SwitchAnimButton mboundView4;
    @NonNull
    private final com.tormenix.bodyscale.ui.view.ScrollProView mboundView7;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns the 13-slot array that
     * the private constructor unpacks.
     */
    public FragmentAmbientLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable local fields, ids 0 to 8, which
     * onFieldChange dispatches on.
     */
    private FragmentAmbientLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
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
        // Clearing the tags removes the layout markers that mapBindings used to find bound views,
        // so the views carry no leftover tag data.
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
        // Registers the included title binding as a child so its changes and pending work are
        // tracked together with this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentSubTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees all views; it sets the
        // invalidate-all bit, which every update mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, because the invalidate-all bit alone already selects
     * every read and every view update. The included binding is invalidated as well, so it also
     * redraws fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included title binding still has work;
     * the flags are checked under the same lock the setters use.
     */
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

    /**
     * Generic setter used by the binding framework. It returns false for a variable id this layout
     * does not declare, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiViewModel == variableId) {
            setUiViewModel((com.tormenix.bodyscale.ui.fragments.ColorUIViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.AmbientLightFragment.AmbientLightConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.AmbientLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then marks bit 9 (0x200). Every mask that reads a uiViewModel
     * LiveData includes that bit, so a new view model causes all of its LiveData to be looked up
     * and re-registered on the next pass.
     */
    @Override
    public void setUiViewModel(@Nullable com.tormenix.bodyscale.ui.fragments.ColorUIViewModel UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.uiViewModel);
        super.requestRebind();
    }
    /**
     * Marks bit 10 (0x400). That bit appears only in the config read block and the matching update
     * block, so changing config re-reads its four values and nothing else.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.AmbientLightFragment.AmbientLightConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Marks bit 11 (0x800), which triggers a re-read and re-registration of all four state
     * LiveData fields on the next pass.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.AmbientLightViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed against this owner. It is
     * forwarded so the included title binding observes against the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id. The ids are the ones passed to updateLiveDataRegistration in
     * executeBindings (0 to 4 and 6 to 8), plus 5 for the included title binding. Each handler
     * converts the event into its dirty bit; an unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiViewModelIsShowFunctionImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiViewModelClearAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateAmbientLightState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateColorfulChooseEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateSelectedDescribeType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeUiViewModelViewEffect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateSwitchStateTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeUiViewModelSelectedSchedule((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true to request a rebind; any
     * other field id is ignored. The remaining onChange handlers follow the same rule with their
     * own bits.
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
    private boolean onChangeStateAmbientLightState(androidx.lifecycle.LiveData<java.lang.Boolean> StateAmbientLightState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateColorfulChooseEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateColorfulChooseEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedDescribeType(androidx.lifecycle.LiveData<java.lang.Integer> StateSelectedDescribeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 covers the included title binding, and it sets bit 5. None of the masks in
     * executeBindings test bit 5, so this only requests a pass.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelViewEffect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelViewEffect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchStateTime(androidx.lifecycle.LiveData<java.lang.Long> StateSwitchStateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelSelectedSchedule(androidx.lifecycle.MutableLiveData<java.lang.Float> UiViewModelSelectedSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It copies and clears the flags under the lock, so changes that
     * arrive during the pass set fresh bits for a later pass instead of being lost. Each block
     * then reads values only if its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.fragments.ColorUIViewModel uiViewModel = mUiViewModel;
        com.tormenix.bodyscale.ui.fragments.AmbientLightFragment.AmbientLightConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.AmbientLightViewModel state = mState;
        // Defaults matter here: a missing view model or a null LiveData leaves these as null,
        // false or 0f, and the adapters receive those values.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelIsShowFunctionImg = null;
        java.lang.Boolean uiViewModelIsShowFunctionImg = null;
        boolean uiViewModelIsShowFunctionImgNot = false;
        boolean selectProAnimShow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelClearAnim = null;
        java.lang.Boolean uiViewModelClearAnim = null;
        boolean uiViewModelClearAnimTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelViewEffect = null;
        java.lang.Boolean uiViewModelViewEffect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> UiViewModelSelectedSchedule = null;
        float scrollProSchedule = 0.0f;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;
        com.tormenix.bodyscale.ui.view.ChooseColorView.ChooseColorCallback chooseColorCallback = null;
        android.view.animation.AlphaAnimation alphaDecrease = null;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener onSwitchStateChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> StateAmbientLightState = null;
        java.lang.Boolean stateAmbientLightState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> StateColorfulChooseEnable = null;
        java.lang.Boolean stateColorfulChooseEnable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> StateSelectedDescribeType = null;
        java.lang.Integer stateSelectedDescribeType = null;
        androidx.lifecycle.LiveData<java.lang.Long> StateSwitchStateTime = null;
        java.lang.Long stateSwitchStateTime = null;
        boolean testColorDescribeShow = false;
        boolean ivWeightClearAnim = false;

        // 0x1b57 is the union of every uiViewModel-dependent mask: bits 0, 1, 2, 4, 6, 8, 9, 11
        // and 12.
        if ((dirtyFlags & 0x1b57L) != 0) {
            // Computes uiViewModelIsShowFunctionImgNot. safeUnbox turns a null value into false,
            // so a missing or unset isShowFunctionImg gives Not == true.
            if ((dirtyFlags & 0x1b17L) != 0) {
                    if (uiViewModel != null) {
                        // read uiViewModel.isShowFunctionImg
                        UiViewModelIsShowFunctionImg = uiViewModel.isShowFunctionImg();
                    }
                    // Re-registers the observer for local field 0 every time, so a LiveData that
                    // has been swapped out or is null stops or starts being observed.
                    updateLiveDataRegistration(0, UiViewModelIsShowFunctionImg);


                    if (UiViewModelIsShowFunctionImg != null) {
                        // read uiViewModel.isShowFunctionImg.getValue()
                        uiViewModelIsShowFunctionImg = UiViewModelIsShowFunctionImg.getValue();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.isShowFunctionImg.getValue())
                    uiViewModelIsShowFunctionImgNot = !androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImg);
                // Picks the branch bit for the ternary behind testColorDescribeShow. Not true sets
                // bit 14 (0x4000), which later reads state.ambientLightState; Not false sets bit
                // 13 (0x2000), which leaves the result false.
                if((dirtyFlags & 0x1a15L) != 0) {
                    if(uiViewModelIsShowFunctionImgNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Picks the branch bit for ivWeightClearAnim. Not true sets bit 16 (the result is
                // true without reading clearAnim); Not false sets bit 15 (0x8000), which makes the
                // later block read clearAnim.
                if((dirtyFlags & 0x1203L) != 0) {
                    if(uiViewModelIsShowFunctionImgNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1301L) != 0) {
                        selectProAnimShow = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgNot);
                }
            }
            // Mask 0x1202 covers bits 1, 9 and 12, so clearAnim is read when it changes itself,
            // when the view model is replaced, or on a full invalidate.
            if ((dirtyFlags & 0x1202L) != 0) {
                    if (uiViewModel != null) {
                        // read uiViewModel.clearAnim
                        UiViewModelClearAnim = uiViewModel.getClearAnim();
                    }
                    updateLiveDataRegistration(1, UiViewModelClearAnim);


                    if (UiViewModelClearAnim != null) {
                        // read uiViewModel.clearAnim.getValue()
                        uiViewModelClearAnim = UiViewModelClearAnim.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.clearAnim.getValue())
                    uiViewModelClearAnimTrue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnim);
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                    if (uiViewModel != null) {
                        // read uiViewModel.viewEffect
                        UiViewModelViewEffect = uiViewModel.getViewEffect();
                    }
                    updateLiveDataRegistration(6, UiViewModelViewEffect);


                    if (UiViewModelViewEffect != null) {
                        // read uiViewModel.viewEffect.getValue()
                        uiViewModelViewEffect = UiViewModelViewEffect.getValue();
                    }
            }
            // A null LiveData or null value unboxes to 0f, so the progress view receives a
            // schedule of 0 instead of failing.
            if ((dirtyFlags & 0x1301L) != 0) {
                    if (uiViewModel != null) {
                        // read uiViewModel.selectedSchedule
                        UiViewModelSelectedSchedule = uiViewModel.getSelectedSchedule();
                    }
                    updateLiveDataRegistration(8, UiViewModelSelectedSchedule);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.selectedSchedule.getValue())
                    scrollProSchedule = androidx.databinding.ViewDataBinding.safeUnbox((UiViewModelSelectedSchedule != null) ? UiViewModelSelectedSchedule.getValue() : null);
            }
        }
        // All four config values are read together. A null config leaves every one null, and the
        // adapters and setTitle receive nulls.
        if ((dirtyFlags & 0x1400L) != 0) {

                    if (config != null) {
                        // read config.titleEntity
                        titleEntity = config.getTitleEntity();
                        // read config.chooseColorCallback
                        chooseColorCallback = config.getChooseColorCallback();
                        // read config.alphaDecrease
                        alphaDecrease = config.getAlphaDecrease();
                        // read config.onSwitchStateChangeListener
                        onSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
                    }
        }
        // 0x1a9d groups the state reads: bits 0, 2, 3, 4, 7, 9, 11 and 12. Each inner mask narrows
        // this to the one LiveData involved plus the state and invalidate bits.
        if ((dirtyFlags & 0x1a9dL) != 0) {


                if ((dirtyFlags & 0x1804L) != 0) {
                        if (state != null) {
                            // read state.ambientLightState
                            StateAmbientLightState = state.getAmbientLightState();
                        }
                        updateLiveDataRegistration(2, StateAmbientLightState);


                        if (StateAmbientLightState != null) {
                            // read state.ambientLightState.getValue()
                            stateAmbientLightState = StateAmbientLightState.getValue();
                        }
                }


                if ((dirtyFlags & 0x1808L) != 0) {
                        if (state != null) {
                            // read state.colorfulChooseEnable
                            StateColorfulChooseEnable = state.getColorfulChooseEnable();
                        }
                        updateLiveDataRegistration(3, StateColorfulChooseEnable);


                        if (StateColorfulChooseEnable != null) {
                            // read state.colorfulChooseEnable.getValue()
                            stateColorfulChooseEnable = StateColorfulChooseEnable.getValue();
                        }
                }


                // selectedDescribeType uses mask 0x1a15, the same mask as the describe-id update.
                // It is therefore also re-read when isShowFunctionImg or ambientLightState
                // changes, because all three feed one adapter call.
                if ((dirtyFlags & 0x1a15L) != 0) {
                        if (state != null) {
                            // read state.selectedDescribeType
                            StateSelectedDescribeType = state.getSelectedDescribeType();
                        }
                        updateLiveDataRegistration(4, StateSelectedDescribeType);


                        if (StateSelectedDescribeType != null) {
                            // read state.selectedDescribeType.getValue()
                            stateSelectedDescribeType = StateSelectedDescribeType.getValue();
                        }
                }


                if ((dirtyFlags & 0x1880L) != 0) {
                        if (state != null) {
                            // read state.switchStateTime
                            StateSwitchStateTime = state.getSwitchStateTime();
                        }
                        updateLiveDataRegistration(7, StateSwitchStateTime);


                        if (StateSwitchStateTime != null) {
                            // read state.switchStateTime.getValue()
                            stateSwitchStateTime = StateSwitchStateTime.getValue();
                        }
                }

        }

        // Supplies clearAnim when the branch bit 15 is set but bit 1 and bit 9 are not; for
        // example, when only isShowFunctionImg changed to true, the 0x1202 block did not run.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (uiViewModel != null) {
                    // read uiViewModel.clearAnim
                    UiViewModelClearAnim = uiViewModel.getClearAnim();
                }
                updateLiveDataRegistration(1, UiViewModelClearAnim);


                if (UiViewModelClearAnim != null) {
                    // read uiViewModel.clearAnim.getValue()
                    uiViewModelClearAnim = UiViewModelClearAnim.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.clearAnim.getValue())
                uiViewModelClearAnimTrue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnim);
        }
        // Bit 14 means isShowFunctionImg is false or unset. Example: isShowFunctionImg null gives
        // Not == true, so bit 14 is set and ambientLightState true yields testColorDescribeShow
        // true. The re-read covers passes where only bit 0 or bit 4 changed, which the 0x1804
        // block would skip.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (state != null) {
                    // read state.ambientLightState
                    StateAmbientLightState = state.getAmbientLightState();
                }
                updateLiveDataRegistration(2, StateAmbientLightState);


                if (StateAmbientLightState != null) {
                    // read state.ambientLightState.getValue()
                    stateAmbientLightState = StateAmbientLightState.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.ambientLightState.getValue())
                testColorDescribeShow = androidx.databinding.ViewDataBinding.safeUnbox(stateAmbientLightState);
        }
        // read !isShowFunctionImg ? safeUnbox(state.ambientLightState.getValue()) : false
        if (((dirtyFlags & 0x1a15L) == 0) || !uiViewModelIsShowFunctionImgNot) {
                testColorDescribeShow = false;
        }
        // Example: isShowFunctionImg false means Not is true, so ivWeightClearAnim is true and
        // clearAnim is ignored. isShowFunctionImg true passes clearAnim's unboxed value through,
        // and a null value counts as false.
        if((dirtyFlags & 0x1203L) != 0) {
                // read !isShowFunctionImg ? true : safeUnbox(uiViewModel.clearAnim.getValue())
                ivWeightClearAnim = uiViewModelIsShowFunctionImgNot ? true : uiViewModelClearAnimTrue;
        }
        // Every update block below is guarded by the same mask as the read that feeds it, so a
        // view is touched only when one of its inputs, its owning variable or invalidate-all is
        // dirty.
        if((dirtyFlags & 0x1202L) != 0) {
            CommonViewBindingAdapter.clearAllAnim(this.backView, uiViewModelClearAnimTrue);
        }
        if((dirtyFlags & 0x1240L) != 0) {
            CustomBindingAdapter.setColorEffect(this.colorView, uiViewModelViewEffect);
        }
        // Config-driven setup: colour callback, ivWeight alpha animation, switch listener and the
        // included title all change only when config (bit 10) or invalidate-all is dirty.
        if((dirtyFlags & 0x1400L) != 0) {
            CustomBindingAdapter.setChooseColorCallback(this.colorView, chooseColorCallback);
            CommonViewBindingAdapter.setAlphaAnim(this.ivWeight, alphaDecrease);
            CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.mboundView4, onSwitchStateChangeListener);
            titleFragment.setTitle(titleEntity);
        }
        if((dirtyFlags & 0x1808L) != 0) {
            CustomBindingAdapter.setChooseColorEnable(this.colorView, stateColorfulChooseEnable);
        }
        // The same ambientLightState value drives the switch animation state and the visibility of
        // colorView, the progress view and the subtitle; a null value is passed to the adapters
        // unchanged.
        if((dirtyFlags & 0x1804L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.colorView, stateAmbientLightState);
            CustomizeViewBindingAdapter.setSwitchAnimState(this.mboundView4, stateAmbientLightState);
            CommonViewBindingAdapter.setViewVisible(this.mboundView7, stateAmbientLightState);
            CommonViewBindingAdapter.setViewVisible(this.tvFragmentSubTitle, stateAmbientLightState);
        }
        if((dirtyFlags & 0x1a15L) != 0) {
            CustomBindingAdapter.setTestColorDescribeId(this.colorView, testColorDescribeShow, stateSelectedDescribeType);
        }
        // The two views get opposite inputs: constraintLayout gets the negated, unboxed flag, and
        // ivWeight gets the raw Boolean, which may be null.
        if((dirtyFlags & 0x1201L) != 0) {
            CommonViewBindingAdapter.setViewShow(this.constraintLayout, uiViewModelIsShowFunctionImgNot);
            CommonViewBindingAdapter.setViewShow(this.ivWeight, uiViewModelIsShowFunctionImg);
        }
        if((dirtyFlags & 0x1203L) != 0) {
            CommonViewBindingAdapter.clearAllAnim(this.ivWeight, ivWeightClearAnim);
        }
        if((dirtyFlags & 0x1880L) != 0) {
            CustomizeViewBindingAdapter.switchState(this.mboundView4, stateSwitchStateTime);
        }
        // selectProAnimShow equals Not here, so the progress animation shows when
        // isShowFunctionImg is false or unset, at the current schedule value.
        if((dirtyFlags & 0x1301L) != 0) {
            CustomBindingAdapter.setSelectProAnim(this.mboundView7, selectProAnimShow, scrollProSchedule);
        }
        // Runs the included title binding's pending work in the same pass, after setTitle above,
        // so the new title is applied right away.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiViewModel.isShowFunctionImg
        flag 1 (0x2L): uiViewModel.clearAnim
        flag 2 (0x4L): state.ambientLightState
        flag 3 (0x8L): state.colorfulChooseEnable
        flag 4 (0x10L): state.selectedDescribeType
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): uiViewModel.viewEffect
        flag 7 (0x80L): state.switchStateTime
        flag 8 (0x100L): uiViewModel.selectedSchedule
        flag 9 (0x200L): uiViewModel
        flag 10 (0x400L): config
        flag 11 (0x800L): state
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): !isShowFunctionImg ? state.ambientLightState : false == false
        flag 14 (0x4000L): !isShowFunctionImg ? state.ambientLightState : false == true
        flag 15 (0x8000L): !isShowFunctionImg ? true : uiViewModel.clearAnim == false
        flag 16 (0x10000L): !isShowFunctionImg ? true : uiViewModel.clearAnim == true
    flag mapping end*/
}
