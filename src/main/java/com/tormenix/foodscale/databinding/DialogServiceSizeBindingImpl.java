/*
 * Binds the views of DialogServiceSizeBinding to a ServiceSizeViewModel in mState and a
 * ServiceSizeDialog.ServiceSizeConfig in mConfig, and drives an included
 * FoodWeightPannelUnitFullContainerBinding. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and re-reads only the
 * expressions they cover. Both text fields are two-way: their inverse listeners write typed text
 * back into the view model's ObservableFields. The food unit LiveData sets sizes, margins and
 * visibility, and the confirm tap calls config.confirmAdd().
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.generated.callback.OnClickListener;

/**
 * Implements the click callback interface, so mCallback30, built in the constructor with source id
 * 1, routes taps to _internalCallbackOnClick.
 */
public class DialogServiceSizeBindingImpl extends DialogServiceSizeBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 3 is the container view and slot 9 receives its nested
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no expression binds to slots 10 through 17, so mapBindings can still hand
     * them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots in all, the same count passed to mapBindings: 0 to 8 are tagged views, 9 is the
        // include and 10 to 17 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"food_weight_pannel_unit_full_container"},
            new int[] {9},
            new int[] {com.tormenix.foodscale.R.layout.food_weight_pannel_unit_full_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.foodscale.R.id.dialog_content, 10);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.view_holder, 11);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_manual_entry, 12);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_input, 13);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.v_input_lb_underline, 14);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_divider, 15);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.v_second_underline, 16);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_title, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    private final View.OnClickListener mCallback30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputServiceSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputServiceSize's text changes through the watcher installed in
        // executeBindings. It stores the current text in state.getManualEntry(), which then marks
        // bit 0x4 through onChangeStateManualEntry.
        @Override
        public void onChange() {
            // Inverse of state.getManualEntry(): writes the edited text back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputServiceSize);
            // localize variables for thread safety
            // state
            com.tormenix.foodscale.viewmodel.ServiceSizeViewModel state = mState;

            // With no state, or no field on it, the typed text is not stored anywhere.
            if (state != null) {
                // state.getManualEntry()
                androidx.databinding.ObservableField<java.lang.String> stateManualEntry = state.getManualEntry();

                if (stateManualEntry != null) {
                    // state.getManualEntry().set(callbackArg_0)
                    stateManualEntry.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for tvInputLb: it writes into state.getManualEntryLb() and so marks bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener tvInputLbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.getManualEntryLb(): writes the edited text back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputLb);
            // localize variables for thread safety
            // state
            com.tormenix.foodscale.viewmodel.ServiceSizeViewModel state = mState;

            if (state != null) {
                // state.getManualEntryLb()
                androidx.databinding.ObservableField<java.lang.String> stateManualEntryLb = state.getManualEntryLb();

                if (stateManualEntryLb != null) {
                    // state.getManualEntryLb().set(callbackArg_0)
                    stateManualEntryLb.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds all 18 slots in the inflated tree once, using the static include and id tables, then
     * hands the array to the private constructor.
     */
    public DialogServiceSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogServiceSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots: 0 for the included binding, 1 and 2 for the
        // two ObservableFields and 3 for the food unit LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.cslContent.setTag(null);
        this.cslUnitChange.setTag(null);
        this.inputServiceSize.setTag(null);
        // Makes this binding the parent of the included binding.
        setContainedBinding(this.lyUnitChangeContainer);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvInputLb.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Schedules the first full bind. It has to come after mCallback30 is created, because that
        // pass installs the callback on tvConfirm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone matches every mask in executeBindings
                // (for example 0x40 & 0x62 is non-zero), so the next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so executeBindingsOn fully rebinds its
        // views too.
        lyUnitChangeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyUnitChangeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets variables by BR id. Any id other than config or state returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.ServiceSizeDialog.ServiceSizeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.ServiceSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 reruns only the config step in executeBindings; the confirm callback reads mConfig
     * directly, so it needs no rebind.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.ServiceSizeDialog.ServiceSizeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is inside the 0x62, 0x64 and 0x68 masks, so a new view model re-reads and
     * re-registers all three of its observables.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.ServiceSizeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes its own LiveData under the same
        // lifecycle.
        lyUnitChangeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot number, one of the four counted in the constructor. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyUnitChangeContainer((com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) object, fieldId);
            case 1 :
                return onChangeStateManualEntryLb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateManualEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateFoodUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyUnitChangeContainer(com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding LyUnitChangeContainer, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for a single property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntryLb(androidx.databinding.ObservableField<java.lang.String> StateManualEntryLb, int fieldId) {
        // Bit 0x2 is picked up by the 0x62 mask, which refreshes tvInputLb.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManualEntry(androidx.databinding.ObservableField<java.lang.String> StateManualEntry, int fieldId) {
        // Bit 0x4 is picked up by the 0x64 mask, which refreshes inputServiceSize's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateFoodUnitLive, int fieldId) {
        // Bit 0x8 is picked up by the 0x68 mask, which re-derives every unit-dependent value.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateManualEntryLbGet = null;
        java.lang.String stateManualEntryGet = null;
        java.lang.Integer stateFoodUnitLiveGetValue = null;
        int stateFoodUnitLiveSafeUnbox = 0;
        int stateFoodUnitLiveVisibility = 0;
        float stateFoodUnitLiveWidth = 0f;
        float stateFoodUnitLiveMarginBottom = 0f;
        float stateFoodUnitLiveTextSize = 0f;
        // Copies mConfig and mState into locals once, so a setter running at the same time cannot
        // swap them halfway through the pass.
        com.tormenix.foodscale.dialog.ServiceSizeDialog.ServiceSizeConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.ServiceSizeViewModel state1 = mState;

        // 0x6e is 0x40 | 0x20 | 0x8 | 0x4 | 0x2, every reason to re-read the view model. A change
        // only to config (0x10) or to the included binding (0x1) skips this block.
        if ((dirtyFlags & 0x6eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> stateManualEntryLb = null;
                if (state1 != null) {
                    // read state.getManualEntryLb()
                    stateManualEntryLb = state1.getManualEntryLb();
                }
                // Points observable slot 1 at the current field and drops any listener on a
                // previous state's field; a null field leaves the slot unregistered.
                updateRegistration(1, stateManualEntryLb);

                if (stateManualEntryLb != null) {
                    // read state.getManualEntryLb().get()
                    stateManualEntryLbGet = stateManualEntryLb.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> stateManualEntry = null;
                if (state1 != null) {
                    // read state.getManualEntry()
                    stateManualEntry = state1.getManualEntry();
                }
                updateRegistration(2, stateManualEntry);

                if (stateManualEntry != null) {
                    // read state.getManualEntry().get()
                    stateManualEntryGet = stateManualEntry.get();
                }
            }
            // Example: a unit value of 4 gives a VISIBLE mboundView6, width 68, bottom margin 8
            // and text size 23. Any other value, including null (which safeUnbox turns into 0),
            // gives GONE, 84, 12 and 31.
            if ((dirtyFlags & 0x68L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> stateFoodUnitLive = null;
                if (state1 != null) {
                    // read state.getFoodUnitLive()
                    stateFoodUnitLive = state1.getFoodUnitLive();
                }
                updateLiveDataRegistration(3, stateFoodUnitLive);

                if (stateFoodUnitLive != null) {
                    // read state.getFoodUnitLive().getValue()
                    stateFoodUnitLiveGetValue = stateFoodUnitLive.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(state.getFoodUnitLive().getValue())
                stateFoodUnitLiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateFoodUnitLiveGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(state.getFoodUnitLive().getValue()) == 4
                boolean isFoodUnit4 = stateFoodUnitLiveSafeUnbox == 4;
                // mark the flags of the unit-dependent expressions
                dirtyFlags |= isFoodUnit4 ? 0x5500L : 0x2a80L;

                // read ... == 4 ? View.VISIBLE : View.GONE
                stateFoodUnitLiveVisibility = isFoodUnit4 ? View.VISIBLE : View.GONE;
                // read ... == 4 ? 68f : 84f
                stateFoodUnitLiveWidth = isFoodUnit4 ? 68f : 84f;
                // read ... == 4 ? 8f : 12f
                stateFoodUnitLiveMarginBottom = isFoodUnit4 ? 8f : 12f;
                // read ... == 4 ? 23f : 31f
                stateFoodUnitLiveTextSize = isFoodUnit4 ? 23f : 31f;
            }
        }
        // Applies the unit-derived values. 0x68 lies inside 0x6e, so whenever this runs the values
        // were just recomputed above.
        if ((dirtyFlags & 0x68L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.inputServiceSize, stateFoodUnitLiveTextSize);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setViewWidth(this.inputServiceSize, stateFoodUnitLiveWidth);
            // The included panel gets the raw Integer, which may be null, while tvUnit below gets
            // the unboxed int.
            this.lyUnitChangeContainer.setUnitLive(stateFoodUnitLiveGetValue);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setLayoutMarginBottom(this.mboundView4, stateFoodUnitLiveMarginBottom);
            this.mboundView6.setVisibility(stateFoodUnitLiveVisibility);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.tvInputLb, stateFoodUnitLiveTextSize);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvUnit, stateFoodUnitLiveSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputServiceSize, stateManualEntryGet);
        }
        // Only invalidateAll sets bit 0x40. Watchers, fixed widths, the panel flags and the click
        // listener are therefore installed once per full rebind, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The last argument attaches the inverse listener, which completes the path from typed
            // text back into state.getManualEntry().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputServiceSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputServiceSizeandroidTextAttrChanged);
            this.lyUnitChangeContainer.setIsDevEntry(false);
            this.lyUnitChangeContainer.setIsUnitEnable(true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
            // Installs the shared callback; a tap on tvConfirm ends in _internalCallbackOnClick.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback30);
            com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter.setViewWidth(this.tvInputLb, 32f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputLb, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInputLbandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Hands the config to the included panel when the config changes or on a full rebind.
            this.lyUnitChangeContainer.setFoodWeightPannelConfig(config);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLb, stateManualEntryLbGet);
        }
        // Flushes the included binding's pending work in this same pass, after its variables have
        // been set above.
        executeBindingsOn(lyUnitChangeContainer);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.dialog.ServiceSizeDialog.ServiceSizeConfig config = mConfig;

        // mConfig is read at tap time, so the latest config gets confirmAdd() without a rebind.
        // With no config set, the tap does nothing.
        if (config != null) {
            config.confirmAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
