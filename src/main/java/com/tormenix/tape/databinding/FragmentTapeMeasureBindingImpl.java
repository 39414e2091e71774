/*
 * Binds the tape-measure fragment layout to three variables: a TapeMeasureConfig holding
 * callbacks, a TapeMeasureViewModel holding LiveData fields and a TapeHomeViewModel. It pushes
 * their values into the views through binding adapters. Setters and LiveData notifications only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the values whose bits are set and calls only the adapters that depend on
 * them. Clicks on five views go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which forwards them to the current config. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;
import com.tormenix.tape.R;

/**
 * Implementing the callback Listener lets each OnClickListener wrapper hand its source id back to
 * this binding's _internalCallbackOnClick.
 */
public class FragmentTapeMeasureBindingImpl extends FragmentTapeMeasureBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;

        // Holds views that have an id but no binding expression, keyed by id, with the value being
        // their slot in the bindings array. Slots 15 to 18 come after slots 0 to 14, which hold
        // the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_drag_point, 15);
        sViewsWithIds.put(R.id.view_enter, 16);
        sViewsWithIds.put(R.id.view_date, 17);
        sViewsWithIds.put(R.id.cl_fragment_measure, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTapeMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18, which includes the
        // highest slot, 18, given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTapeMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observer slots. It matches the ids 0 to 9 used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tormenix.tape.ui.view.SelectLengthWithGoalView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.tormenix.tape.ui.view.EndEditTipText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.tormenix.tape.ui.view.TapeMeasureGuideView) bindings[8]
            );
        // Tags are cleared after mapBindings has used them to find the views, so the views keep no
        // leftover layout tag.
        this.clFragmentContent.setTag(null);
        this.clFragmentTitle.setTag(null);
        this.imageView.setTag(null);
        this.llFragmentMeasure.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        // This view keeps the tag "dragPoint" instead of being cleared, so
        // findViewWithTag("dragPoint") on an ancestor can still locate it.
        this.mboundView4.setTag("dragPoint");
        this.slwgFragment.setTag(null);
        this.tvFragmentDate.setTag(null);
        this.tvFragmentName.setTag(null);
        this.tvFragmentTitle.setTag(null);
        this.tvSave.setTag(null);
        this.vpFragmentGuide.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.tormenix.tape.generated.callback.OnClickListener(this, 4);
        // Each wrapper carries a fixed source id from 1 to 5 that _internalCallbackOnClick
        // switches on. For example, mCallback7 has id 5, is set on tvSave in executeBindings, and
        // so a tap there ends in config.confirm().
        mCallback5 = new com.tormenix.tape.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tormenix.tape.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.tormenix.tape.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and
        // evaluates every expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13, full rebind. Assigning it instead of ORing drops no work,
                // because each block in executeBindings tests a mask that contains 0x2000, or a
                // bit derived from such a mask.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            // The cast throws ClassCastException if the object is not a TapeMeasureConfig.
            setConfig((com.tormenix.tape.ui.fragment.TapeMeasureFragment.TapeMeasureConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.tape.ui.viewmodel.TapeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the rebind always reads the new config. Flag
     * 10 (0x400) only re-runs the blocks tested against 0x2400, which re-read the four config
     * callbacks and reapply them.
     */
    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.TapeMeasureFragment.TapeMeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every state mask, from 0x2801 through 0x2a00. Replacing the view model
     * therefore re-reads all nine state LiveData fields and moves each observer slot to the new
     * model's LiveData.
     */
    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only matches the 0x3040 mask, so a new avm re-reads userSelectedTime and
     * re-registers slot 6, and nothing else.
     */
    public void setAvm(@Nullable com.tormenix.tape.ui.viewmodel.TapeHomeViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateDeviceConnectState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateEditTextInfo((androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.EditTextInfo>) object, fieldId);
            case 2 :
                return onChangeStateNeedClearInputFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateSelectLengthConfig((androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectLengthWithGoalConfig>) object, fieldId);
            case 4 :
                return onChangeStateShowDragPoint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateDialogTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAvmUserSelectedTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeStateGuideState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateMeasureGuideInfoList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.view.TapeMeasureGuideInfo>>) object, fieldId);
            case 9 :
                return onChangeStateBottomMarginValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, which marks bit 0x1 (slot 0). Any other
     * fieldId is ignored and reports no change. The nine handlers below follow the same pattern,
     * with slot n setting bit 1<<n.
     */
    private boolean onChangeStateDeviceConnectState(androidx.lifecycle.LiveData<java.lang.Boolean> StateDeviceConnectState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditTextInfo(androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.EditTextInfo> StateEditTextInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNeedClearInputFocus(androidx.lifecycle.LiveData<java.lang.Boolean> StateNeedClearInputFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectLengthConfig(androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectLengthWithGoalConfig> StateSelectLengthConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowDragPoint(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowDragPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDialogTitle(androidx.lifecycle.LiveData<java.lang.String> StateDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 belongs to avm rather than state, which is why the state masks skip bit 0x40 and only
     * 0x3040 includes it.
     */
    private boolean onChangeAvmUserSelectedTime(androidx.lifecycle.LiveData<java.lang.Long> AvmUserSelectedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGuideState(androidx.lifecycle.LiveData<java.lang.Boolean> StateGuideState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMeasureGuideInfoList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.view.TapeMeasureGuideInfo>> StateMeasureGuideInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomMarginValue(androidx.lifecycle.LiveData<java.lang.Integer> StateBottomMarginValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags in one locked step means a change that
            // arrives during the pass sets fresh bits and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tormenix.tape.ui.view.TapeMeasureGuideInfo> guideDataList = null;
        java.lang.Boolean stateDeviceConnectStateInput = null;
        androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.SelectLengthWithGoalConfig> stateSelectLengthConfig = null;
        com.tormenix.tape.ui.view.SelectLengthWithGoalConfig stateSelectLengthConfigInput = null;
        com.tormenix.tape.ui.view.EditTextInfo stateEditTextInfoInput = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.tape.ui.view.TapeMeasureGuideInfo>> stateMeasureGuideInfoList = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDialogTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateDeviceConnectState = null;
        java.lang.String stateDialogTitleInput = null;
        // The three variables are read once into locals, so a setter running mid-pass cannot mix
        // the old and new objects within one pass.
        com.tormenix.tape.ui.fragment.TapeMeasureFragment.TapeMeasureConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Long> avmUserSelectedTime = null;
        java.lang.Boolean stateShowDragPointInput = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBottomMarginValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateGuideState = null;
        java.lang.Long avmUserSelectedTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowDragPoint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNeedClearInputFocus = null;
        kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> configLengthChangeCallback = null;
        java.lang.Integer stateBottomMarginValueInput = null;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback configCallback = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> configClickListener = null;
        java.lang.Boolean stateNeedClearInputFocusInput = null;
        com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel state = mState;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> configOnTextChangeCallback = null;
        java.lang.Boolean viewVisibleGuideVisible = null;
        com.tormenix.tape.ui.viewmodel.TapeHomeViewModel avm = mAvm;
        java.lang.Boolean stateGuideStateInput = null;
        boolean guideDataListEmpty = false;
        boolean guideDataListNotEmpty = false;
        androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.EditTextInfo> stateEditTextInfo = null;

        // 0x2bbf covers bits 0 to 5, 7, 8 and 9 (the state fields), 11 (state) and 13 (full
        // rebind). A change that touches only config or avm skips all state reads.
        if ((dirtyFlags & 0x2bbfL) != 0) {
            // 0x2801 is full rebind, state or deviceConnectState. For example, a new emission sets
            // only 0x1 and still enters this block.
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (state != null) {
                        // read state.getDeviceConnectState()
                        stateDeviceConnectState = state.getDeviceConnectState();
                    }
                // Registration runs even when state is null. The slot then receives null, which
                // drops any earlier observation held in slot 0.
                updateLiveDataRegistration(0, stateDeviceConnectState);


                // The LiveData may hold no value yet, in which case the adapters below receive
                // null.
                if (stateDeviceConnectState != null) {
                    // read state.getDeviceConnectState().getValue()
                    stateDeviceConnectStateInput = stateDeviceConnectState.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (state != null) {
                        // read state.getEditTextInfo()
                        stateEditTextInfo = state.getEditTextInfo();
                    }
                updateLiveDataRegistration(1, stateEditTextInfo);


                if (stateEditTextInfo != null) {
                    // read state.getEditTextInfo().getValue()
                    stateEditTextInfoInput = stateEditTextInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (state != null) {
                        // read state.getNeedClearInputFocus()
                        stateNeedClearInputFocus = state.getNeedClearInputFocus();
                    }
                updateLiveDataRegistration(2, stateNeedClearInputFocus);


                if (stateNeedClearInputFocus != null) {
                    // read state.getNeedClearInputFocus().getValue()
                    stateNeedClearInputFocusInput = stateNeedClearInputFocus.getValue();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (state != null) {
                        // read state.getSelectLengthConfig()
                        stateSelectLengthConfig = state.getSelectLengthConfig();
                    }
                updateLiveDataRegistration(3, stateSelectLengthConfig);


                if (stateSelectLengthConfig != null) {
                    // read state.getSelectLengthConfig().getValue()
                    stateSelectLengthConfigInput = stateSelectLengthConfig.getValue();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (state != null) {
                        // read state.getShowDragPoint()
                        stateShowDragPoint = state.getShowDragPoint();
                    }
                updateLiveDataRegistration(4, stateShowDragPoint);


                if (stateShowDragPoint != null) {
                    // read state.getShowDragPoint().getValue()
                    stateShowDragPointInput = stateShowDragPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (state != null) {
                        // read state.getDialogTitle()
                        stateDialogTitle = state.getDialogTitle();
                    }
                updateLiveDataRegistration(5, stateDialogTitle);


                if (stateDialogTitle != null) {
                    // read state.getDialogTitle().getValue()
                    stateDialogTitleInput = stateDialogTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (state != null) {
                        // read state.getGuideState()
                        stateGuideState = state.getGuideState();
                    }
                updateLiveDataRegistration(7, stateGuideState);


                if (stateGuideState != null) {
                    // read state.getGuideState().getValue()
                    stateGuideStateInput = stateGuideState.getValue();
                }
            }
            // 0x2980 also includes the guideState bit 0x80, because the guide visibility computed
            // below depends on both the list and the guide state.
            if ((dirtyFlags & 0x2980L) != 0) {
                    if (state != null) {
                        // read state.getMeasureGuideInfoList()
                        stateMeasureGuideInfoList = state.getMeasureGuideInfoList();
                    }
                updateLiveDataRegistration(8, stateMeasureGuideInfoList);


                if (stateMeasureGuideInfoList != null) {
                    // read state.getMeasureGuideInfoList().getValue()
                    guideDataList = stateMeasureGuideInfoList.getValue();
                }
                // A null list leaves guideDataListEmpty false, so it counts as not empty here, and
                // the visibility then follows the guide state.
                if (guideDataList != null) {
                    // read state.getMeasureGuideInfoList().getValue().isEmpty()
                    guideDataListEmpty = guideDataList.isEmpty();
                }
                guideDataListNotEmpty = !guideDataListEmpty;
            // Flags 14 and 15 are set only on the local copy. They choose whether the 0x8000 block
            // below re-reads the guide state for this pass.
            if((dirtyFlags & 0x2980L) != 0) {
                if(guideDataListNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (state != null) {
                        // read state.getBottomMarginValue()
                        stateBottomMarginValue = state.getBottomMarginValue();
                    }
                updateLiveDataRegistration(9, stateBottomMarginValue);


                if (stateBottomMarginValue != null) {
                    // read state.getBottomMarginValue().getValue()
                    stateBottomMarginValueInput = stateBottomMarginValue.getValue();
                }
            }
        }
        // 0x3040 is full rebind, avm or userSelectedTime.
        if ((dirtyFlags & 0x3040L) != 0) {
                if (avm != null) {
                    // read avm.getUserSelectedTime()
                    avmUserSelectedTime = avm.getUserSelectedTime();
                }
            updateLiveDataRegistration(6, avmUserSelectedTime);


                if (avmUserSelectedTime != null) {
                    // read avm.getUserSelectedTime().getValue()
                    avmUserSelectedTimeGetValue = avmUserSelectedTime.getValue();
                }
        }
        // the guide list is not empty, so the guide state decides the guide visibility
        if ((dirtyFlags & 0x8000L) != 0) {
                // This read is needed when only the list bit 0x100 changed. In that case the
                // 0x2880 block above did not run and stateGuideStateInput is still null. For
                // example, dirty 0x100 with a one-item list sets 0x8000, and the guide state is
                // read here.
                if (state != null) {
                    // read state.getGuideState()
                    stateGuideState = state.getGuideState();
                }
            updateLiveDataRegistration(7, stateGuideState);


                if (stateGuideState != null) {
                    // read state.getGuideState().getValue()
                    stateGuideStateInput = stateGuideState.getValue();
                }
        }
        // With a non-empty list and a guide-state value of true, the result is true. With a null
        // guide state, safeUnbox yields false. An empty list always gives false.
        if ((dirtyFlags & 0x2980L) != 0) {
            // read !state.getMeasureGuideInfoList().getValue().isEmpty() ? state.getGuideState().getValue() : false
            viewVisibleGuideVisible = guideDataListNotEmpty ? androidx.databinding.ViewDataBinding.safeUnbox(stateGuideStateInput) : false;
        }

        // 0x2400 is full rebind or config.
        if ((dirtyFlags & 0x2400L) != 0) {
                // A null config leaves all four callbacks null, and the adapters below receive
                // those nulls.
                if (config != null) {
                    // read config.getLengthChangeCallback()
                    configLengthChangeCallback = config.getLengthChangeCallback();
                    // read config.getOnTextChangeCallback()
                    configOnTextChangeCallback = config.getOnTextChangeCallback();
                    // read config.getClickListener()
                    configClickListener = config.getClickListener();
                    // read config.getCallback()
                    configCallback = config.getCallback();
                }
        }
        // Listeners and the bottom-sheet setup depend on no variable, so they are applied only on
        // a full rebind, which means the first bind or invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.clFragmentTitle.setOnClickListener(mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.llFragmentMeasure, mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
            com.tormenix.module.binding_adapter.BottomSheetBehaviorBindingAdapter.setBottomSheetBehaviorState(this.mboundView2, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentDate, mCallback6);
            this.tvSave.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // This runs only on 0x2880, so a list-only change re-reads the guide state for
            // visibility but does not re-apply the arrow.
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setArrowDirection(this.imageView, stateGuideStateInput);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // The image is hidden only for a list that exists and is empty. A null list does not
            // hide it.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.imageView, guideDataListEmpty);
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setTapeMeasureGuideData(this.vpFragmentGuide, guideDataList);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // One connection value drives two views through different adapters, so their
            // visibility changes together whenever flag 0 or state changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewInVisibleByValue(this.mboundView11, stateDeviceConnectStateInput);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView13, stateDeviceConnectStateInput);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            com.tormenix.module.binding_adapter.BottomSheetBehaviorBindingAdapter.setBottomSheetBehaviorCallback(this.mboundView2, configCallback);
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setClickListener(this.slwgFragment, configClickListener);
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setValueChange(this.slwgFragment, configLengthChangeCallback);
            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setTextChangeCallback(this.tvFragmentName, configOnTextChangeCallback);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingBottom(this.mboundView2, stateBottomMarginValueInput);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView4, stateShowDragPointInput);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setSelectLengthWithGoalConfig(this.slwgFragment, stateSelectLengthConfigInput);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The date is reapplied both when avm is replaced and when its selected time emits,
            // because 0x3040 holds both bits.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTimestampOrNow(this.tvFragmentDate, avmUserSelectedTimeGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.clearInputFocus(this.tvFragmentName, stateNeedClearInputFocusInput);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setEditTextInfo(this.tvFragmentName, stateEditTextInfoInput);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentTitle, stateDialogTitleInput);
        }
        if ((dirtyFlags & 0x2980L) != 0) {

            // Runs under 0x2980, so either a list change or a guide-state change updates the guide
            // visibility computed above.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.vpFragmentGuide, viewVisibleGuideVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.tape.ui.fragment.TapeMeasureFragment.TapeMeasureConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Clicks that arrive while config is null do nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            // The source ids come from the wrappers built in the constructor: 1 is mboundView1, 2
            // is llFragmentMeasure, 3 is clFragmentTitle, 4 is tvFragmentDate and 5 is tvSave. An
            // id outside 1 to 5 matches no case and is ignored.
            switch (sourceId) {
                case 1:
                    config.outSideClick();
                    break;
                case 2:
                    config.hideKeyboard();
                    break;
                case 3:
                    config.changeGuideState();
                    break;
                case 4:
                    config.routeSelectDate();
                    break;
                case 5:
                    config.confirm();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.deviceConnectState
        flag 1 (0x2L): state.editTextInfo
        flag 2 (0x4L): state.needClearInputFocus
        flag 3 (0x8L): state.selectLengthConfig
        flag 4 (0x10L): state.showDragPoint
        flag 5 (0x20L): state.dialogTitle
        flag 6 (0x40L): avm.userSelectedTime
        flag 7 (0x80L): state.guideState
        flag 8 (0x100L): state.measureGuideInfoList
        flag 9 (0x200L): state.bottomMarginValue
        flag 10 (0x400L): config
        flag 11 (0x800L): state
        flag 12 (0x1000L): avm
        flag 13 (0x2000L): full rebind
        flag 14 (0x4000L): state.measureGuideInfoList.getValue().isEmpty()
        flag 15 (0x8000L): !state.measureGuideInfoList.getValue().isEmpty() ? state.guideState.getValue() : false
    flag mapping end*/
}
