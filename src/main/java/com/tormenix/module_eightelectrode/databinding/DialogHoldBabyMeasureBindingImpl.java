/*
 * Binds the hold-baby weighing dialog layout to a HoldBabyMeasureViewModel (the state variable)
 * and a HoldBabyMeasureConfig (the config variable). The binding observes eight LiveData fields on
 * the view model, and each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, reads only the LiveData whose bits are set, works out text
 * colours, tick-icon visibility and the banner page, and pushes them to the views through binding
 * adapters. Taps on the close icon and the retry area reach _internalCallbackOnClick as ids 1 and
 * 2 and are passed on to whichever config is set at that moment.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class DialogHoldBabyMeasureBindingImpl extends DialogHoldBabyMeasureBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Always null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five views that are found by resource id to their slots 13 to 17 in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baby_holding_measure_title_tv, 13);
        sViewsWithIds.put(R.id.baby_holding_measure_first_weigh_view, 14);
        sViewsWithIds.put(R.id.baby_holding_measure_second_weigh_view, 15);
        sViewsWithIds.put(R.id.baby_holding_measure_retry_iv, 16);
        sViewsWithIds.put(R.id.baby_holding_measure_retry_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that gets the bottom padding adapter; mboundView0 is the root and gets the
     * top one.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Listener for the close icon; it reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Listener for the retry area; it reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // one bit per live data field, variable and derived value that needs rebinding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHoldBabyMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array. Slots 13 to 17 come from the id table above, and the
        // other slots come from the layout's binding tags, which the constructor clears
        // afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogHoldBabyMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange and
        // the registration indices in executeBindings. The slot order here must match the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 8
            , (com.tormenix.common.ui.customize.banner.baby_holding_banner.BabyHoldingBannerViewPager) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.babyHoldingBanner.setTag(null);
        this.babyHoldingMeasureCloseIv.setTag(null);
        this.babyHoldingMeasureFirstWeighSelIv.setTag(null);
        this.babyHoldingMeasureFirstWeighTitleTv.setTag(null);
        this.babyHoldingMeasureFirstWeighUnitTv.setTag(null);
        this.babyHoldingMeasureFirstWeighValueTv.setTag(null);
        this.babyHoldingMeasureRetryCl.setTag(null);
        this.babyHoldingMeasureSecondWeighSelIv.setTag(null);
        this.babyHoldingMeasureSecondWeighTitleTv.setTag(null);
        this.babyHoldingMeasureSecondWeighUnitTv.setTag(null);
        this.babyHoldingMeasureSecondWeighValueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Source id 2 sends taps to retryWeigh, and id 1 above sends them to close. The ids must
        // match the cases in _internalCallbackOnClick.
        mCallback60 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 is in every mask that executeBindings tests,
                // so this one bit makes every view update run. It is also the only bit that runs
                // the listener and padding block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the bits set by this class are in mDirtyFlags. The higher branch bits live only in
        // executeBindings' local copy, so they never make this report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than config and state, so the caller can tell
        // that this layout does not use the variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.dialogfragment.HoldBabyMeasureDialog.HoldBabyMeasureConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.dialogfragment.HoldBabyMeasureDialog.HoldBabyMeasureConfig Config) {
        // Bit 0x100 is not in any view mask, so a new config changes no view. Clicks read mConfig
        // when they fire, so the new config takes effect from the next tap.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureViewModel State) {
        // Bit 0x200 is in all eight state masks, so swapping the view model re-reads every
        // LiveData and moves every observer to the new model's fields.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstWeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateFirstWeighWeightValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSecondWeighWeightValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateShowRetryCl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateSecondWeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateSecondWeightHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateFirstWeightHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateCurInStage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstWeightUnit(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        // The LiveData observer reports changes as BR._all. Any other field id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstWeighWeightValue(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeighWeightValue(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowRetryCl(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeightUnit(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeightHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstWeightHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds three outputs at once: the banner page and both tick icons.
     */
    private boolean onChangeStateCurInStage(androidx.lifecycle.LiveData<java.lang.Integer> State, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFirstWeightUnitGetValue = null;
        java.lang.String stateFirstWeighWeightValueGetValue = null;
        java.lang.String stateSecondWeighWeightValueGetValue = null;
        java.lang.Boolean stateShowRetryClGetValue = null;
        java.lang.String stateSecondWeightUnitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateSecondWeightHighlightGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateFirstWeightHighlightGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateCurInStageGetValue = 0;
        boolean curInStageEquals0 = false;
        boolean curInStageEquals1 = false;
        boolean curInStageEquals2 = false;
        int bannerCurItem = 0;
        boolean firstWeighSelVisible = false;
        int color333333 = 0;
        int color666666 = 0;
        int colorC1c1c1 = 0;
        int firstWeighTitleTextColor = 0;
        int firstWeighValueTextColor = 0;
        int secondWeighTitleTextColor = 0;
        int secondWeighValueTextColor = 0;
        com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureViewModel state = mState;

        // 0x6ff covers full invalidation (0x400), a new view model (0x200) and the eight field
        // bits. It leaves out config (0x100), which no view reads.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateFirstWeightUnit = null;
                if (state != null) {
                    // read state.firstWeightUnit
                    stateFirstWeightUnit = state.getFirstWeightUnit();
                }
                // Moves observer slot 0 onto this LiveData, or drops it when the view model or
                // field is null. Later emissions then come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, stateFirstWeightUnit);

                // With no LiveData the text stays null and is passed as null to setTextContent.
                if (stateFirstWeightUnit != null) {
                    // read state.firstWeightUnit.getValue()
                    stateFirstWeightUnitGetValue = stateFirstWeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateFirstWeighWeightValue = null;
                if (state != null) {
                    // read state.firstWeighWeightValue
                    stateFirstWeighWeightValue = state.getFirstWeighWeightValue();
                }
                // Slot 1 must match case 1 in onFieldChange; the same pairing holds for slots 2 to
                // 7 below.
                updateLiveDataRegistration(1, stateFirstWeighWeightValue);

                if (stateFirstWeighWeightValue != null) {
                    // read state.firstWeighWeightValue.getValue()
                    stateFirstWeighWeightValueGetValue = stateFirstWeighWeightValue.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateSecondWeighWeightValue = null;
                if (state != null) {
                    // read state.secondWeighWeightValue
                    stateSecondWeighWeightValue = state.getSecondWeighWeightValue();
                }
                updateLiveDataRegistration(2, stateSecondWeighWeightValue);

                if (stateSecondWeighWeightValue != null) {
                    // read state.secondWeighWeightValue.getValue()
                    stateSecondWeighWeightValueGetValue = stateSecondWeighWeightValue.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateShowRetryCl = null;
                if (state != null) {
                    // read state.showRetryCl
                    stateShowRetryCl = state.getShowRetryCl();
                }
                // The Boolean is kept boxed, so a null value reaches setViewShow as null.
                updateLiveDataRegistration(3, stateShowRetryCl);

                if (stateShowRetryCl != null) {
                    // read state.showRetryCl.getValue()
                    stateShowRetryClGetValue = stateShowRetryCl.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateSecondWeightUnit = null;
                if (state != null) {
                    // read state.secondWeightUnit
                    stateSecondWeightUnit = state.getSecondWeightUnit();
                }
                updateLiveDataRegistration(4, stateSecondWeightUnit);

                if (stateSecondWeightUnit != null) {
                    // read state.secondWeightUnit.getValue()
                    stateSecondWeightUnitGetValue = stateSecondWeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateSecondWeightHighlight = null;
                if (state != null) {
                    // read state.secondWeightHighlight
                    stateSecondWeightHighlight = state.getSecondWeightHighlight();
                }
                updateLiveDataRegistration(5, stateSecondWeightHighlight);

                // read safe unbox state.secondWeightHighlight.getValue()
                androidxDatabindingViewDataBindingSafeUnboxStateSecondWeightHighlightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateSecondWeightHighlight != null ? stateSecondWeightHighlight.getValue() : null);
                // Records which branch was taken in the local flags. True sets 0x40000 and
                // 0x400000, which select the 666666 and 333333 colours below. False sets 0x20000
                // and 0x200000, which select c1c1c1.
                if((dirtyFlags & 0x620L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateSecondWeightHighlightGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstWeightHighlight = null;
                if (state != null) {
                    // read state.firstWeightHighlight
                    stateFirstWeightHighlight = state.getFirstWeightHighlight();
                }
                // Slot 6 watches the first highlight; its bit 0x40 gates the first weighing's
                // three text colours.
                updateLiveDataRegistration(6, stateFirstWeightHighlight);

                // read safe unbox state.firstWeightHighlight.getValue()
                androidxDatabindingViewDataBindingSafeUnboxStateFirstWeightHighlightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstWeightHighlight != null ? stateFirstWeightHighlight.getValue() : null);
                // True sets 0x1000 and 0x10000, which load the 666666 and 333333 colours. False
                // sets 0x800 and 0x8000, which load c1c1c1.
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateFirstWeightHighlightGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> stateCurInStage = null;
                if (state != null) {
                    // read state.curInStage
                    stateCurInStage = state.getCurInStage();
                }
                updateLiveDataRegistration(7, stateCurInStage);

                // read safe unbox state.curInStage.getValue()
                androidxDatabindingViewDataBindingSafeUnboxStateCurInStageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateCurInStage != null ? stateCurInStage.getValue() : null);

                // safeUnbox turns a missing stage or a null value into 0, so an unset stage
                // behaves like stage 0.
                curInStageEquals0 = androidxDatabindingViewDataBindingSafeUnboxStateCurInStageGetValue == 0;
                curInStageEquals1 = androidxDatabindingViewDataBindingSafeUnboxStateCurInStageGetValue == 1;
                curInStageEquals2 = androidxDatabindingViewDataBindingSafeUnboxStateCurInStageGetValue == 2;
                if((dirtyFlags & 0x680L) != 0) {
                    if(curInStageEquals0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(curInStageEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // stage 0 shows the first banner page, any later stage the second
                bannerCurItem = curInStageEquals0 ? 0 : 1;
            }
        }

        // Reuses the stage comparisons computed above under the same 0x680 mask, so they are
        // current whenever this runs.
        if ((dirtyFlags & 0x680L) != 0) {
                // the first weighing is marked as done from stage 1 on
                firstWeighSelVisible = curInStageEquals1 || curInStageEquals2;
        }
        // Each colour is loaded only when a branch bit needs it. With first highlight true, bit
        // 0x10000 selects 333333 here and 0x1000 selects 666666 below; with it false, bit 0x800 or
        // 0x8000 selects c1c1c1.
        if ((dirtyFlags & 0x410000L) != 0) {
                color333333 = R.color.color_333333;
        }
        if ((dirtyFlags & 0x41000L) != 0) {
                color666666 = R.color.color_666666;
        }
        if ((dirtyFlags & 0x228800L) != 0) {
                colorC1c1c1 = R.color.color_c1c1c1;
        }
        // For example, with firstWeightHighlight true the title gets color666666 and the unit and
        // value get color333333. With it false or null, all three get colorC1c1c1.
        if ((dirtyFlags & 0x640L) != 0) {
                // read state.firstWeightHighlight.getValue() ? @color/color_666666 : @color/color_c1c1c1
                firstWeighTitleTextColor = androidxDatabindingViewDataBindingSafeUnboxStateFirstWeightHighlightGetValue ? color666666 : colorC1c1c1;
                // read state.firstWeightHighlight.getValue() ? @color/color_333333 : @color/color_c1c1c1
                firstWeighValueTextColor = androidxDatabindingViewDataBindingSafeUnboxStateFirstWeightHighlightGetValue ? color333333 : colorC1c1c1;
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // read state.secondWeightHighlight.getValue() ? @color/color_666666 : @color/color_c1c1c1
                secondWeighTitleTextColor = androidxDatabindingViewDataBindingSafeUnboxStateSecondWeightHighlightGetValue ? color666666 : colorC1c1c1;
                // read state.secondWeightHighlight.getValue() ? @color/color_333333 : @color/color_c1c1c1
                secondWeighValueTextColor = androidxDatabindingViewDataBindingSafeUnboxStateSecondWeightHighlightGetValue ? color333333 : colorC1c1c1;
        }

        // Worked stages: 0 gives banner page 0 and hides both ticks. 1 gives page 1 with only the
        // first tick. 2 gives page 1 with both ticks. Any other value gives page 1 with no ticks.
        if ((dirtyFlags & 0x680L) != 0) {
                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBabyHoldingVpCurItem(this.babyHoldingBanner, bannerCurItem);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.babyHoldingMeasureFirstWeighSelIv, firstWeighSelVisible);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.babyHoldingMeasureSecondWeighSelIv, curInStageEquals2);
        }
        // This block runs only when the 0x400 bit is set, so the click listeners and status-bar
        // padding are applied once per invalidateAll and not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyHoldingMeasureCloseIv, mCallback59);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyHoldingMeasureRetryCl, mCallback60);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // The unit and value views share the value colour; only the title uses the
                // separate title colour.
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighTitleTv, firstWeighTitleTextColor);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighUnitTv, firstWeighValueTextColor);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighValueTv, firstWeighValueTextColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureFirstWeighUnitTv, stateFirstWeightUnitGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureFirstWeighValueTv, stateFirstWeighWeightValueGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                // Shows or hides the retry area from the possibly null Boolean read from
                // showRetryCl.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.babyHoldingMeasureRetryCl, stateShowRetryClGetValue);
        }
        // Same colour rule as the first weighing, driven by secondWeightHighlight and bit 0x20.
        if ((dirtyFlags & 0x620L) != 0) {
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighTitleTv, secondWeighTitleTextColor);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighUnitTv, secondWeighValueTextColor);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighValueTv, secondWeighValueTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureSecondWeighUnitTv, stateSecondWeightUnitGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureSecondWeighValueTv, stateSecondWeighWeightValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read once per tap. If no config is set, both cases do nothing.
        com.tormenix.module_eightelectrode.ui.dialogfragment.HoldBabyMeasureDialog.HoldBabyMeasureConfig config = mConfig;


        // 1: close button, 2: retry area
        switch(sourceId) {
            // Source id 1 comes from mCallback59, the close icon.
            case 1: {
                if ((config) != null) {
                    config.close();
                }
                break;
            }
            // Source id 2 comes from mCallback60, the retry area.
            case 2: {
                if ((config) != null) {
                    config.retryWeigh();
                }
                break;
            }
        }
    }
}
