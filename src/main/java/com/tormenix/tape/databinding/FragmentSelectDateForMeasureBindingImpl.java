/*
 * Binds a date-picker dialog to its view model and config, tracking pending work in the bitmask
 * mDirtyFlags: 0x1 for a curDate emission, 0x2 for a maxTimeStamp emission, 0x4 for a new state,
 * 0x8 for a new config and 0x10 for a full invalidation. The setters and LiveData callbacks set
 * bits and request a rebind. executeBindings then snapshots and clears the mask, re-reads only the
 * values whose bits are set, and pushes them into the picker. The root and save clicks go through
 * listeners with ids 1 and 2 into _internalCallbackOnClick. That method calls outsideClick or
 * confirm on whatever config is stored at click time.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;
import com.tormenix.tape.R;

/**
 * Implementing Listener lets each click listener call back into this binding with its source id.
 */
public class FragmentSelectDateForMeasureBindingImpl extends FragmentSelectDateForMeasureBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, but giving it slot 3 lets mapBindings hand it to
        // the constructor so it can be exposed as a field.
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback17 is created with source id 1 and set on the root; mCallback18 is created with id
     * 2 and set on the save text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectDateForMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the picker, 2 the save text and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDateForMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for curDate and slot 1 for maxTimeStamp, and they match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tormenix.common.view.datepicter.date.DatePicker) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers from the views that carry
        // expressions.
        this.dialogDatePickerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tormenix.tape.generated.callback.OnClickListener(this, 2);
        // Forces a first pass that binds every value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones mask. 0x10 falls inside both 0x15
                // and 0x16 and also passes the 0x10 check, so one full pass reads both LiveData
                // and sets both click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData emission, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that belongs to no variable here, so the caller can tell that
        // nothing was stored.
        if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.fragment.SelectDateForMeasureViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.fragment.SelectDateForMeasureFragment.SelectDateForMeasureConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.tape.ui.fragment.SelectDateForMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is inside both 0x15 and 0x16, so a new state re-reads both LiveData and moves
            // both observer registrations onto the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        // Only schedules executeBindings; the views change on that later pass.
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.SelectDateForMeasureFragment.SelectDateForMeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 is inside none of the masks executeBindings tests, so a new config changes no
            // view. The click handlers read mConfig when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other slot is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurDate((androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeStateMaxTimeStamp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurDate(androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>> StateCurDate, int fieldId) {
        // A LiveData emission arrives with BR._all. Returning true makes the base class request a
        // rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxTimeStamp(androidx.lifecycle.LiveData<java.lang.Long> StateMaxTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long stateMaxTimeStampGetValue = null;
        kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer> stateCurDateGetValue = null;
        com.tormenix.tape.ui.fragment.SelectDateForMeasureViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Long> stateMaxTimeStamp = null;
        androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>> stateCurDate = null;
        long stateMaxTimeStampGetValueJavaLangLong0 = 0L;

        // 0x15 is 0x10, 0x4 and 0x1 together. When curDate emits, only 0x1 is set: 0x1 & 0x15 is
        // non-zero, so curDate is re-read, while 0x1 & 0x16 is zero, so maxTimeStamp is left
        // alone.
        if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    // read state.curDate
                    stateCurDate = state.getCurDate();
                }
                // Moves the slot-0 observation to the current LiveData. When state is null, a null
                // is passed here and slot 0 stops observing.
                updateLiveDataRegistration(0, stateCurDate);


                if (stateCurDate != null) {
                    // read state.curDate.getValue()
                    stateCurDateGetValue = stateCurDate.getValue();
                }
        }
        // 0x16 is 0x10, 0x4 and 0x2 together.
        if ((dirtyFlags & 0x16L) != 0) {

                if (state != null) {
                    // read state.maxTimeStamp
                    stateMaxTimeStamp = state.getMaxTimeStamp();
                }
                updateLiveDataRegistration(1, stateMaxTimeStamp);


                // When the LiveData or its value is null, safeUnbox turns the null into 0L and
                // that value is passed to the picker.
                if (stateMaxTimeStamp != null) {
                    // read state.maxTimeStamp.getValue()
                    stateMaxTimeStampGetValue = stateMaxTimeStamp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.maxTimeStamp.getValue())
                stateMaxTimeStampGetValueJavaLangLong0 = androidx.databinding.ViewDataBinding.safeUnbox(stateMaxTimeStampGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Overload that takes the Triple. On a full pass it runs before the long overload
            // below.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setDatePickerMaxDate(this.dialogDatePickerView, stateCurDateGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setDatePickerMaxDate(this.dialogDatePickerView, stateMaxTimeStampGetValueJavaLangLong0);
        }
        // The listener objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView0, mCallback17);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // config.outsideClick()
                {
                    com.tormenix.tape.ui.fragment.SelectDateForMeasureFragment.SelectDateForMeasureConfig config = mConfig;

                    // With no config stored, the click does nothing.
                    if (config != null) {
                        // read config.outsideClick()
                        config.outsideClick();
                    }
                }
                break;
            }
            case 2: {
                // config.confirm()
                {
                    com.tormenix.tape.ui.fragment.SelectDateForMeasureFragment.SelectDateForMeasureConfig config = mConfig;

                    if (config != null) {
                        // read config.confirm()
                        config.confirm();
                    }
                }
                break;
            }
        }
    }
}
