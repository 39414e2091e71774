/*
 * Connects the reminder screen's layout to a ColorUIViewModel, a ReminderConfig, a
 * ReminderViewModel and a ReminderAdapter. Each setter or observed LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes only the affected values into the views through binding adapter calls. The
 * included title binding is invalidated, given the lifecycle owner and executed together with this
 * one. Three clickable views share numbered OnClickListener instances that call back into
 * _internalCallbackOnClick, which invokes the matching ReminderConfig action.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements the generated Listener interface so that each numbered OnClickListener created in the
 * constructor dispatches its clicks back to this binding.
 */
public class FragmentReminderBindingImpl extends FragmentReminderBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: 0 is the root ConstraintLayout, 1 to 9 are views found by their
        // binding tags, 10 receives the included title layout, and 11 to 15 are views located by
        // resource id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the slot 0 layout, and its binding is stored in slot 10, which
        // matches the PageTitleSecondLevelBinding cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {10},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps view ids to the slots they fill. These views are handed to the superclass, but
        // executeBindings writes no values into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_fragment_sub_title, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.tv_fragment_time, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Each listener is created once and carries a source id: 3 for mCallback82, 1 for mCallback80
     * and 2 for mCallback81. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;

    public FragmentReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 16-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.tormenix.bodyscale.ui.view.ChooseColorView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.bodyscale.ui.view.ScrollProView) bindings[6]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find each view.
        this.backView.setTag(null);
        this.colorView.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollProView.setTag(null);
        // Marks the title binding as contained, so it is executed from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback82 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Runs only after the listeners exist, because the first pass hands them to the click
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 appears in every mask tested in executeBindings,
                // so the next pass rewrites every binding.
                mDirtyFlags = 0x1000L;
        }
        // The title binding is invalidated too, so its views refresh in the same pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the included title binding has its
            // own.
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
        // Dispatches by BR id. An unknown id returns false and changes nothing, and an object of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.uiViewModel == variableId) {
            setUiViewModel((com.tormenix.bodyscale.ui.fragments.ColorUIViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.ReminderViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.adapter.ReminderAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiViewModel(@Nullable com.tormenix.bodyscale.ui.fragments.ColorUIViewModel UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            // 0x100 reaches every mask that reads a uiViewModel LiveData, so replacing the view
            // model re-reads and re-registers all four of them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.uiViewModel);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x200 is tested only by mask 0x1200, so a new config refreshes the title, colour
            // callback and alpha animation. Click handlers read mConfig at click time and need no
            // rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.ReminderViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x400 refreshes the three state LiveData reads. It is also in 0x1593, because
            // setTestColorDescribeId combines the state's describe type with isShowFunctionImg.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.adapter.ReminderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x800 is tested only by 0x1800, which re-runs setQuickAdapter on the RecyclerView.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so its LiveData follow the same lifecycle as this
        // binding.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, and the matching
        // handler sets bit 1 shifted left by that id. For example, slot 6 (viewEffect) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeUiViewModelIsShowFunctionImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiViewModelClearAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateColorfulChooseEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateCanAddReminder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateSelectedDescribeType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeUiViewModelViewEffect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUiViewModelSelectedSchedule((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiViewModelIsShowFunctionImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelIsShowFunctionImg, int fieldId) {
        // Only BR._all, a whole-value change, marks the field dirty. Any other field id returns
        // false, so no rebind is requested.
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
    private boolean onChangeStateColorfulChooseEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateColorfulChooseEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCanAddReminder(androidx.lifecycle.LiveData<java.lang.Boolean> StateCanAddReminder, int fieldId) {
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
    private boolean onChangeUiViewModelSelectedSchedule(androidx.lifecycle.MutableLiveData<java.lang.Float> UiViewModelSelectedSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals, so a concurrent setter cannot swap a value between its
        // null check and its use.
        com.tormenix.bodyscale.ui.fragments.ColorUIViewModel uiViewModel = mUiViewModel;
        com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.ReminderViewModel state = mState;
        com.tormenix.bodyscale.ui.adapter.ReminderAdapter adapter = mAdapter;
        // Defaults apply whenever a source is null. A null uiViewModel leaves isShowFunctionImg
        // false and selectedSchedule 0.0f.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelIsShowFunctionImg = null;
        java.lang.Boolean uiViewModelIsShowFunctionImgGetValue = null;
        boolean uiViewModelIsShowFunctionImgBoolean = false;
        boolean uiViewModelIsShowFunctionImgBooleanFalse = false;
        boolean uiViewModelIsShowFunctionImgBooleanFalse0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelClearAnim = null;
        java.lang.Boolean uiViewModelClearAnimGetValue = null;
        boolean uiViewModelClearAnimBoolean = false;
        boolean ivWeightClearAnim = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uiViewModelViewEffect = null;
        java.lang.Boolean uiViewModelViewEffectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> uiViewModelSelectedSchedule = null;
        float uiViewModelSelectedScheduleFloat = 0.0f;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.bodyscale.ui.view.ChooseColorView.ChooseColorCallback configChooseColorCallback = null;
        android.view.animation.AlphaAnimation configAlphaDecrease = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateColorfulChooseEnable = null;
        java.lang.Boolean stateColorfulChooseEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateCanAddReminder = null;
        java.lang.Boolean stateCanAddReminderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateSelectedDescribeType = null;
        java.lang.Integer stateSelectedDescribeTypeGetValue = null;

        // 0x15d3 is the union of every mask that needs a uiViewModel LiveData. Its bits are 0x1,
        // 0x2, 0x10, 0x40, 0x80, 0x100, 0x400 and 0x1000.
        if ((dirtyFlags & 0x15d3L) != 0) {
            // 0x1593 covers every consumer of isShowFunctionImg, including the describe-type
            // binding driven by 0x10 and 0x400.
            if ((dirtyFlags & 0x1593L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.isShowFunctionImg
                        uiViewModelIsShowFunctionImg = uiViewModel.isShowFunctionImg();
                    }
                    // Re-points slot 0 at the current LiveData, or at null, so a replaced view
                    // model's old LiveData stops triggering this binding.
                    updateLiveDataRegistration(0, uiViewModelIsShowFunctionImg);


                    if (uiViewModelIsShowFunctionImg != null) {
                        // read uiViewModel.isShowFunctionImg.getValue()
                        uiViewModelIsShowFunctionImgGetValue = uiViewModelIsShowFunctionImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.isShowFunctionImg.getValue())
                    uiViewModelIsShowFunctionImgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.isShowFunctionImg.getValue())
                    uiViewModelIsShowFunctionImgBooleanFalse = !uiViewModelIsShowFunctionImgBoolean;
                // ivWeightClearAnim is isShowFunctionImg ? clearAnim : true, so clearAnim is
                // needed only on the true branch. The branch is recorded in the local flags as
                // 0x2000 (true) or 0x4000 (false). Example: flags 0x1 with value true become
                // 0x2001, so the 0x2000 block reads clearAnim even though 0x1102 did not match.
                if ((dirtyFlags & 0x1103L) != 0) {
                    if(uiViewModelIsShowFunctionImgBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The negated flag feeds setTestColorDescribeId and setSelectProAnim.
                if ((dirtyFlags & 0x1591L) != 0) {
                        uiViewModelIsShowFunctionImgBooleanFalse0 = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelIsShowFunctionImgBooleanFalse);
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.clearAnim
                        uiViewModelClearAnim = uiViewModel.getClearAnim();
                    }
                    // Registered in slot 1, so a clearAnim change sets 0x2 and refreshes both
                    // backView and ivWeight.
                    updateLiveDataRegistration(1, uiViewModelClearAnim);


                    if (uiViewModelClearAnim != null) {
                        // read uiViewModel.clearAnim.getValue()
                        uiViewModelClearAnimGetValue = uiViewModelClearAnim.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.clearAnim.getValue())
                    uiViewModelClearAnimBoolean = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnimGetValue);
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.viewEffect
                        uiViewModelViewEffect = uiViewModel.getViewEffect();
                    }
                    updateLiveDataRegistration(6, uiViewModelViewEffect);


                    if (uiViewModelViewEffect != null) {
                        // read uiViewModel.viewEffect.getValue()
                        uiViewModelViewEffectGetValue = uiViewModelViewEffect.getValue();
                    }
            }
            if ((dirtyFlags & 0x1181L) != 0) {

                    if (uiViewModel != null) {
                        // read uiViewModel.selectedSchedule
                        uiViewModelSelectedSchedule = uiViewModel.getSelectedSchedule();
                    }
                    updateLiveDataRegistration(7, uiViewModelSelectedSchedule);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.selectedSchedule.getValue())
                    uiViewModelSelectedScheduleFloat = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelSelectedSchedule != null ? uiViewModelSelectedSchedule.getValue() : null);
            }
        }
        // Config values come from plain getters and are not observed, so they change only through
        // setConfig (0x200) or invalidateAll (0x1000).
        if ((dirtyFlags & 0x1200L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.chooseColorCallback
                    configChooseColorCallback = config.getChooseColorCallback();
                    // read config.alphaDecrease
                    configAlphaDecrease = config.getAlphaDecrease();
                }
        }
        // 0x151d gates the state reads. It includes 0x1 and 0x100 because the describe-type
        // binding also depends on isShowFunctionImg.
        if ((dirtyFlags & 0x151dL) != 0) {
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (state != null) {
                        // read state.colorfulChooseEnable
                        stateColorfulChooseEnable = state.getColorfulChooseEnable();
                    }
                    updateLiveDataRegistration(2, stateColorfulChooseEnable);


                    if (stateColorfulChooseEnable != null) {
                        // read state.colorfulChooseEnable.getValue()
                        stateColorfulChooseEnableGetValue = stateColorfulChooseEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (state != null) {
                        // read state.canAddReminder
                        stateCanAddReminder = state.getCanAddReminder();
                    }
                    updateLiveDataRegistration(3, stateCanAddReminder);


                    if (stateCanAddReminder != null) {
                        // read state.canAddReminder.getValue()
                        stateCanAddReminderGetValue = stateCanAddReminder.getValue();
                    }
            }
            if ((dirtyFlags & 0x1511L) != 0) {

                    if (state != null) {
                        // read state.selectedDescribeType
                        stateSelectedDescribeType = state.getSelectedDescribeType();
                    }
                    updateLiveDataRegistration(4, stateSelectedDescribeType);


                    if (stateSelectedDescribeType != null) {
                        // read state.selectedDescribeType.getValue()
                        stateSelectedDescribeTypeGetValue = stateSelectedDescribeType.getValue();
                    }
            }
        }

        // Lazy clearAnim read for the true branch of ivWeightClearAnim. A null view model or null
        // LiveData yields false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (uiViewModel != null) {
                    // read uiViewModel.clearAnim
                    uiViewModelClearAnim = uiViewModel.getClearAnim();
                }
                updateLiveDataRegistration(1, uiViewModelClearAnim);

                // read androidx.databinding.ViewDataBinding.safeUnbox(uiViewModel.clearAnim.getValue())
                uiViewModelClearAnimBoolean = androidx.databinding.ViewDataBinding.safeUnbox(uiViewModelClearAnim != null ? uiViewModelClearAnim.getValue() : uiViewModelClearAnimGetValue);
        }
        if((dirtyFlags & 0x1103L) != 0) {
            // read isShowFunctionImg ? clearAnim : true
            ivWeightClearAnim = ((uiViewModelIsShowFunctionImgBoolean) ? (uiViewModelClearAnimBoolean) : (true));
        }
        // View writes happen only after all reads. Each write is gated by the mask of the bits its
        // inputs depend on.
        if ((dirtyFlags & 0x1102L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.backView, uiViewModelClearAnimBoolean);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseColorCallback(this.colorView, configChooseColorCallback);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAlphaAnim(this.ivWeight, configAlphaDecrease);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setColorEffect(this.colorView, uiViewModelViewEffectGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseColorEnable(this.colorView, stateColorfulChooseEnableGetValue);
        }
        if ((dirtyFlags & 0x1511L) != 0) {
            // Receives the inverted isShowFunctionImg together with the state's selected describe
            // type, which may be null.
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTestColorDescribeId(this.colorView, uiViewModelIsShowFunctionImgBooleanFalse0, stateSelectedDescribeTypeGetValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // constraintLayout gets the negated flag and ivWeight the raw Boolean, which may be
            // null, so the two show in opposite states.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.constraintLayout, uiViewModelIsShowFunctionImgBooleanFalse);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.ivWeight, uiViewModelIsShowFunctionImgGetValue);
        }
        if ((dirtyFlags & 0x1103L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.clearAllAnim(this.ivWeight, ivWeightClearAnim);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The listeners never change, so they are attached only on a full invalidation
            // (0x1000).
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback80);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback81);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.mboundView8, mCallback82);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The add view's visibility follows canAddReminder. A null state leaves the value
            // null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView8, stateCanAddReminderGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView9, adapter);
        }
        if ((dirtyFlags & 0x1181L) != 0) {
            // Combines the inverted isShowFunctionImg with the selectedSchedule float from the
            // 0x1181 read.
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setSelectProAnim(this.scrollProView, uiViewModelIsShowFunctionImgBooleanFalse0, uiViewModelSelectedScheduleFloat);
        }
        // Runs the title binding's pending work after this binding's own writes, which include
        // setTitle.
        executeBindingsOn(titleFragment);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 (mboundView8) calls addReminder, 2 (mboundView7) calls reminderTime and 1
        // (mboundView4) calls question. Each case reads mConfig once, and a null config makes the
        // click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.addReminder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.reminderTime();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.ReminderFragment.ReminderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.question();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
