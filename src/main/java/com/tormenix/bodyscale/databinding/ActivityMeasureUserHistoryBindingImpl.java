/*
 * Binds the measure-user-history screen's layout to a config object, a view model and a list
 * adapter, and keeps an included title bar in step. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and updates only the views whose bits are set. The function text view's enabled
 * state, text colour and mode come from the view model's current mode and checked-item count, and
 * its text comes from btnText. Its click goes through one callback to the config's confirm(),
 * which is read at click time.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity;
import com.tormenix.bodyscale.ui.history.adapter.MeasureUserHistoryAdapter;
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryViewModel;
import com.tormenix.common.R;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.database.api.bean.TitleMulBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.enums.ModeState;
import com.tormenix.module.view.SpacesItemDecoration;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityMeasureUserHistoryBindingImpl extends ActivityMeasureUserHistoryBinding implements OnClickListener.Listener {

    /**
     * Describes the layout shape mapBindings expects: four binding slots, with
     * include_multiple_title included under the root (slot 0) and its binding stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and the include table
     * above.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_multiple_title"}, new int[] {3}, new int[] {R.layout.include_multiple_title});
        sViewsWithIds = null;
    }
    /* dirty flag mapping
        0x1L: state.btnText
        0x2L: measureUserHistoryTitleBar
        0x4L: state.currentCheckDataSize
        0x8L: state.currentState
        0x10L: config
        0x20L: state
        0x40L: modeState
        0x80L: adapter
        0x100L: invalidate all
        0x200L: current state is not DELETE
        0x400L: current state is DELETE
    */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a four-slot array (0 root layout, 1
     * RecyclerView, 2 text view, 3 title-bar binding), which the private constructor unpacks by
     * those indexes.
     */
    public ActivityMeasureUserHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, matching the four slot ids (0 to 3) that onFieldChange
     * handles and that the LiveData registrations in executeBindings use.
     */
    private ActivityMeasureUserHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (IncludeMultipleTitleBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after lookup so these views carry no leftover binding tag.
        this.mboundView0.setTag(null);
        this.measureUserHistoryDataFunctionTv.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        // Registers the title bar as a child binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it as well.
        setContainedBinding(this.measureUserHistoryTitleBar);
        // Stores this binding on the root view so a later lookup from that root finds the same
        // object.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Starts with the 0x100 full-refresh bit, so the first pass writes every view, including
        // the click listener that is only attached on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone makes every view block run: each
                // mask includes it except 0x600, which is reached through the 0x200/0x400 bits the
                // mode block sets.
                mDirtyFlags = 0x100L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately.
        measureUserHistoryTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; any bit set here, or pending work in the included
        // title bar, means a rebind is still due.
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

    /**
     * Routes a variable by its BR id to the typed setter; a value of the wrong type for a known id
     * fails on the cast, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((MeasureUserHistoryActivity.MeasureUserHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((MeasureUserHistoryViewModel) variable);
        }
        else if (BR.modeState == variableId) {
            setModeState((ModeState) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MeasureUserHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 drives only the 0x110 blocks, that is the title bar's multi-title bean and the
     * list's item decoration; notifyPropertyChanged informs listeners on this binding and
     * requestRebind schedules the view update.
     */
    @Override
    public void setConfig(@Nullable MeasureUserHistoryActivity.MeasureUserHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both the 0x121 and 0x12c masks, so a new view model re-reads all three of its
     * LiveData fields and re-points the observers at them.
     */
    @Override
    public void setState(@Nullable MeasureUserHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setModeState(@Nullable ModeState ModeState) {
        this.mModeState = ModeState;
    }
    /**
     * Bit 0x80 feeds only the 0x180 check, which hands the adapter, null or not, to the
     * RecyclerView.
     */
    @Override
    public void setAdapter(@Nullable MeasureUserHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed through this owner, and
     * the title bar gets the same owner so its own LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measureUserHistoryTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration (0 btnText, 1 title bar, 2 checked count, 3
     * current mode); a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBtnText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeMeasureUserHistoryTitleBar((IncludeMultipleTitleBinding) object, fieldId);
            case 2 :
                return onChangeStateCurrentCheckDataSize((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeStateCurrentState((LiveData<ModeState>) object, fieldId);
        }
        // Unknown slots request nothing.
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that id sets bit 0x1; any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeStateBtnText(LiveData<String> StateBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all rule as above, marking bit 0x2 for the included title bar.
     */
    private boolean onChangeMeasureUserHistoryTitleBar(IncludeMultipleTitleBinding MeasureUserHistoryTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in the 0x12c mask, so a count change also re-reads the current mode; that mode
     * read sets 0x200 or 0x400, which is what lets the count block run.
     */
    private boolean onChangeStateCurrentCheckDataSize(LiveData<Integer> StateCurrentCheckDataSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 causes the mode to be re-read, the enabled state to be re-evaluated and setModeToTv
     * to be re-applied.
     */
    private boolean onChangeStateCurrentState(LiveData<ModeState> StateCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a change arriving during this
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every check in this pass sees the same objects even
        // if a setter runs meanwhile.
        MeasureUserHistoryActivity.MeasureUserHistoryConfig config = mConfig;
        MeasureUserHistoryViewModel state = mState;
        MeasureUserHistoryAdapter adapter = mAdapter;
        // A null config, state or LiveData leaves these at null or false, and those defaults are
        // what get written to the views.
        TitleMulBean configMulTitleBean = null;
        SpacesItemDecoration configSpacesItemDecoration = null;
        String stateBtnTextGetValue = null;
        ModeState stateCurrentStateGetValue = null;
        boolean stateCurrentStateDelete = false;
        boolean deleteModeEnabled = false;
        boolean selectModeEnabled = false;
        boolean functionTvEnabled = false;

        // 0x110 means full refresh or config changed; with a null config both values stay null and
        // are still pushed to the list and the title bar below.
        if ((dirtyFlags & 0x110L) != 0) {

                if (config != null) {
                    // read config.mulTitleBean
                    configMulTitleBean = config.getMulTitleBean();
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        // 0x12d covers full refresh, state, btnText, checked count and mode; the two inner masks
        // split it, so a btnText-only change (0x1) skips the mode read.
        if ((dirtyFlags & 0x12dL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<String> stateBtnText = null;

                if (state != null) {
                    // read state.btnText
                    stateBtnText = state.getBtnText();
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when null, so
                // later btnText changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, stateBtnText);


                if (stateBtnText != null) {
                    // read state.btnText.getValue()
                    stateBtnTextGetValue = stateBtnText.getValue();
                }
            }
            // 0x12c means full refresh, state, checked count or mode changed.
            if ((dirtyFlags & 0x12cL) != 0) {
                LiveData<ModeState> stateCurrentState = null;

                if (state != null) {
                    // read state.currentState
                    stateCurrentState = state.getCurrentState();
                }
                // Slot 3 observes the mode LiveData.
                updateLiveDataRegistration(3, stateCurrentState);


                if (stateCurrentState != null) {
                    // read state.currentState.getValue()
                    stateCurrentStateGetValue = stateCurrentState.getValue();
                }


                // read state.currentState.getValue() == ModeState.DELETE
                stateCurrentStateDelete = stateCurrentStateGetValue == ModeState.DELETE;
                // Records the comparison as a bit in the local copy only, so the count block below
                // knows which threshold applies; mDirtyFlags is not touched.
                if(stateCurrentStateDelete) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only when the mode block set 0x200 or 0x400. With mode DELETE and a count of 1,
        // 0x400 is set and deleteModeEnabled is true; with any other mode and a count of 1,
        // selectModeEnabled stays false until the count reaches 2.
        if ((dirtyFlags & 0x600L) != 0) {
                LiveData<Integer> stateCurrentCheckDataSize = null;

                if (state != null) {
                    // read state.currentCheckDataSize
                    stateCurrentCheckDataSize = state.getCurrentCheckDataSize();
                }
                // Slot 2 observes the checked-count LiveData; a null LiveData or value unboxes to
                // 0.
                updateLiveDataRegistration(2, stateCurrentCheckDataSize);


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.currentCheckDataSize.getValue())
                int checkDataSize = ViewDataBinding.safeUnbox(stateCurrentCheckDataSize != null ? stateCurrentCheckDataSize.getValue() : null);

                // delete mode needs at least one checked item, other modes at least two
                deleteModeEnabled = (dirtyFlags & 0x400L) != 0 && checkDataSize != 0;
                selectModeEnabled = (dirtyFlags & 0x200L) != 0 && checkDataSize >= 2;
        }
        if ((dirtyFlags & 0x12cL) != 0) {

                // A null state or null mode counts as not DELETE, so it follows the count of at
                // least 2 rule.
                functionTvEnabled = stateCurrentStateDelete ? deleteModeEnabled : selectModeEnabled;
        }

        // batch finished
        if ((dirtyFlags & 0x12cL) != 0) {
            // Enabled state and text colour come from the same flag in the same pass, so they stay
            // in step.
            CommonViewBindingAdapter.setEnableByView(this.measureUserHistoryDataFunctionTv, functionTvEnabled);
            CommonViewBindingAdapter.setTextColorByEnable(this.measureUserHistoryDataFunctionTv, functionTvEnabled);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // 0x128 leaves out the count bit: the mode applied to the text view is refreshed when
            // the mode or the state changes, not when only the count does.
            CommonViewBindingAdapter.setModeToTv(this.measureUserHistoryDataFunctionTv, stateCurrentStateGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full refresh, since mCallback9 is final and never replaced.
            CommonViewBindingAdapter.setSingleClick(this.measureUserHistoryDataFunctionTv, mCallback9);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.measureUserHistoryDataFunctionTv, stateBtnTextGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Config values go to both the list and the included title bar in the same pass.
            RecyclerViewBindingAdapter.setItemDecoration(this.measureUserHistoryDataRv, configSpacesItemDecoration);
            this.measureUserHistoryTitleBar.setMulTitle(configMulTitleBean);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        // Runs the title bar's pending bindings last, after setMulTitle has updated its variable,
        // so the child binds with the new title in this same pass.
        executeBindingsOn(measureUserHistoryTitleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config.confirm()
        MeasureUserHistoryActivity.MeasureUserHistoryConfig config = mConfig;



        // sourceId is not checked because mCallback9 (id 1) is the only callback; mConfig is read
        // at click time, and with no config set the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirm();
        }
    }
}
