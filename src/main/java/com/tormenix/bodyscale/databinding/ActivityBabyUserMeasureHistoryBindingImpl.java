/*
 * Binds a layout of a list, a bottom bar with two text views and an included title bar to a config
 * object, a view model and a list adapter. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The bottom bar is shown in DELETE mode,
 * and the second text view's enabled state depends on both the mode and the checked item count.
 * Clicks on the two text views go to the config's cancel and confirm. The included title bar
 * binding is kept in step for invalidation, pending checks, lifecycle and execution.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class ActivityBabyUserMeasureHistoryBindingImpl extends ActivityBabyUserMeasureHistoryBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included title layout: it sits inside view 0, the root, and its binding is
     * stored at slot 5 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_multiple_title"},
            new int[] {5},
            new int[] { com.tormenix.common.R.layout.include_multiple_title});
        // No views are looked up by id alone; the views used here come from tagged slots and from
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * This listener and mCallback87 are created once in the constructor with source ids 2 and 1,
     * which select the confirm or cancel branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * mapBindings walks the inflated tree into a six-slot array: root, list, bottom bar, two text
     * views, then the title include. The private constructor unpacks that array.
     */
    public ActivityBabyUserMeasureHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBabyUserMeasureHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange:
        // btnText, the title bar, currentCheckDataSize and currentState.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.IncludeMultipleTitleBinding) bindings[5]
            );
        // The tags used to find bound views are cleared once each view has been captured.
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.measureUserHistoryTitleBar);
        setRootTag(root);
        // listeners
        mCallback87 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // This must come last: it sets the all flag, so the first executeBindings writes every
        // view, including the click listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all flag. It is part of each mask tested on input bits in
                // executeBindings, so the next pass recomputes every view value.
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included title bar counts as pending here too, because
        // executeBindings runs it.
        if (measureUserHistoryTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity.BabyUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((com.tormenix.module.enums.ModeState) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.history.adapter.BabyUserMeasureHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity.BabyUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Only the title bar's multi-title read depends on 0x10. The click handlers read
            // mConfig at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is in the 0x121, 0x12c and 0x128 masks, so a new view model re-reads its
            // LiveData fields and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setModeState(@Nullable com.tormenix.module.enums.ModeState ModeState) {
        this.mModeState = ModeState;
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.history.adapter.BabyUserMeasureHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Together with the all flag (mask 0x180), this bit makes the list get the adapter
            // again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData is observed with the same lifecycle
        // owner.
        measureUserHistoryTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the first argument of the updateLiveDataRegistration calls
        // in executeBindings.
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
        // Only a whole-object change (BR._all) marks 0x1. Returning true lets the base class
        // schedule a rebind, while false drops the notification.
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
        // 0x4 is part of the 0x12c mask, so a change in the checked count re-evaluates the mode as
        // well as the enabled state of the second text view.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateBtnText = null;
        com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity.BabyUserHistoryConfig config = mConfig;
        java.lang.String stateBtnTextGetValue = null;
        boolean llBottomViewVISIBLEModeStateDELETE = false;
        boolean llBottomVisible = false;
        com.tormenix.bodyscale.ui.history.viewModel.BabyUserMeasureHistoryViewModel state = mState;
        java.lang.Integer stateCurrentCheckDataSizeGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ModeState> stateCurrentState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentCheckDataSize = null;
        com.tormenix.bodyscale.ui.history.adapter.BabyUserMeasureHistoryAdapter adapter = mAdapter;
        com.tormenix.module.enums.ModeState stateCurrentStateGetValue = null;
        com.tormenix.database.api.bean.TitleMulBean configMulTitleBean = null;
        int stateCurrentCheckDataSizeGetValueUnbox = 0;
        boolean stateCurrentCheckDataSizeGetValueNotZero = false;
        boolean stateCurrentCheckDataSizeGetValueInt2 = false;
        boolean mboundView4Enabled = false;

        // 0x110 means the config changed or everything was invalidated.
        if ((dirtyFlags & 0x110L) != 0) {

                if (config != null) {
                    // read config.mulTitleBean
                    configMulTitleBean = config.getMulTitleBean();
                }
        }
        // 0x12d groups everything that reads from state: all, state, currentState, the check count
        // and btnText.
        if ((dirtyFlags & 0x12dL) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {

                        if (state != null) {
                            // read state.btnText
                            stateBtnText = state.getBtnText();
                        }
                        // Registering under id 0 even with null replaces any observer on an
                        // earlier LiveData, so an old view model no longer triggers rebinds here.
                        updateLiveDataRegistration(0, stateBtnText);


                        if (stateBtnText != null) {
                            // read state.btnText.getValue()
                            stateBtnTextGetValue = stateBtnText.getValue();
                        }
                }
                // 0x12c includes the count bit because the enabled state below needs the mode even
                // when only the count changed.
                if ((dirtyFlags & 0x12cL) != 0) {

                        if (state != null) {
                            // read state.currentState
                            stateCurrentState = state.getCurrentState();
                        }
                        updateLiveDataRegistration(3, stateCurrentState);


                        // A null view model, LiveData or value leaves the mode null, and null
                        // compares unequal to DELETE.
                        if (stateCurrentState != null) {
                            // read state.currentState.getValue()
                            stateCurrentStateGetValue = stateCurrentState.getValue();
                        }


                        // read state.currentState.getValue() == ModeState.DELETE
                        llBottomViewVISIBLEModeStateDELETE = (stateCurrentStateGetValue) == (com.tormenix.module.enums.ModeState.DELETE);
                    // Exactly one derived bit is set: 0x400 for DELETE and 0x200 otherwise. The
                    // 0x600 block below uses it to compute only the comparison that will be
                    // picked.
                    if((dirtyFlags & 0x12cL) != 0) {
                        if(llBottomViewVISIBLEModeStateDELETE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Visibility depends only on the mode, so the count bit 0x4 is left out of
                    // mask 0x128.
                    if ((dirtyFlags & 0x128L) != 0) {
                        llBottomVisible = llBottomViewVISIBLEModeStateDELETE;
                    }
                }
        }
        // This block runs whenever a derived bit was set above, which happens whenever 0x12c was
        // dirty.
        if ((dirtyFlags & 0x600L) != 0) {

                if (state != null) {
                    // read state.currentCheckDataSize
                    stateCurrentCheckDataSize = state.getCurrentCheckDataSize();
                }
                updateLiveDataRegistration(2, stateCurrentCheckDataSize);


                if (stateCurrentCheckDataSize != null) {
                    // read state.currentCheckDataSize.getValue()
                    stateCurrentCheckDataSizeGetValue = stateCurrentCheckDataSize.getValue();
                }


                // read ViewDataBinding.safeUnbox(state.currentCheckDataSize.getValue())
                stateCurrentCheckDataSizeGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentCheckDataSizeGetValue);
                // safeUnbox turns a null count into 0, so a missing value makes both the "not
                // zero" test and the ">= 2" test false.
                if ((dirtyFlags & 0x400L) != 0) {
                    // read ViewDataBinding.safeUnbox(state.currentCheckDataSize.getValue()) != 0
                    stateCurrentCheckDataSizeGetValueNotZero = (stateCurrentCheckDataSizeGetValueUnbox) != (0);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read ViewDataBinding.safeUnbox(state.currentCheckDataSize.getValue()) >= 2
                    stateCurrentCheckDataSizeGetValueInt2 = (stateCurrentCheckDataSizeGetValueUnbox) >= (2);
                }
        }
        // Worked cases: DELETE with 1 checked gives enabled, because 1 != 0. Any other mode with 1
        // checked gives disabled, because 1 >= 2 is false. Any other mode with 2 checked gives
        // enabled.
        if ((dirtyFlags & 0x12cL) != 0) {
                // read state.currentState.getValue() == ModeState.DELETE ? checkDataSize != 0 : checkDataSize >= 2
                mboundView4Enabled = (llBottomViewVISIBLEModeStateDELETE) ? (stateCurrentCheckDataSizeGetValueNotZero) : (stateCurrentCheckDataSizeGetValueInt2);
        }
        if ((dirtyFlags & 0x128L) != 0) {

                CommonViewBindingAdapter.setViewVisible(this.llBottom, llBottomVisible);
        }
        // The click listeners depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

                CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback87);
                CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback88);
        }
        if ((dirtyFlags & 0x12cL) != 0) {

                CommonViewBindingAdapter.setEnableByView(this.mboundView4, mboundView4Enabled);
        }
        // The button text is null when the state or its LiveData is null. It goes to the same view
        // whose enabled state was just set.
        if ((dirtyFlags & 0x121L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateBtnTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                this.measureUserHistoryTitleBar.setMulTitle(configMulTitleBean);
        }
        // The included binding runs its own pending bindings last, after setMulTitle has given it
        // new data.
        executeBindingsOn(measureUserHistoryTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the listener on mboundView3 and calls config.cancel. Source id 2
        // comes from mboundView4 and calls config.confirm. With a null config the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity.BabyUserHistoryConfig config = mConfig;



                // mConfig is read once into a local, so the null check and the call see the same
                // object even if setConfig runs in between.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity.BabyUserHistoryConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state.btnText
        0x2L: measureUserHistoryTitleBar
        0x4L: state.currentCheckDataSize
        0x8L: state.currentState
        0x10L: config
        0x20L: state
        0x40L: modeState
        0x80L: adapter
        0x100L: all
        0x200L: state.currentState.getValue() != ModeState.DELETE
        0x400L: state.currentState.getValue() == ModeState.DELETE
    */
}
