/*
 * Binds the baby history screen's view model, config and adapter to a function text view, a
 * RecyclerView and an included title bar, and redraws only the parts whose inputs changed. Each
 * setter and each observed LiveData sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and uses masks to
 * decide which values to re-read and which views to update. The function button's enabled state
 * comes from the current mode and the count of checked items, and a click on it calls confirm on
 * the config. The included title bar is invalidated, given the lifecycle owner and executed along
 * with this binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class ActivityBabyUserHistoryBindingImpl extends ActivityBabyUserHistoryBinding implements OnClickListener.Listener {

    /**
     * Layout includes used by mapBindings; shared by every instance and filled once in the static
     * block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the size of the bindings array: root, RecyclerView, text view and included
        // title bar, matching the indexes cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root ConstraintLayout holding the include, whose binding is placed at
        // bindings[3].
        sIncludes.setIncludes(0,
            new String[] {"include_multiple_title"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.include_multiple_title});
        // No extra views are mapped by id; all four entries come from the tagged views and the
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityBabyUserHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in the fixed index order
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBabyUserHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.IncludeMultipleTitleBinding) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.measureUserHistoryDataFunctionTv.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding so its rebind requests are routed through
        // this one.
        setContainedBinding(this.measureUserHistoryTitleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must follow the field setup above, because it marks everything dirty and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        measureUserHistoryTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureUserHistoryTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity.BabyUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((com.tormenix.module.enums.ModeState) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity.BabyUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setModeState(@Nullable com.tormenix.module.enums.ModeState ModeState) {
        this.mModeState = ModeState;
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
    /**
     * Only a whole-object change (BR._all) marks a bit; any other field id returns false. The
     * three handlers below follow the same rule.
     */
    private boolean onChangeStateBtnText(androidx.lifecycle.LiveData<java.lang.String> StateBtnText, int fieldId) {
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
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentState(androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState> StateCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity.BabyUserHistoryConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateBtnText = null;
        // The view model, config and adapter are read once into locals so the whole pass uses one
        // snapshot.
        com.tormenix.bodyscale.ui.history.viewModel.BabyUserHistoryViewModel state = mState;
        int stateCurrentCheckDataSize = 0;
        java.lang.Integer stateCurrentCheckDataSizeValue = null;
        boolean stateCurrentStateDelete = false;
        boolean deleteModeEnabled = false;
        boolean otherModeEnabled = false;
        boolean functionTvEnabled = false;
        java.lang.String stateBtnTextValue = null;
        com.tormenix.module.enums.ModeState stateCurrentStateValue = null;
        com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentCheckDataSizeInt = null;
        com.tormenix.database.api.bean.TitleMulBean configMulTitleBean = null;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState> stateCurrentState = null;

        // 0x110 is config or full refresh; a null config leaves the title bean and decoration
        // null, and those nulls are still applied below.
        if ((dirtyFlags & 0x110L) != 0) {
                if (config != null) {
                    // read config.mulTitleBean
                    configMulTitleBean = config.getMulTitleBean();
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        // 0x12d gathers every bit that can affect btnText or currentState: full refresh, state,
        // currentState, check count and btnText.
        if ((dirtyFlags & 0x12dL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                    if (state != null) {
                        // read state.btnText
                        stateBtnText = state.getBtnText();
                    }
                    // Registers the LiveData under id 0 so its changes come back through
                    // onFieldChange; passing null drops the previous observer.
                    updateLiveDataRegistration(0, stateBtnText);
                    if (stateBtnText != null) {
                        stateBtnTextValue = stateBtnText.getValue();
                    }
            }
            // 0x12c includes the check-count bit 0x4, so a count change also re-reads
            // currentState, which is needed to choose the rule below.
            if ((dirtyFlags & 0x12cL) != 0) {
                    if (state != null) {
                        // read state.currentState
                        stateCurrentState = state.getCurrentState();
                    }
                    updateLiveDataRegistration(3, stateCurrentState);
                    if (stateCurrentState != null) {
                        stateCurrentStateValue = stateCurrentState.getValue();
                    }

                        // read ModeState.DELETE == state.currentState
                        stateCurrentStateDelete = (com.tormenix.module.enums.ModeState.DELETE) == (stateCurrentStateValue);
                    if((dirtyFlags & 0x12cL) != 0) {
                        if(stateCurrentStateDelete) {
                                // These derived bits live only in the local copy; they steer the
                                // count block and never reach mDirtyFlags.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // Runs whenever one of the two mode bits was just set, so the count is re-read each time
        // the mode or count may have changed.
        if ((dirtyFlags & 0x600L) != 0) {
                    if (state != null) {
                        // read state.currentCheckDataSize
                        stateCurrentCheckDataSizeInt = state.getCurrentCheckDataSize();
                    }
                    updateLiveDataRegistration(2, stateCurrentCheckDataSizeInt);
                    if (stateCurrentCheckDataSizeInt != null) {
                        stateCurrentCheckDataSizeValue = stateCurrentCheckDataSizeInt.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset count disables the button
                    // in both modes.
                    stateCurrentCheckDataSize = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentCheckDataSizeValue);

                    // delete mode needs any checked item, the other mode at least two
                    if ((dirtyFlags & 0x400L) != 0) {
                        deleteModeEnabled = stateCurrentCheckDataSize != 0;
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        otherModeEnabled = stateCurrentCheckDataSize >= 2;
                    }
        }
        if ((dirtyFlags & 0x12cL) != 0) {
                    // Example: DELETE with one checked item sets bit 0x400 and 1 != 0, so the
                    // button is enabled; any other mode with one item sets bit 0x200 and 1 >= 2 is
                    // false, so it is disabled.
                    functionTvEnabled = ((stateCurrentStateDelete) ? (deleteModeEnabled) : (otherModeEnabled));
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // Both adapters get the same flag, so enablement and text color change in the same
            // pass.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.measureUserHistoryDataFunctionTv, functionTvEnabled);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.measureUserHistoryDataFunctionTv, functionTvEnabled);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // 0x128 leaves out the count bit, since the mode text depends only on currentState.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setModeToTv(this.measureUserHistoryDataFunctionTv, stateCurrentStateValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.measureUserHistoryDataFunctionTv, mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Applies the LiveData's current value, which stays null when state or btnText is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureUserHistoryDataFunctionTv, stateBtnTextValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.measureUserHistoryDataRv, configSpacesItemDecoration);
            // The bean is pushed into the included binding, which applies it when
            // executeBindingsOn runs below.
            this.measureUserHistoryTitleBar.setMulTitle(configMulTitleBean);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        // Runs the title bar's pending bindings after its variable was set above, within this same
        // pass.
        executeBindingsOn(measureUserHistoryTitleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity.BabyUserHistoryConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.btnText
        flag 1 (0x2L): measureUserHistoryTitleBar
        flag 2 (0x4L): state.currentCheckDataSize
        flag 3 (0x8L): state.currentState
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): modeState
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
        flag 9 (0x200L): ModeState.DELETE != state.currentState
        flag 10 (0x400L): ModeState.DELETE == state.currentState
    flag mapping end*/
}
