/*
 * Drives the part-list detail screen. A config supplies the title and the cancel and confirm
 * actions, an adapter fills the RecyclerView, and a view model exposes a mode LiveData and a
 * checked-count LiveData. Setters and LiveData changes set dirty bits. executeBindings clears them
 * under a lock, first decides whether the mode is EDIT and records that as an extra bit, then
 * reads the count and enables confirm only when the count meets that mode's threshold. The two
 * click listeners route by source id to _internalCallbackOnClick, which calls whichever config is
 * present at click time.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

/**
 * Dirty bits are 0x1 title bar, 0x2 checked-count LiveData, 0x4 mode LiveData, 0x8 config, 0x20
 * state, 0x40 adapter and 0x80 full invalidation. 0x100 (not EDIT) and 0x200 (EDIT) are set only
 * inside executeBindings, to pass the mode decision on to the count step.
 */
@SuppressWarnings("unchecked")
public class FragmentPartListDetailBindingImpl extends FragmentPartListDetailBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes include_title_right_text, and its binding sits at index 5 of the
        // six-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_right_text"},
            new int[] {5},
            new int[] {R.layout.include_title_right_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public FragmentPartListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPartListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the bottom bar, 1 the RecyclerView and 5 the title bar binding; 3 and 4 are
        // the texts wired to cancel and confirm. The count 3 matches the title bar slot and the
        // two LiveData slots used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.IncludeTitleRightTextBinding) bindings[5]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.measureUserHistoryDataRv.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback35 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x80 outright. Every mask in executeBindings except 0x300 contains 0x80, and 0x300
     * is reached through the mode step, so a full invalidation refreshes every view, including the
     * click listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or if the title bar binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 15, 97, 92 and 4 route to the typed setters. An unknown id returns false, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // config
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.PartListDetailFragment.PartListDetailConfig) variable);
        }
        // thirdState
        else if (97 == variableId) {
            setThirdState((com.tormenix.module.enums.ThirdPartModeState) variable);
        }
        // state
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.PartListDetailViewModel) variable);
        }
        // adapter
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.PartListDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.PartListDetailFragment.PartListDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and sends no notification, and executeBindings
     * never reads mThirdState, so views do not change from this call.
     */
    public void setThirdState(@Nullable com.tormenix.module.enums.ThirdPartModeState ThirdState) {
        this.mThirdState = ThirdState;
    }
    /**
     * A new view model sets 0x20, which overlaps 0xa6. The next pass then re-reads both LiveData
     * fields and moves their observations to this instance.
     */
    public void setState(@Nullable com.tormenix.health.ui.fragments.PartListDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.PartListDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 1 and 2 are the title bar, the checked-count LiveData and the mode LiveData,
     * matching bits 0x1, 0x2 and 0x4. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.tormenix.common.databinding.IncludeTitleRightTextBinding) object, fieldId);
            case 1 :
                return onChangeStateCurrentCheckDataSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateCurrentState((androidx.lifecycle.LiveData<com.tormenix.module.enums.ThirdPartModeState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.tormenix.common.databinding.IncludeTitleRightTextBinding Titlebar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentCheckDataSize(androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentCheckDataSize, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentState(androidx.lifecycle.LiveData<com.tormenix.module.enums.ThirdPartModeState> StateCurrentState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set by a setter during the pass survive
     * for the next pass. The 0x100 and 0x200 bits added below live only in the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.PartListDetailFragment.PartListDetailConfig config = mConfig;
        com.tormenix.health.ui.fragments.PartListDetailViewModel state = mState;
        com.tormenix.database.api.bean.TitleTextBean configMulTitleBean = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentCheckDataSize = null;
        com.tormenix.health.ui.adapters.PartListDetailAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ThirdPartModeState> stateCurrentState = null;
        com.tormenix.module.enums.ThirdPartModeState stateCurrentStateGetValue = null;
        java.lang.Integer stateCurrentCheckDataSizeGetValue = null;
        int stateCurrentCheckDataSizeGetValueInt = 0;
        boolean stateCurrentStateEdit = false;
        boolean checkDataSizeNotEmpty = false;
        boolean checkDataSizeAtLeastTwo = false;
        boolean confirmEnabled = false;

        if ((dirtyFlags & 0x88L) != 0) {
                if (config != null) {
                    // read config.mulTitleBean
                    configMulTitleBean = config.getMulTitleBean();
                }
        }
        // Runs on full invalidation, a new state, or a change in either LiveData. A count change
        // also lands here because its threshold depends on the mode. A null state or an unset mode
        // gives a null value, which is not EDIT.
        if ((dirtyFlags & 0xa6L) != 0) {
                if (state != null) {
                    // read state.currentState
                    stateCurrentState = state.getCurrentState();
                }
                // Registration comes before getValue so that later emissions set 0x4. Passing null
                // drops the observation of a previous view model's LiveData.
                updateLiveDataRegistration(2, stateCurrentState);


                if (stateCurrentState != null) {
                    // read state.currentState.getValue()
                    stateCurrentStateGetValue = stateCurrentState.getValue();
                }


                // read state.currentState.getValue() == ThirdPartModeState.EDIT
                stateCurrentStateEdit = stateCurrentStateGetValue == com.tormenix.module.enums.ThirdPartModeState.EDIT;
            // This check always passes inside the enclosing block. Exactly one of 0x200 (EDIT) or
            // 0x100 (any other mode, null included) is added, which tells the count step which
            // threshold applies.
            if((dirtyFlags & 0xa6L) != 0) {
                if(stateCurrentStateEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Entered only after the mode step added 0x100 or 0x200, so the count is re-read exactly
        // when the mode is recomputed.
        if ((dirtyFlags & 0x300L) != 0) {

                if (state != null) {
                    // read state.currentCheckDataSize
                    stateCurrentCheckDataSize = state.getCurrentCheckDataSize();
                }
                updateLiveDataRegistration(1, stateCurrentCheckDataSize);


                // read ViewDataBinding.safeUnbox(state.currentCheckDataSize.getValue())
                stateCurrentCheckDataSizeGetValue = stateCurrentCheckDataSize != null ? stateCurrentCheckDataSize.getValue() : null;
                // safeUnbox turns a null count into 0, so with no view model or no count value,
                // confirm is disabled in either mode.
                stateCurrentCheckDataSizeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentCheckDataSizeGetValue);
                // edit mode needs one checked item, other modes need at least two
                checkDataSizeNotEmpty = (dirtyFlags & 0x200L) != 0 && stateCurrentCheckDataSizeGetValueInt != 0;
                checkDataSizeAtLeastTwo = (dirtyFlags & 0x100L) != 0 && stateCurrentCheckDataSizeGetValueInt >= 2;
        }
        if ((dirtyFlags & 0xa6L) != 0) {
                // Example: mode EDIT with count 1 sets 0x200, so checkDataSizeNotEmpty is true and
                // confirm is enabled. Any other mode with count 1 sets 0x100, 1 >= 2 fails, and
                // confirm stays disabled. Count 2 enables confirm in both cases.
                confirmEnabled = stateCurrentStateEdit ? checkDataSizeNotEmpty : checkDataSizeAtLeastTwo;
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            // Visibility depends only on the mode, so its mask leaves out the count bit 0x2. The
            // bottom bar receives true only in EDIT mode.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.llBottom, stateCurrentStateEdit);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation because the listener objects never change. They
            // read mConfig when clicked, so a later setConfig takes effect without reattaching
            // them.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback35);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView4, mCallback36);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // Re-evaluated on any mode or count change, using confirmEnabled from the steps above.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.mboundView4, confirmEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rebound on a new adapter or on full invalidation; a null adapter is passed on as it
            // is.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.measureUserHistoryDataRv, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null config passes a null title bean to the title bar.
            this.titlebar.setMulTitle(configMulTitleBean);
        }
        // Runs the title bar's pending bindings after setMulTitle, so the new title shows in the
        // same pass.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read at click time, so a click while it is null does nothing, and source
        // ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // config.cancel
                com.tormenix.health.ui.fragments.PartListDetailFragment.PartListDetailConfig config = mConfig;
                if (config != null) {
                    config.cancel();
                }
                break;
            }
            case 2: {
                // config.confirm
                com.tormenix.health.ui.fragments.PartListDetailFragment.PartListDetailConfig config = mConfig;
                if (config != null) {
                    config.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
