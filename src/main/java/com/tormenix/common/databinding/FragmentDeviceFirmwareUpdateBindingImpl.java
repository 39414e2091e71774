/*
 * Binds the firmware-update fragment layout to three variables: a view model exposing six LiveData
 * values, a config object and a list adapter. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind, and executeBindings later takes those bits and updates just
 * the views whose inputs changed. The integer update state chooses which of three constraint
 * groups is shown and whether the upload text appears. The other values drive the progress ring,
 * the animation, the texts and the failure list. The included title binding is fed from the config
 * and run at the end of each pass, and a click on the upload text goes to config.updateFinish().
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class FragmentDeviceFirmwareUpdateBindingImpl extends FragmentDeviceFirmwareUpdateBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 15 entries of the bindings array that mapBindings fills; index 0 is the
        // root ConstraintLayout, which is the view holding the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The included title layout's binding is stored at index 11 and reaches the base
        // constructor as titleFragment.
        sIncludes.setIncludes(0, new String[]{"page_title_second_level_noback"}, new int[]{11}, new int[]{R.layout.page_title_second_level_noback});
        // Views listed here carry only an id and no binding expression, so they are found by id
        // and stored at indexes 12 to 14; they are handed to the base class but never touched in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_fragment_update_success, 12);
        sViewsWithIds.put(R.id.iv_fragment_update_failure, 13);
        sViewsWithIds.put(R.id.tv_fragment_update_failure, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three groups at bindings 5, 7 and 9 are shown for update states 0, 1 and 2 respectively;
     * because each test compares the same integer, at most one is visible, and none for a state
     * outside 0 to 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group group5;
    @NonNull
    private final androidx.constraintlayout.widget.Group group7;
    @NonNull
    private final androidx.constraintlayout.widget.Group group9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener uploadClickListener;

    public FragmentDeviceFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks: ids 0 to 6 as dispatched in
        // onFieldChange, which are six view-model LiveData values plus the included title binding
        // at id 4.
        super(bindingComponent, root, 7
                , (com.tormenix.common.ui.customize.CircularProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Clears the tag each bound view carried for mapBindings, now that the view is held in a
        // field.
        this.cpFragmentUpdate.setTag(null);
        this.ivFragmentUpdateState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.group5.setTag(null);
        this.group7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.group7.setTag(null);
        this.group9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.group9.setTag(null);
        this.rvFragmentUpdateFailure.setTag(null);
        // Registers the included title binding as a child, so that a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.titleFragment);
        this.tvFragmentStateMsg.setTag(null);
        this.tvFragmentUpdateSuccess.setTag(null);
        this.tvFragmentUpdateTip.setTag(null);
        this.tvFragmentUpload.setTag(null);
        setRootTag(root);
        // listeners
        uploadClickListener = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial flag value with just bit 10 (0x400), which every mask
            // in executeBindings includes, so the first pass sets every view, including the upload
            // click listener.
            mDirtyFlags = 0x400L;
        }
        // Also invalidates the included title binding, so both refresh on the next pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included title binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. An id this layout does not declare
     * leaves everything untouched and returns false, and a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DeviceNotedAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, marks its own dirty bit (config 0x80, state 0x100, adapter
     * 0x200), notifies property observers of this binding and schedules a rebind; the views change
     * only when executeBindings runs.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Replacing the view model sets 0x100, which is in every LiveData mask, so the next pass
     * re-reads all six LiveData values and moves the observers from the old view model's LiveData
     * to the new one's.
     */
    @Override
    public void setState(@Nullable com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateViewModel State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Setting 0x200 makes the next pass hand the adapter to the failure RecyclerView; a null
     * adapter is passed on as null.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DeviceNotedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so that its own LiveData observations
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed slot id to its handler; each handler sets the matching dirty bit, and a
     * true result tells the base class that a rebind is needed. These ids must match the ids
     * passed to updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateUpdateStatePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeStateUpdateState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeStateUpdateTipMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStateUpdateProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) object, fieldId);
            case 5:
                return onChangeStateUpdateMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeStateSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts as a change, which is how LiveData updates arrive; any other field id
     * returns false and schedules nothing. The handlers below repeat this pattern with bits 0x2 to
     * 0x40.
     */
    private boolean onChangeStateUpdateStatePath(androidx.lifecycle.LiveData<java.lang.String> StateUpdateStatePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateUpdateState(androidx.lifecycle.LiveData<java.lang.Integer> StateUpdateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateUpdateTipMsg(androidx.lifecycle.LiveData<java.lang.String> StateUpdateTipMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateUpdateProgress(androidx.lifecycle.LiveData<java.lang.Integer> StateUpdateProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in no mask of executeBindings, so a change inside the title binding only leads
     * to the unconditional executeBindingsOn(titleFragment) at the end of the pass.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateUpdateMsg(androidx.lifecycle.LiveData<java.lang.String> StateUpdateMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> StateSuccessMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateUpdateStatePathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateUpdateProgress = null;
        com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateViewModel state = mState;
        int stateUpdateStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> stateUpdateStatePath = null;
        com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig config = mConfig;
        java.lang.String stateSuccessMessageGetValue = null;
        boolean stateUpdateStateBoolean1 = false;
        androidx.lifecycle.LiveData<java.lang.String> stateUpdateMsg = null;
        com.tormenix.common.ui.adaper.DeviceNotedAdapter adapter = mAdapter;
        java.lang.String stateUpdateTipMsgGetValue = null;
        java.lang.Integer stateUpdateProgressGetValue = null;
        boolean stateUpdateStateNotBoolean0 = false;
        boolean stateUpdateStateBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.String> successMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateUpdateState = null;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;
        boolean stateUpdateStateBoolean2 = false;
        java.lang.String stateUpdateMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUpdateTipMsg = null;

        // 0x56f is the union of the six LiveData masks below, so the view model is not read at all
        // when only the config or the adapter changed.
        if ((dirtyFlags & 0x56fL) != 0) {

            // Each block fires on its own LiveData bit, on 0x100 (new view model) or on 0x400
            // (full invalidation); for example, a tip-message emission sets only 0x4, so only the
            // 0x504 read block and its setTextContent run.
            if ((dirtyFlags & 0x501L) != 0) {
                if (state != null) {
                    // read state.updateStatePath
                    stateUpdateStatePath = state.getUpdateStatePath();
                }
                // Called even when stateUpdateStatePath is null, so a missing view model drops the
                // previous observer for slot 0 rather than leaving it attached to an old LiveData.
                updateLiveDataRegistration(0, stateUpdateStatePath);

                if (stateUpdateStatePath != null) {
                    // read state.updateStatePath.getValue()
                    stateUpdateStatePathGetValue = stateUpdateStatePath.getValue();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                if (state != null) {
                    // read state.updateState
                    stateUpdateState = state.getUpdateState();
                }
                updateLiveDataRegistration(1, stateUpdateState);

                // safeUnbox turns a null value into 0, so with no view model or an unset state the
                // group5 group shows and the upload text is hidden.
                if (stateUpdateState != null) {
                    // read safeUnbox(state.updateState.getValue())
                    stateUpdateStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateUpdateState.getValue());
                }

                // Worked example: a value of 2 gives false, true, true and false for the ==0, ==2,
                // !=0 and ==1 tests, so group9 and the upload text show while group5 and group7
                // hide.
                stateUpdateStateBoolean0 = (stateUpdateStateGetValue) == (0);
                stateUpdateStateBoolean2 = (stateUpdateStateGetValue) == (2);
                stateUpdateStateNotBoolean0 = (stateUpdateStateGetValue) != (0);
                stateUpdateStateBoolean1 = (stateUpdateStateGetValue) == (1);
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (state != null) {
                    // read state.updateTipMsg
                    stateUpdateTipMsg = state.getUpdateTipMsg();
                }
                updateLiveDataRegistration(2, stateUpdateTipMsg);

                if (stateUpdateTipMsg != null) {
                    // read state.updateTipMsg.getValue()
                    stateUpdateTipMsgGetValue = stateUpdateTipMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (state != null) {
                    // read state.updateProgress
                    stateUpdateProgress = state.getUpdateProgress();
                }
                updateLiveDataRegistration(3, stateUpdateProgress);

                // The Integer stays boxed and may be null when it is passed to
                // setCircularProgress.
                if (stateUpdateProgress != null) {
                    // read state.updateProgress.getValue()
                    stateUpdateProgressGetValue = stateUpdateProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (state != null) {
                    // read state.updateMsg
                    stateUpdateMsg = state.getUpdateMsg();
                }
                updateLiveDataRegistration(5, stateUpdateMsg);

                if (stateUpdateMsg != null) {
                    // read state.updateMsg.getValue()
                    stateUpdateMsgGetValue = stateUpdateMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (state != null) {
                    // read state.successMessage
                    successMessage = state.getSuccessMessage();
                }
                updateLiveDataRegistration(6, successMessage);

                if (successMessage != null) {
                    // read state.successMessage.getValue()
                    stateSuccessMessageGetValue = successMessage.getValue();
                }
            }
        }
        // Runs on a config change (0x80) or a full invalidation; a null config yields a null title
        // entity.
        if ((dirtyFlags & 0x480L) != 0) {
                // read config.getTitleEntity()
            titleEntity = (config) != (null) ? (config.getTitleEntity()) : (null);
        }
        // Writes reuse the same masks as the reads above, so a view is only touched when its value
        // was just computed; locals outside the fired masks keep their defaults and are never
        // written out.
        if ((dirtyFlags & 0x508L) != 0) {
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCircularProgress(this.cpFragmentUpdate, stateUpdateProgressGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setAnimJsonPath(this.ivFragmentUpdateState, stateUpdateStatePathGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group5, stateUpdateStateBoolean0);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group7, stateUpdateStateBoolean1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.group9, stateUpdateStateBoolean2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvFragmentUpload, stateUpdateStateNotBoolean0);
        }
        // 0x600 is the adapter bit or a full invalidation; the view model plays no part here.
        if ((dirtyFlags & 0x600L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUpdateFailure, adapter);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.titleFragment.setTitle(titleEntity);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentStateMsg, stateUpdateMsgGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpdateSuccess, stateSuccessMessageGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvFragmentUpdateTip, stateUpdateTipMsgGetValue);
        }
        // Only bit 10 matches this mask, so the click listener is attached after each
        // invalidateAll and never on ordinary value changes.
        if ((dirtyFlags & 0x400L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUpload, (android.view.View.OnClickListener) uploadClickListener);
        }
        // Runs the included title binding's pending work in the same pass, after setTitle above
        // has handed it the new title entity.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.common.ui.fragments.device.DeviceFirmwareUpdateFragment.DeviceFirmwareUpdateConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // config != null
        configJavaLangObjectNull = (config) != (null);
        // Clicks routed through uploadClickListener (source id 1) end here; the id is not checked,
        // and a click while no config is set does nothing.
        if (configJavaLangObjectNull) {

            config.updateFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.updateStatePath
        flag 1 (0x2L): state.updateState
        flag 2 (0x4L): state.updateTipMsg
        flag 3 (0x8L): state.updateProgress
        flag 4 (0x10L): titleFragment
        flag 5 (0x20L): state.updateMsg
        flag 6 (0x40L): state.successMessage
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): adapter
        flag 10 (0x400L): null
    flag mapping end*/
}
