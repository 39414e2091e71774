/*
 * Binds the baby-holding weighing dialog's views to a BabyHoldingMeasureViewModel held as state
 * and a BabyHoldingMeasureConfig held as config. Each of the eight LiveData properties read from
 * state owns one observer slot and one dirty bit. onFieldChange sets that bit when the LiveData
 * reports a change, and the setters and invalidateAll set higher bits. executeBindings takes and
 * clears the dirty mask, re-reads only the LiveData whose bit, or the state or full-refresh bit,
 * is set, and pushes text, colors, visibility and the banner page into the views. The close and
 * retry views route clicks through two OnClickListener wrappers back to _internalCallbackOnClick,
 * which calls the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements OnClickListener.Listener so the two click wrappers built in the constructor can hand
 * their source ids back to _internalCallbackOnClick.
 */
public class DialogBabyHoldingMeasureBindingImpl extends DialogBabyHoldingMeasureBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that need a field but carry no binding expression to their slots
        // in the bindings array. They take indices 13 to 17, after the bound views at 0 to 12.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Bit map: 0x1 firstWeightUnit, 0x2 firstWeighWeightValue, 0x4 secondWeighWeightValue, 0x8
     * showRetryCl, 0x10 secondWeightUnit, 0x20 secondWeightHighlight, 0x40 firstWeightHighlight,
     * 0x80 curInStage, 0x100 config, 0x200 state, 0x400 full refresh. It starts as all ones and
     * becomes exactly 0x400 when the constructor calls invalidateAll. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DialogBabyHoldingMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering indices 0 to 17, which the private
        // constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogBabyHoldingMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 tells the base class how many observable field slots to keep. This matches the
        // LiveData slots 0 to 7 used by updateLiveDataRegistration and onFieldChange.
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
        // Clears the tags that mapBindings used to locate the bound views, so they no longer carry
        // layout binding markers.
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
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback96 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Runs after both wrappers exist, because the first executeBindings attaches them under
        // the 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x400 alone. Every mask tested in executeBindings
                // except the config bit includes 0x400, so a full refresh re-reads all eight
                // LiveData and also reattaches the click handlers and padding.
                mDirtyFlags = 1024L;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than config or state, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog.BabyHoldingMeasureConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog.BabyHoldingMeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x100 appears in no mask checked by executeBindings, so a new config changes no
            // view. Config is read only when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x200 is part of every LiveData mask (0x6xx). A new state therefore re-reads all
            // eight LiveData and moves the observers onto the new instance's objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each slot n maps to dirty bit 1 << n.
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
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeStateFirstWeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateFirstWeightUnit, int fieldId) {
        // Only a BR._all notification, which is what a LiveData change delivers, marks the bit.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstWeighWeightValue(androidx.lifecycle.LiveData<java.lang.String> StateFirstWeighWeightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeighWeightValue(androidx.lifecycle.LiveData<java.lang.String> StateSecondWeighWeightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowRetryCl(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowRetryCl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateSecondWeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondWeightHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> StateSecondWeightHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstWeightHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstWeightHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurInStage(androidx.lifecycle.LiveData<java.lang.Integer> StateCurInStage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 drives the banner page and both selection marks.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock. A change that lands while the views
        // update then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from getters
        com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog.BabyHoldingMeasureConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureViewModel state = mState;

        androidx.lifecycle.LiveData<java.lang.String> stateFirstWeightUnit = null;
        java.lang.String stateFirstWeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateFirstWeighWeightValue = null;
        java.lang.String stateFirstWeighWeightValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSecondWeighWeightValue = null;
        java.lang.String stateSecondWeighWeightValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowRetryCl = null;
        java.lang.Boolean stateShowRetryClGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSecondWeightUnit = null;
        java.lang.String stateSecondWeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSecondWeightHighlight = null;
        boolean stateSecondWeightHighlightGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstWeightHighlight = null;
        boolean stateFirstWeightHighlightGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurInStage = null;
        int stateCurInStageGetValue = 0;
        boolean stateCurInStageInt1OrInt2 = false;
        boolean stateCurInStageInt2 = false;
        // The three stage values are traced below the read of curInStage.
        int stateCurInStageNotInt0 = 0;
        int stateFirstWeightHighlightColor_333333Color_c1c1c1 = 0;
        int stateFirstWeightHighlightColor_666666Color_c1c1c1 = 0;
        int stateSecondWeightHighlightColor_333333Color_c1c1c1 = 0;
        int stateSecondWeightHighlightColor_666666Color_c1c1c1 = 0;

        // 0x6ff is every bit except 0x100, so a config-only change skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x601 is the full refresh 0x400, plus the state bit 0x200, plus this slot's bit 0x1.
            // Each later block follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x601L) != 0) {
                // read state.firstWeightUnit
                if (state != null) {
                    stateFirstWeightUnit = state.getFirstWeightUnit();
                }
                // Registration runs even when state is null. The slot then receives a null
                // LiveData and the value stays null.
                updateLiveDataRegistration(0, stateFirstWeightUnit);
                if (stateFirstWeightUnit != null) {
                    stateFirstWeightUnitGetValue = stateFirstWeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read state.firstWeighWeightValue
                if (state != null) {
                    stateFirstWeighWeightValue = state.getFirstWeighWeightValue();
                }
                updateLiveDataRegistration(1, stateFirstWeighWeightValue);
                if (stateFirstWeighWeightValue != null) {
                    stateFirstWeighWeightValueGetValue = stateFirstWeighWeightValue.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read state.secondWeighWeightValue
                if (state != null) {
                    stateSecondWeighWeightValue = state.getSecondWeighWeightValue();
                }
                updateLiveDataRegistration(2, stateSecondWeighWeightValue);
                if (stateSecondWeighWeightValue != null) {
                    stateSecondWeighWeightValueGetValue = stateSecondWeighWeightValue.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read state.showRetryCl
                if (state != null) {
                    stateShowRetryCl = state.getShowRetryCl();
                }
                updateLiveDataRegistration(3, stateShowRetryCl);
                if (stateShowRetryCl != null) {
                    stateShowRetryClGetValue = stateShowRetryCl.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read state.secondWeightUnit
                if (state != null) {
                    stateSecondWeightUnit = state.getSecondWeightUnit();
                }
                updateLiveDataRegistration(4, stateSecondWeightUnit);
                if (stateSecondWeightUnit != null) {
                    stateSecondWeightUnitGetValue = stateSecondWeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read state.secondWeightHighlight
                if (state != null) {
                    stateSecondWeightHighlight = state.getSecondWeightHighlight();
                }
                updateLiveDataRegistration(5, stateSecondWeightHighlight);
                // safeUnbox turns a null LiveData or a null value into false, so every text in
                // this group falls back to color_c1c1c1.
                stateSecondWeightHighlightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateSecondWeightHighlight != null ? stateSecondWeightHighlight.getValue() : null);
                // The title uses the color_666666 variant while unit and value use color_333333.
                // Both drop to color_c1c1c1 when the group is not highlighted.
                stateSecondWeightHighlightColor_333333Color_c1c1c1 = stateSecondWeightHighlightGetValue ? R.color.color_333333 : R.color.color_c1c1c1;
                stateSecondWeightHighlightColor_666666Color_c1c1c1 = stateSecondWeightHighlightGetValue ? R.color.color_666666 : R.color.color_c1c1c1;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read state.firstWeightHighlight
                if (state != null) {
                    stateFirstWeightHighlight = state.getFirstWeightHighlight();
                }
                updateLiveDataRegistration(6, stateFirstWeightHighlight);
                stateFirstWeightHighlightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstWeightHighlight != null ? stateFirstWeightHighlight.getValue() : null);
                stateFirstWeightHighlightColor_333333Color_c1c1c1 = stateFirstWeightHighlightGetValue ? R.color.color_333333 : R.color.color_c1c1c1;
                stateFirstWeightHighlightColor_666666Color_c1c1c1 = stateFirstWeightHighlightGetValue ? R.color.color_666666 : R.color.color_c1c1c1;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read state.curInStage
                if (state != null) {
                    stateCurInStage = state.getCurInStage();
                }
                updateLiveDataRegistration(7, stateCurInStage);
                // A null LiveData or a null value unboxes to 0, so a missing stage behaves as
                // stage 0: banner page 0 and both marks hidden.
                stateCurInStageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateCurInStage != null ? stateCurInStage.getValue() : null);
                // Trace: stage 2 gives Int2 true, Int1OrInt2 true and NotInt0 1, so both marks
                // show on page 1. Stage 1 shows only the first mark on page 1. Stage 3 hides both
                // marks but still selects page 1.
                stateCurInStageInt2 = stateCurInStageGetValue == 2;
                // first selection mark shows once the first weighing is done (stage 1 or 2)
                stateCurInStageInt1OrInt2 = stateCurInStageGetValue == 1 || stateCurInStageInt2;
                // banner page: 0 while in stage 0, 1 afterwards
                stateCurInStageNotInt0 = stateCurInStageGetValue == 0 ? 0 : 1;
            }
        }

        // Now update bindings
        if ((dirtyFlags & 0x680L) != 0) {
            // Each update block uses the same mask as its read block, so a view is written only
            // when its source was re-read in this pass.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setBabyHoldingVpCurItem(this.babyHoldingBanner, stateCurInStageNotInt0);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.babyHoldingMeasureFirstWeighSelIv, stateCurInStageInt1OrInt2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.babyHoldingMeasureSecondWeighSelIv, stateCurInStageInt2);
        }
        // The click handlers and the status bar top and bottom padding are applied only on a full
        // refresh, never on a state or LiveData change.
        if ((dirtyFlags & 0x400L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyHoldingMeasureCloseIv, mCallback96);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyHoldingMeasureRetryCl, mCallback97);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighTitleTv, stateFirstWeightHighlightColor_666666Color_c1c1c1);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighUnitTv, stateFirstWeightHighlightColor_333333Color_c1c1c1);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureFirstWeighValueTv, stateFirstWeightHighlightColor_333333Color_c1c1c1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureFirstWeighUnitTv, stateFirstWeightUnitGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyHoldingMeasureFirstWeighValueTv, stateFirstWeighWeightValueGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Passes the boxed Boolean as read, which is null when state, the LiveData or its
            // value is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.babyHoldingMeasureRetryCl, stateShowRetryClGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighTitleTv, stateSecondWeightHighlightColor_666666Color_c1c1c1);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighUnitTv, stateSecondWeightHighlightColor_333333Color_c1c1c1);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.babyHoldingMeasureSecondWeighValueTv, stateSecondWeightHighlightColor_333333Color_c1c1c1);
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
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog.BabyHoldingMeasureConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // mConfig is read once into a local. While it is null, clicks on both views do nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            // sourceId is the id given to each wrapper in the constructor; any other value falls
            // through and does nothing.
            switch(sourceId) {
                case 1: {
                    config.close();
                    break;
                }
                case 2: {
                    config.retryWeigh();
                    break;
                }
            }
        }
    }
}
