/*
 * Connects the third-party channel dialog's views to its state and config. Three image views show
 * the Google Fit, Fitbit and Samsung Health selection from the state's LiveData, and five views
 * forward clicks to the config. Each setter and each LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. Click callbacks carry a small source id, which
 * _internalCallbackOnClick maps to a config method, reading mConfig at click time rather than
 * during binding.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.generated.callback.OnClickListener;
import com.tormenix.common.third.AskThirdPartyChannelDialog;
import com.tormenix.common.third.AskThirdPartyChannelViewModel;

public class DialogAskThirdPartyChannelBindingImpl extends DialogAskThirdPartyChannelBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Maps untagged view ids to slots 6 to 10 of the mapped array. Slots 0 to 5 are the tagged
     * views, so mapBindings is asked for 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
        sViewsWithIds.put(R.id.tv_dialog_google_fit, 7);
        sViewsWithIds.put(R.id.tv_dialog_fitbit, 8);
        sViewsWithIds.put(R.id.tv_dialog_samsung_health, 9);
        sViewsWithIds.put(R.id.tv_dialog_noted, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Slots 1 to 3 show Google Fit, Fitbit and Samsung Health in that order, and each is also the
     * click target for that choice.
     */
    @NonNull
    private final AppCompatImageView mboundView1;

    @NonNull
    private final AppCompatImageView mboundView2;

    @NonNull
    private final AppCompatImageView mboundView3;

    /**
     * Each callback wraps this binding with a source id. mCallback3 to mCallback7 carry ids 1 to
     * 5, which _internalCallbackOnClick turns into Google Fit, Fitbit, Samsung Health, cancel and
     * confirm.
     */
    @NonNull
    private final View.OnClickListener mCallback7;

    @NonNull
    private final View.OnClickListener mCallback5;

    @NonNull
    private final View.OnClickListener mCallback6;

    @NonNull
    private final View.OnClickListener mCallback3;

    @NonNull
    private final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with just the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags=-1L;

    public DialogAskThirdPartyChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogAskThirdPartyChannelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 3 as the local field count, one slot per observed LiveData. The text view slots
        // do not follow declaration order; for example, cancel is slot 4 and the title is slot 6.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogConfirm.setTag(null);
        // Stores this binding on the root view's tag so it can be reached from the root.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Forces the first executeBindings to read every variable and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // (0x29, 0x2a, 0x2c), so other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((AskThirdPartyChannelViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((AskThirdPartyChannelDialog.AskThirdPartyChannelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable AskThirdPartyChannelViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in all three state masks, so a new state rereads and re-registers all
            // three LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable AskThirdPartyChannelDialog.AskThirdPartyChannelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so nothing on screen changes; clicks
            // simply see the new mConfig the next time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is Samsung Health, 1 is
        // Fitbit, 2 is Google Fit. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSamsungHealthState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateFitbitState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeStateGoogleFitState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSamsungHealthState(LiveData<Boolean> StateSamsungHealthState,
            int fieldId) {
        // Marks the binding dirty only for a whole-value change notice; other field ids return
        // false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFitbitState(LiveData<Boolean> StateFitbitState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGoogleFitState(LiveData<Boolean> StateGoogleFitState,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during binding
            // therefore sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateGoogleFitStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateGoogleFitState = null;
        java.lang.Boolean stateSamsungHealthStateGetValue = null;
        com.tormenix.common.third.AskThirdPartyChannelViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateSamsungHealthState = null;
        com.tormenix.common.third.AskThirdPartyChannelDialog.AskThirdPartyChannelConfig config = mConfig;
        java.lang.Boolean stateFitbitStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFitbitState = null;

        // 0x2f is the union of the three LiveData masks. For example, a Fitbit LiveData change
        // sets only 0x2: that fails 0x29 and 0x2c but passes 0x2a, so only the Fitbit value is
        // read and only mboundView2 is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null state the LiveData stays null, slot 0 is registered with null,
                    // and the image receives a null value.
                    if (state != null) {
                        // read state.samsungHealthState
                        stateSamsungHealthState = state.getSamsungHealthState();
                    }
                    // Re-registering on each pass points slot 0 at whatever LiveData the current
                    // state returns, replacing the source held before.
                    updateLiveDataRegistration(0, stateSamsungHealthState);


                    // getValue can be null before the LiveData holds a value, and that null goes
                    // to the adapter as is.
                    if (stateSamsungHealthState != null) {
                        // read state.samsungHealthState.getValue()
                        stateSamsungHealthStateGetValue = stateSamsungHealthState.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (state != null) {
                        // read state.fitbitState
                        stateFitbitState = state.getFitbitState();
                    }
                    updateLiveDataRegistration(1, stateFitbitState);


                    if (stateFitbitState != null) {
                        // read state.fitbitState.getValue()
                        stateFitbitStateGetValue = stateFitbitState.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (state != null) {
                        // read state.googleFitState
                        stateGoogleFitState = state.getGoogleFitState();
                    }
                    updateLiveDataRegistration(2, stateGoogleFitState);


                    if (stateGoogleFitState != null) {
                        // read state.googleFitState.getValue()
                        stateGoogleFitStateGetValue = stateGoogleFitState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setSelectStateSrc(this.mboundView1, stateGoogleFitStateGetValue);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once and
        // later only invalidateAll triggers. The callbacks are final, so reattaching them hands
        // over the same objects.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback3);
            // Fitbit's image uses setAllSingleClick, while the other four views use
            // setSingleClick.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.mboundView2, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, mCallback6);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogConfirm, mCallback7);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setSelectStateSrc(this.mboundView2, stateFitbitStateGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setSelectStateSrc(this.mboundView3, stateSamsungHealthStateGetValue);
        }
    }

    /**
     * Reads mConfig at click time, so a config set after binding still takes effect, and a null
     * config makes every click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.common.third.AskThirdPartyChannelDialog.AskThirdPartyChannelConfig config = mConfig;



        // These ids must match those passed to OnClickListener in the constructor: 1 Google Fit, 2
        // Fitbit, 3 Samsung Health, 4 cancel, 5 confirm. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.changeSamsungState();
                }
                break;
            }
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.changeGoogleFitState();
                }
                break;
            }
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.changeFitbitState();
                }
                break;
            }
            case 4: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.cancel();
                }
                break;
            }
            case 5: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.confirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.samsungHealthState
        flag 1 (0x2L): state.fitbitState
        flag 2 (0x4L): state.googleFitState
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
