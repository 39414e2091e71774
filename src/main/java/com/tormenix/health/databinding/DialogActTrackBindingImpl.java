/*
 * Binds an activity-tracking dialog layout to a config object and a view model whose LiveData
 * values supply the activity name, icon, calorie total, calorie unit and whether confirming is
 * allowed. Setters and LiveData change callbacks only set bits in a 64-bit dirty mask and request
 * a rebind. executeBindings later takes and clears that mask under the lock, re-reads and
 * re-registers the LiveData whose bits are set, and pushes the values into the views. A click on
 * the confirm view reaches _internalCallbackOnClick through a numbered callback, which calls
 * confirm on the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.health.R;

/**
 * Implements the callback listener so the click wrapper built in the constructor can hand clicks
 * back to this binding with its source id.
 */
public class DialogActTrackBindingImpl extends DialogActTrackBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and given fixed slots 6 to 9 in
        // the bindings array; for example picker_duration lands at index 8 and is cast to
        // DurationHourMinPicker in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 6);
        sViewsWithIds.put(R.id.csl_cal_container, 7);
        sViewsWithIds.put(R.id.picker_duration, 8);
        sViewsWithIds.put(R.id.csl_confirm, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public DialogActTrackBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: slots 0 to 5 hold views marked for
        // binding, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private DialogActTrackBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the included top view in slot 6 gets a
        // binding only when that view was found, otherwise null.
        super(bindingComponent, root, 5
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
              , (com.tormenix.common.view.datepicter.time.DurationHourMinPicker) bindings[8]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (android.widget.TextView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              , bindings[6] != null ? IncludeDialogTopViewBinding.bind((android.view.View) bindings[6]) : null
              );
        // Tags that only marked bound views for mapBindings are cleared, leaving each view's tag
        // free once the views have been mapped.
        this.actvCalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sivActImage.setTag(null);
        this.tvActName.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvUnitCal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 alone forces a full pass, because every mask tested in executeBindings
            // includes 0x80; it also selects the one-time padding and click setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still lags its variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setConfig and 92 to setState; any other id returns false so the caller
        // knows this binding has no such variable, and a value of the wrong type fails at the
        // cast.
        if (15 == variableId) {
            setConfig((com.tormenix.health.act.dialog.ActTrackDialog.ActTrackConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.ActTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Config is read only when the confirm view is clicked, so no block in executeBindings runs
     * for bit 0x20 alone and this rebind changes no view unless other bits are set.
     */
    public void setConfig(@Nullable com.tormenix.health.act.dialog.ActTrackDialog.ActTrackConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every LiveData mask (0xc1 through 0xd0), so a new state re-reads all
     * five values and moves each registration from the old state's LiveData to the new one.
     */
    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActTrackViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
     * class to schedule a rebind, and an unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTrackIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTotalCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateUnitCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.lifecycle.LiveData<java.lang.String> StateName, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting only 0x1 makes the next pass
        // run just the 0xc1 blocks, re-reading the name and setting tvActName while leaving the
        // other views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTrackIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTrackIsEnable, int fieldId) {
        // Same pattern with bit 0x2, which drives both the enabled state and the text colour of
        // tvConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.lifecycle.LiveData<java.lang.String> StateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTotalCal(androidx.lifecycle.LiveData<java.lang.String> StateTotalCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnitCal(androidx.lifecycle.LiveData<java.lang.String> StateUnitCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateName = null;
        com.tormenix.health.act.dialog.ActTrackDialog.ActTrackConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateNameGet = null;
        com.tormenix.health.act.viewmodel.ActTrackViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateIcon = null;
        java.lang.String stateUnitCalValue = null;
        java.lang.String stateIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTrackIsEnable = null;
        boolean stateTrackIsEnableGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> stateTotalCal = null;
        java.lang.String stateTotalCalValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUnitCal = null;
        java.lang.Boolean stateTrackIsEnableGetValue = null;

        // 0xdf covers every bit except config's 0x20, so a pass caused only by setConfig skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null state, slot 0 is registered with null, which drops any earlier
                    // observer, and tvActName then receives null text.
                    if (state != null) {
                        // read state.name
                        stateNameGet = state.getName();
                    }
                    // Registering on every pass keeps the binding observing whichever LiveData the
                    // current state returns, not one from a replaced state.
                    updateLiveDataRegistration(0, stateNameGet);


                    if (stateNameGet != null) {
                        // read state.name.getValue()
                        stateName = stateNameGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.trackIsEnable
                        stateTrackIsEnable = state.getTrackIsEnable();
                    }
                    updateLiveDataRegistration(1, stateTrackIsEnable);


                    if (stateTrackIsEnable != null) {
                        // read state.trackIsEnable.getValue()
                        stateTrackIsEnableGetValue = stateTrackIsEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.trackIsEnable.getValue())
                    stateTrackIsEnableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateTrackIsEnableGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateLiveDataRegistration(2, stateIcon);


                    if (stateIcon != null) {
                        // read state.icon.getValue()
                        stateIconGetValue = stateIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (state != null) {
                        // read state.totalCal
                        stateTotalCal = state.getTotalCal();
                    }
                    updateLiveDataRegistration(3, stateTotalCal);


                    if (stateTotalCal != null) {
                        // read state.totalCal.getValue()
                        stateTotalCalValue = stateTotalCal.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.unitCal
                        stateUnitCal = state.getUnitCal();
                    }
                    updateLiveDataRegistration(4, stateUnitCal);


                    if (stateUnitCal != null) {
                        // read state.unitCal.getValue()
                        stateUnitCalValue = stateUnitCal.getValue();
                    }
            }
        }
        // Each view block uses the same mask as its read block above, so a value variable is never
        // applied while still at its null default from a skipped read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvCalValue, stateTotalCalValue);
            // The adapter call with "kcal" runs after the plain setText on the same view and
            // value, so whatever it applies builds on or replaces that plain text.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setCamelStyleText(this.actvCalValue, stateTotalCalValue, "kcal");
        }
        // Bit 0x80 comes from invalidateAll or the all-ones starting mask, so padding and the
        // click handler are set on full refreshes only, not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback120);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.loadActIcon(this.sivActImage, stateIconGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActName, stateName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Enabled state and text colour come from the same unboxed boolean, so they cannot
            // disagree after a pass.
            this.tvConfirm.setEnabled(stateTrackIsEnableGetValueUnboxed);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvConfirm, stateTrackIsEnableGetValueUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCal, stateUnitCalValue);
        }
    }
    /**
     * sourceId is ignored because only callback 1 exists; the config is read once into a local,
     * and with a null config the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.act.dialog.ActTrackDialog.ActTrackConfig config = mConfig;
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
        flag 0 (0x1L): state.name
        flag 1 (0x2L): state.trackIsEnable
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.totalCal
        flag 4 (0x10L): state.unitCal
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
