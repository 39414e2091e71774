/*
 * Binds the measuring-color fragment's views to three variables (a UI view model, a config object
 * and a state view model) and to an included title binding. The setters and the LiveData change
 * callbacks set bits in one shared dirty-flag mask under a lock, then ask for a rebind.
 * executeBindings later takes a copy of the mask and resets it to zero. It reads only the values
 * whose bits are set, re-points the LiveData observers, and pushes the results into views through
 * binding adapters. The title binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

public class FragmentMeasuringColorBindingImpl extends FragmentMeasuringColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the array that mapBindings fills. Slot 0, the root, includes the
        // title layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These views have ids but no expressions, so they take slots 7 and 8 only so that they
        // can be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.imageView2, 7);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_sub_title, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 5 are never passed to the base constructor, so this class keeps its own
     * references to them. Slot 5 receives the progress animation in executeBindings.
     */
    private final com.tormenix.bodyscale.ui.view.ScrollProView mboundView5;

    public FragmentMeasuringColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 9-element array indexed by slot,
        // including the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeasuringColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, slots 0 to 5, that onFieldChange
        // switches over and that updateLiveDataRegistration uses.
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.tormenix.bodyscale.ui.view.ChooseColorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views end up with no
        // leftover tag.
        this.backView.setTag(null);
        this.colorView.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.bodyscale.ui.view.ScrollProView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so no view shows unbound layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits. 0x200 (flag 9) is part of
                // every mask tested in executeBindings except 0x400, so the next pass reruns every
                // block.
                mDirtyFlags = 0x200L;
        }
        titleFragment.invalidateAll();
        // This schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the title binding reports pending
            // work of its own.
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
        // Dispatches on the BR id. An id this layout does not declare returns false and stores
        // nothing. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.uiViewModel == variableId) {
            setUiViewModel((com.tormenix.bodyscale.ui.fragments.ColorUIViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.MeasuringColorFragment.MeasuringColorConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.MeasuringColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiViewModel(@Nullable com.tormenix.bodyscale.ui.fragments.ColorUIViewModel UiViewModel) {
        // Each setter stores the reference, ORs its own flag, notifies property observers and
        // requests a rebind. 0x40 is inside the 0x367, 0x242, 0x250 and 0x261 masks, so a new UI
        // view model rereads every LiveData it exposes.
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.uiViewModel);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.MeasuringColorFragment.MeasuringColorConfig Config) {
        // 0x80 appears only in the 0x280 masks, so a new config rebinds just the color callback,
        // the alpha animation and the title.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.MeasuringColorViewModel State) {
        // 0x100 is in both 0x367 and 0x345. A new state therefore also recomputes the negated
        // isShowFunctionImg value, because setTestColorDescribeId takes both.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes its LiveData on the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and it maps to dirty flag
        // 1<<id. Each handler sets its bit and returns true only for BR._all; any other property
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiViewModelIsShowFunctionImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiViewModelClearAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateSelectedDescribeType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                // Flag 0x8 is tested by none of the masks in executeBindings, so a change here
                // updates no view in this class.
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeUiViewModelViewEffect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUiViewModelSelectedSchedule((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during binding set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.fragments.ColorUIViewModel uiViewModel = mUiViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelIsShowFunctionImg = null;
        com.tormenix.bodyscale.ui.fragments.MeasuringColorFragment.MeasuringColorConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.MeasuringColorViewModel state = mState;
        java.lang.Boolean uiViewModelClearAnimGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateSelectedDescribeType = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.Integer stateSelectedDescribeTypeGetValue = null;
        boolean safeUnboxUiViewModelIsShowFunctionImgGetValue = false;
        java.lang.Float uiViewModelSelectedScheduleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelClearAnim = null;
        android.view.animation.AlphaAnimation configColorAlphaAnimDecrease = null;
        java.lang.Boolean uiViewModelViewEffectGetValue = null;
        boolean safeUnboxUiViewModelClearAnimGetValue = false;
        com.tormenix.bodyscale.ui.view.ChooseColorView.ChooseColorCallback configChooseColorCallback = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelViewEffect = null;
        boolean uiViewModelIsShowFunctionImgValueFalse = false;
        boolean safeUnboxUiViewModelIsShowFunctionImgValueFalse = false;
        float safeUnboxUiViewModelSelectedScheduleGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> uiViewModelSelectedSchedule = null;
        java.lang.Boolean uiViewModelIsShowFunctionImgGetValue = null;

        // 0x377 is the union of every mask that reads from uiViewModel (bits 0,1,2,4,5,6,8,9). If
        // none of these bits is set, all those reads are skipped.
        if ((dirtyFlags & 0x377L) != 0) {


            // 0x367 covers every output that depends on isShowFunctionImg: the ternary,
            // setTestColorDescribeId and setSelectProAnim.
            if ((dirtyFlags & 0x367L) != 0) {
                    if (uiViewModel != null) {
                        // read uiViewModel.isShowFunctionImg()
                        uiViewModelIsShowFunctionImg = uiViewModel.isShowFunctionImg();
                    }
                    // Re-points slot 0 to the current LiveData, or to null when there is no view
                    // model. A replaced view model's old LiveData is no longer tracked in that
                    // slot.
                    updateLiveDataRegistration(0, uiViewModelIsShowFunctionImg);


                    if (uiViewModelIsShowFunctionImg != null) {
                        // read uiViewModel.isShowFunctionImg().getValue()
                        uiViewModelIsShowFunctionImgGetValue = uiViewModelIsShowFunctionImg.getValue();
                    }


                    // read safeUnbox(uiViewModel.isShowFunctionImg().getValue())
                    safeUnboxUiViewModelIsShowFunctionImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgGetValue);
                // read !safeUnbox(uiViewModel.isShowFunctionImg().getValue())
                uiViewModelIsShowFunctionImgValueFalse = !(safeUnboxUiViewModelIsShowFunctionImgGetValue);
                // Records which branch the ternary at the clearAnim adapter will take: 0x400 for
                // true, 0x800 for false. Example: invalidateAll leaves 0x200, which passes 0x243;
                // if isShowFunctionImg is true the local mask becomes 0x600, so the block at 0x400
                // runs.
                if((dirtyFlags & 0x243L) != 0) {
                    if(safeUnboxUiViewModelIsShowFunctionImgGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x365 is the union of the 0x345 and 0x261 masks, whose adapters take the negated
                // value. A null Boolean unboxed to false here makes the negation true.
                if((dirtyFlags & 0x365L) != 0) {
                        // read safeUnbox(!safeUnbox(uiViewModel.isShowFunctionImg().getValue()))
                        safeUnboxUiViewModelIsShowFunctionImgValueFalse = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgValueFalse);
                }
            }

            // clearAnim is read when its own flag, the view model or a full invalidation is dirty.
            // A null view model or an unset value unboxes to false.
            if ((dirtyFlags & 0x242L) != 0) {



                    if (uiViewModel != null) {
                        // read uiViewModel.getClearAnim()
                        uiViewModelClearAnim = uiViewModel.getClearAnim();
                    }
                    updateLiveDataRegistration(1, uiViewModelClearAnim);


                    if (uiViewModelClearAnim != null) {
                        // read uiViewModel.getClearAnim().getValue()
                        uiViewModelClearAnimGetValue = uiViewModelClearAnim.getValue();
                    }


                    // read safeUnbox(uiViewModel.getClearAnim().getValue())
                    safeUnboxUiViewModelClearAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnimGetValue);
            }
            // The viewEffect value is passed to the view still boxed, so it may be null.
            if ((dirtyFlags & 0x250L) != 0) {


                    if (uiViewModel != null) {
                        // read uiViewModel.getViewEffect()
                        uiViewModelViewEffect = uiViewModel.getViewEffect();
                    }
                    updateLiveDataRegistration(4, uiViewModelViewEffect);


                    if (uiViewModelViewEffect != null) {
                        // read uiViewModel.getViewEffect().getValue()
                        uiViewModelViewEffectGetValue = uiViewModelViewEffect.getValue();
                    }
            }
            // A null or unset selectedSchedule unboxes to 0f before it reaches the progress view.
            if ((dirtyFlags & 0x261L) != 0) {


                    if (uiViewModel != null) {
                        // read uiViewModel.getSelectedSchedule()
                        uiViewModelSelectedSchedule = uiViewModel.getSelectedSchedule();
                    }
                    updateLiveDataRegistration(5, uiViewModelSelectedSchedule);


                    if (uiViewModelSelectedSchedule != null) {
                        // read uiViewModel.getSelectedSchedule().getValue()
                        uiViewModelSelectedScheduleGetValue = uiViewModelSelectedSchedule.getValue();
                    }


                    // read safeUnbox(uiViewModel.getSelectedSchedule().getValue())
                    safeUnboxUiViewModelSelectedScheduleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelSelectedScheduleGetValue);
            }
        }
        // The three config values are read together. A null config leaves the callback, the
        // animation and the title entity null, and those nulls are still passed to the views.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.alphaDecrease
                    configColorAlphaAnimDecrease = config.getAlphaDecrease();
                    // read config.chooseColorCallback
                    configChooseColorCallback = config.getChooseColorCallback();
                }
        }
        // 0x345 also includes flags 0 and 6 because the describe-type adapter takes the negated
        // isShowFunctionImg as well. A null state clears slot 2's registration and passes a null
        // type.
        if ((dirtyFlags & 0x345L) != 0) {


                if (state != null) {
                    // read state.getSelectedDescribeType()
                    stateSelectedDescribeType = state.getSelectedDescribeType();
                }
                updateLiveDataRegistration(2, stateSelectedDescribeType);


                if (stateSelectedDescribeType != null) {
                    // read state.getSelectedDescribeType().getValue()
                    stateSelectedDescribeTypeGetValue = stateSelectedDescribeType.getValue();
                }
        }
        // Runs only when the ternary took its true branch. clearAnim is reread because the 0x242
        // block may have been skipped. Example: only flag 0x1 is dirty, so 0x1&0x243 sets 0x400,
        // but 0x1&0x242 is 0.
        if ((dirtyFlags & 0x400L) != 0) {
                if (uiViewModel != null) {
                    // read uiViewModel.getClearAnim()
                    uiViewModelClearAnim = uiViewModel.getClearAnim();
                }
                updateLiveDataRegistration(1, uiViewModelClearAnim);


                if (uiViewModelClearAnim != null) {
                    // read uiViewModel.getClearAnim().getValue()
                    uiViewModelClearAnimGetValue = uiViewModelClearAnim.getValue();
                }


                // read safeUnbox(uiViewModel.getClearAnim().getValue())
                safeUnboxUiViewModelClearAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnimGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The clear-animation flag reaching backView is false whenever the view model or its
            // value is missing.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.backView, safeUnboxUiViewModelClearAnimGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseColorCallback(this.colorView, configChooseColorCallback);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAlphaAnim(this.ivWeight, configColorAlphaAnimDecrease);
            // The title entity goes to the included binding, whose views update when
            // executeBindingsOn runs at the end.
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            com.tormenix.bodyscale.ui.CustomBindingAdapter.setColorEffect(this.colorView, uiViewModelViewEffectGetValue);
        }
        if ((dirtyFlags & 0x345L) != 0) {

            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTestColorDescribeId(this.colorView, safeUnboxUiViewModelIsShowFunctionImgValueFalse, stateSelectedDescribeTypeGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The two views toggle in opposite ways: constraintLayout is shown when the function
            // image is off. ivWeight gets the raw Boolean, which may be null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.constraintLayout, uiViewModelIsShowFunctionImgValueFalse);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.ivWeight, uiViewModelIsShowFunctionImgGetValue);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            // While isShowFunctionImg is false, ivWeight's animations are always cleared. While it
            // is true, they are cleared only when clearAnim is true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.ivWeight, safeUnboxUiViewModelIsShowFunctionImgGetValue ? safeUnboxUiViewModelClearAnimGetValue : true);
        }
        if ((dirtyFlags & 0x261L) != 0) {

            // A null view model sends true and 0f here, because both values come from safeUnbox.
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setSelectProAnim(this.mboundView5, safeUnboxUiViewModelIsShowFunctionImgValueFalse, safeUnboxUiViewModelSelectedScheduleGetValue);
        }
        // Runs the title binding's pending work after this pass, so the title set above shows in
        // the same frame.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): uiViewModel.isShowFunctionImg
        flag 1 (0x2L): uiViewModel.clearAnim
        flag 2 (0x4L): state.selectedDescribeType
        flag 3 (0x8L): titleFragment
        flag 4 (0x10L): uiViewModel.viewEffect
        flag 5 (0x20L): uiViewModel.selectedSchedule
        flag 6 (0x40L): uiViewModel
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(uiViewModel.isShowFunctionImg.getValue())?safeUnbox(uiViewModel.clearAnim.getValue()):true
        flag 11 (0x800L): safeUnbox(uiViewModel.isShowFunctionImg.getValue())?safeUnbox(uiViewModel.clearAnim.getValue()):true
    flag mapping end*/
}
