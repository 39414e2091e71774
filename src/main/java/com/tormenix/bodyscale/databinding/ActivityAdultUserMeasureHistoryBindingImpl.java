/*
 * Binds the adult measurement history screen, feeding a config, a view model and a list adapter
 * into an included title bar, a RecyclerView, llBottom and two text views. Setters and LiveData
 * observers OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits, then reads and applies only the values those bits cover. The view model's current
 * mode decides whether llBottom shows and, together with the checked item count, whether
 * mboundView4 is enabled; the view model also supplies its text. Clicks on mboundView3 and
 * mboundView4 come back through _internalCallbackOnClick, which calls cancel or confirm on the
 * current config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

/**
 * Implements the callback Listener so the two OnClickListener objects made in the constructor can
 * route clicks back here by numeric id.
 */
public class ActivityAdultUserMeasureHistoryBindingImpl extends ActivityAdultUserMeasureHistoryBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots, indices 0 to 5; slot 5 holds the include_multiple_title binding
        // nested under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_multiple_title"},
                new int[]{5},
                new int[]{com.tormenix.common.R.layout.include_multiple_title});
        // With no id-only lookups, every view field is taken from the array that mapBindings
        // fills.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only a click handler is bound here; its click ends in config.cancel().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Its click ends in config.confirm(), and its text and enabled state follow the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    /**
     * Bit map: 0x1 btnText, 0x2 title bar, 0x4 checked count, 0x8 current mode, 0x10 config, 0x20
     * state, 0x80 adapter, 0x100 full rebind; 0x200 and 0x400 live only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdultUserMeasureHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views of root into a six-slot array shaped by sIncludes,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAdultUserMeasureHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching onFieldChange ids 0 to 3; slots 2, 1
        // and 5 become llBottom, measureUserHistoryDataRv and the title bar binding.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.tormenix.common.databinding.IncludeMultipleTitleBinding) bindings[5]
        );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        // Attaches the included title bar to this binding as its container.
        setContainedBinding(this.measureUserHistoryTitleBar);
        setRootTag(root);
        // listeners
        mCallback94 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for
        // mboundView3 (cancel), 2 for mboundView4 (confirm).
        mCallback95 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before this, because the first pass hands them to the views
        // under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since 0x100 is part of every mask tested
            // against the raw flags in executeBindings.
            mDirtyFlags = 0x100L;
        }
        // The include keeps its own flags, so it needs its own invalidation.
        measureUserHistoryTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because its bindings run from this class's
        // executeBindings.
        if (measureUserHistoryTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((com.tormenix.module.enums.ModeState) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.history.adapter.AdultUserMeasureHistoryAdapter) variable);
        }
        else {
            // An id other than config, state, modeState or adapter returns false, telling the
            // caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 makes the next pass rebuild the title bar's title from
            // config.getMulTitleBean().
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 makes the next pass re-read all three view-model LiveData, re-register their
            // observers and recompute llBottom visibility, button text and enablement.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setModeState(@Nullable com.tormenix.module.enums.ModeState ModeState) {
        this.mModeState = ModeState;
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.history.adapter.AdultUserMeasureHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 falls under mask 0x180, which reattaches the adapter to the RecyclerView.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measureUserHistoryTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings: 0 btnText, 2
        // checked count, 3 current mode; 1 is the included title bar, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeasureUserHistoryTitleBar((com.tormenix.common.databinding.IncludeMultipleTitleBinding) object, fieldId);
            case 2 :
                return onChangeStateCurrentCheckDataSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateCurrentState((androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBtnText(androidx.lifecycle.LiveData<java.lang.String> StateBtnText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureUserHistoryTitleBar(com.tormenix.common.databinding.IncludeMultipleTitleBinding MeasureUserHistoryTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentCheckDataSize(androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentCheckDataSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A count change falls under mask 0x12c, so the mode is re-read first to pick
                    // which enable rule applies.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentState(androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState> StateCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls under masks 0x12c and 0x128, refreshing both the enable rule and
                    // llBottom visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateBtnTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBtnText = null;
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // values.
        com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentCheckDataSize = null;
        com.tormenix.module.enums.ModeState stateCurrentStateGetValue = null;
        com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState> stateCurrentState = null;
        com.tormenix.bodyscale.ui.history.adapter.AdultUserMeasureHistoryAdapter adapter = mAdapter;
        java.lang.Integer stateCurrentCheckDataSizeGetValue = null;
        boolean stateCurrentStateModeStateDelete = false;
        int stateCurrentCheckDataSizeUnboxed = 0;
        com.tormenix.database.api.bean.TitleMulBean configMulTitleBean = null;
        boolean llBottomVisible = false;
        boolean deleteConfirmEnable = false;
        boolean otherConfirmEnable = false;
        boolean mboundView4Enable = false;

        if ((dirtyFlags & 0x110L) != 0) {
                if (config != null) {
                    configMulTitleBean = config.getMulTitleBean();
                }
        }
        // 0x12d is the union of the btnText mask 0x121 and the mode mask 0x12c, so this block runs
        // if either needs work.
        if ((dirtyFlags & 0x12dL) != 0) {
                if ((dirtyFlags & 0x121L) != 0) {
                        if (state != null) {
                            stateBtnText = state.getBtnText();
                        }
                        // Called even when state is null, so the observed LiveData always tracks
                        // the current view model.
                        updateLiveDataRegistration(0, stateBtnText);

                        if (stateBtnText != null) {
                            stateBtnTextGetValue = stateBtnText.getValue();
                        }
                }
                if ((dirtyFlags & 0x12cL) != 0) {
                        if (state != null) {
                            stateCurrentState = state.getCurrentState();
                        }
                        updateLiveDataRegistration(3, stateCurrentState);

                        if (stateCurrentState != null) {
                            stateCurrentStateGetValue = stateCurrentState.getValue();
                        }

                        // A null view model, LiveData or value all count as not DELETE.
                        stateCurrentStateModeStateDelete = stateCurrentStateGetValue == com.tormenix.module.enums.ModeState.DELETE;
                    // 0x400: delete mode, 0x200: any other mode
                    if((dirtyFlags & 0x12cL) != 0) {
                        if(stateCurrentStateModeStateDelete) {
                                // Example: mode DELETE sets 0x400, so only deleteConfirmEnable is
                                // computed below.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        if ((dirtyFlags & 0x128L) != 0) {
                            // llBottom shows only in DELETE mode.
                            llBottomVisible = stateCurrentStateGetValue == com.tormenix.module.enums.ModeState.DELETE;
                        }
                }
        }
        // One of the two derived bits is set whenever the mode block ran, so the count is re-read
        // even when only the mode changed.
        if ((dirtyFlags & 0x600L) != 0) {
                if (state != null) {
                    stateCurrentCheckDataSize = state.getCurrentCheckDataSize();
                }
                updateLiveDataRegistration(2, stateCurrentCheckDataSize);

                if (stateCurrentCheckDataSize != null) {
                    stateCurrentCheckDataSizeGetValue = stateCurrentCheckDataSize.getValue();
                }

                // safeUnbox turns a null count into 0, which fails both enable rules.
                stateCurrentCheckDataSizeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentCheckDataSizeGetValue);
                // delete mode needs at least one checked item, other modes at least two
                if ((dirtyFlags & 0x400L) != 0) {
                    deleteConfirmEnable = stateCurrentCheckDataSizeUnboxed != 0;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    otherConfirmEnable = stateCurrentCheckDataSizeUnboxed >= 2;
                }
        }
        if ((dirtyFlags & 0x12cL) != 0) {
                // Example: DELETE with 1 checked gives true; any other mode with 1 checked gives
                // false, and with 2 gives true.
                mboundView4Enable = stateCurrentStateModeStateDelete ? deleteConfirmEnable : otherConfirmEnable;
        }

        if ((dirtyFlags & 0x128L) != 0) {
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.llBottom, llBottomVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Click handlers are attached only on a full rebind because the callback objects
                // are final and never change.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback94);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback95);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.mboundView4, mboundView4Enable);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateBtnTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Mask 0x180 means an adapter change or a full rebind.
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.measureUserHistoryTitleBar.setMulTitle(configMulTitleBean);
        }
        // Runs the title bar's pending bindings after setMulTitle so the new title shows in the
        // same pass.
        executeBindingsOn(measureUserHistoryTitleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config = mConfig;



        // Both cases do nothing while config is null.
        switch(sourceId) {
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                        // config.cancel()
                        config.cancel();
                }
                break;
            }
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                        // config.confirm()
                        config.confirm();
                }
                break;
            }
        }
    }
}
