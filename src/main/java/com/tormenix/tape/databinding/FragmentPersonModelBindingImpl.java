/*
 * Runs the person-model screen: a bitmask records which inputs changed, and executeBindings pushes
 * only the affected values into the save button, body image, model list and included title. The
 * setters for state, adapter and config set their bit and schedule a rebind. The view model's
 * LiveData fields saveModel, currentBodyModel and selectModePosition report changes through
 * onFieldChange, which sets their bits. A click on the save button returns through
 * _internalCallbackOnClick and calls config.saveModel(). LiveData changes are delivered only once
 * a lifecycle owner has been set.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;

/**
 * Implementing the callback Listener lets the shared click listener route btnSave clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentPersonModelBindingImpl extends FragmentPersonModelBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total. Index 4 under the root (index 0) is filled by the
        // included page_title_second_level layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No view is looked up by id. Every slot is found through the binding tags on views that
        // carry expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, created in the constructor and installed on btnSave only during
     * a full-refresh pass (flag 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPersonModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-entry array: 0 is the root
        // ConstraintLayout, 1 the image, 2 the list, 3 the button and 4 the included title
        // binding, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPersonModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 is the included title, and 1 to 3 are the three LiveData
        // fields handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared now that the views are
        // held in fields.
        this.btnSave.setTag(null);
        this.imgBody.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyclerViewModel.setTag(null);
        // Links the included title binding to this one, so requests to rebind it pass through this
        // binding.
        setContainedBinding(this.titleFragment);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object.
        setRootTag(root);
        mCallback1 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so every view gets its first values and the one-time setup
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 alone is enough because every mask tested
                // in executeBindings (0x96, 0x94, 0x98, 0xa0, 0xc0, 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, such as BR.tapeViewModel, so a
        // generic caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.PersonModelViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.tape.ui.adapter.TapeBodyModelAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.fragment.PersonModelFragment.PersonModelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of masks 0x96 and 0x98. A new state therefore re-reads
     * saveModel, currentBodyModel and selectModePosition and moves the observers onto the new
     * LiveData.
     */
    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.PersonModelViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0xa0, so a new adapter just gets installed on the list.
     */
    public void setAdapter(@Nullable com.tormenix.tape.ui.adapter.TapeBodyModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds mask 0xc0, which refreshes the title. Clicks read mConfig at the moment of
     * the click, so saveModel uses a new config even before the rebind runs.
     */
    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.PersonModelFragment.PersonModelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title can observe its own LiveData too. With no owner set,
        // LiveData changes never reach onFieldChange.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. A
        // true return tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateSaveModel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateCurrentBodyModel((androidx.lifecycle.LiveData<com.tormenix.tape.ui.adapter.BodyModel>) object, fieldId);
            case 3 :
                return onChangeStateSelectModePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only whole-object changes (BR._all) count here. The bit makes hasPendingBindings true,
        // but no update block tests 0x1; the title itself is refreshed through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x96, so a new saved value re-evaluates whether btnSave is
     * enabled and leaves the image alone.
     */
    private boolean onChangeStateSaveModel(androidx.lifecycle.LiveData<java.lang.Integer> StateSaveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in both 0x96 and 0x94, so a new current model refreshes both the save button
     * and the image resource.
     */
    private boolean onChangeStateCurrentBodyModel(androidx.lifecycle.LiveData<com.tormenix.tape.ui.adapter.BodyModel> StateCurrentBodyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x98, which re-reads the position and scrolls the list.
     */
    private boolean onChangeStateSelectModePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateSelectModePosition, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.tormenix.tape.ui.viewmodel.PersonModelViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateSaveModel = null;
        java.lang.Integer stateSaveModelValue = null;
        int stateSelectModePositionInt = 0;
        com.tormenix.tape.ui.adapter.TapeBodyModelAdapter adapter = mAdapter;
        com.tormenix.tape.ui.fragment.PersonModelFragment.PersonModelConfig config = mConfig;
        boolean stateBodyModelChanged = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateSelectModePosition = null;
        androidx.lifecycle.LiveData<com.tormenix.tape.ui.adapter.BodyModel> stateCurrentBodyModel = null;
        java.lang.Integer stateSelectModePositionValue = null;
        com.tormenix.tape.ui.adapter.BodyModel stateCurrentBodyModelValue = null;
        int stateCurrentBodyModelRes = 0;

        // 0x96 is the full-refresh bit 0x80, plus state 0x10, currentBodyModel 0x4 and saveModel
        // 0x2.
        if ((dirtyFlags & 0x96L) != 0) {

                if (state != null) {
                    // read state.saveModel
                    stateSaveModel = state.getSaveModel();
                    // read state.currentBodyModel
                    stateCurrentBodyModel = state.getCurrentBodyModel();
                }
                // This is called even when state is null. Registering null drops the observer on
                // the previous state's LiveData in slot 1, so a replaced view model stops
                // triggering rebinds.
                updateLiveDataRegistration(1, stateSaveModel);
                updateLiveDataRegistration(2, stateCurrentBodyModel);

                if (stateSaveModel != null) {
                    // read state.saveModel.getValue()
                    stateSaveModelValue = stateSaveModel.getValue();
                }
                if (stateCurrentBodyModel != null) {
                    // read state.currentBodyModel.getValue()
                    stateCurrentBodyModelValue = stateCurrentBodyModel.getValue();
                }
                // The resource is read only when a 0x94 bit is set. A change to saveModel alone
                // (0x2) leaves stateCurrentBodyModelRes at 0, and the image update below is
                // skipped in that case as well.
                if ((dirtyFlags & 0x94L) != 0) {
                    if (stateCurrentBodyModelValue != null) {
                        // read state.currentBodyModel.getValue().getRes()
                        stateCurrentBodyModelRes = stateCurrentBodyModelValue.getRes();
                    }
                }

                // saving is enabled only when the current body model differs from the saved one
                stateBodyModelChanged = ((stateCurrentBodyModelValue != null) ? stateCurrentBodyModelValue.getPosition() : 0) != (androidx.databinding.ViewDataBinding.safeUnbox(stateSaveModelValue));
        }
        // 0x98 is the full-refresh bit, plus state and selectModePosition.
        if ((dirtyFlags & 0x98L) != 0) {

                if (state != null) {
                    // read state.selectModePosition
                    stateSelectModePosition = state.getSelectModePosition();
                }
                updateLiveDataRegistration(3, stateSelectModePosition);

                if (stateSelectModePosition != null) {
                    // read state.selectModePosition.getValue()
                    stateSelectModePositionValue = stateSelectModePosition.getValue();
                }

                // safeUnbox turns a null position into 0, so with no selection set the list
                // scrolls to position 0.
                stateSelectModePositionInt = (androidx.databinding.ViewDataBinding.safeUnbox(stateSelectModePositionValue));
        }
        // 0xc0 is the full-refresh bit plus config. When config is null, the title receives a null
        // entity.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // One-time setup, done only in a full-refresh pass: the single-click listener, the image
        // direction and the horizontal layout manager.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.btnSave, mCallback1);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.adaptDirection(this.imgBody, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setHorizontalLinearManager(this.rcyclerViewModel, true);
        }
        // Example: a current model at position 3 with saveModel 3 gives false, which disables the
        // button. A null current model counts as position 0 and a null saved value unboxes to 0,
        // so having both null also disables it.
        if ((dirtyFlags & 0x96L) != 0) {

            this.btnSave.setEnabled(stateBodyModelChanged);
        }
        // The resource is 0 when state, its LiveData or its current value is null.
        if ((dirtyFlags & 0x94L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imgBody, stateCurrentBodyModelRes);
        }
        // 0xa0 is the full-refresh bit plus adapter. A null adapter is passed to setQuickAdapter
        // unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyclerViewModel, adapter);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.scrollPosition(this.rcyclerViewModel, stateSelectModePositionInt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included title's pending bindings inside this pass, after setTitle above has
        // set its input.
        executeBindingsOn(titleFragment);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the config that is current at click time, and a null config makes the click do
        // nothing. sourceId is not checked, because mCallback1 with id 1 is the only callback
        // created.
        com.tormenix.tape.ui.fragment.PersonModelFragment.PersonModelConfig config = mConfig;
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.saveModel();
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll reduces it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.saveModel
        flag 2 (0x4L): state.currentBodyModel
        flag 3 (0x8L): state.selectModePosition
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): config
        flag 7 (0x80L): null
    flag mapping end*/
}
