/*
 * Binds the period-record dialog layout to a PeriodRecordViewModel state and a PeriodRecordConfig.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits and pushes only the affected values into the views. The
 * bits are 0x1 for the page-index text LiveData, 0x2 for the week-day text LiveData, 0x4 for the
 * state, 0x8 for the config and 0x10 for a full invalidation. A tap on the done button goes
 * through mCallback64 into _internalCallbackOnClick, which forwards it to the config.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class DialogPeriodRecordBindingImpl extends DialogPeriodRecordBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included top view is located by resource id, at slot 6. mapBindings fills the
        // other slots, which is why the array is sized 7.
        sViewsWithIds.put(R.id.dialog_record_top_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback64;

    public DialogPeriodRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPeriodRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 holds the page-index LiveData and
        // slot 1 the week-day LiveData. When bindings[6] is null, no include binding is created
        // and the top-view field is null.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.module_ring.view.womanHealth.PeriodRecordPageView) bindings[3]
            , (bindings[6] != null) ? com.tormenix.common.databinding.IncludeDialogTopView2Binding.bind((android.view.View) bindings[6]) : null
            );
        this.dialogRecordDateTv.setTag(null);
        this.dialogRecordDoneBtn.setTag(null);
        this.dialogRecordIndexTv.setTag(null);
        this.dialogRecordPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask executeBindings
                // tests (0x17, 0x15, 0x16, 0x18 and 0x10), so this one bit forces every binding,
                // including the click and padding setup that run only on it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. A value of the wrong type for state or
        // config throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.dialog.PeriodRecordViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog.PeriodRecordConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_ring.viewmodel.dialog.PeriodRecordViewModel State) {
        // The field is stored before the flag is set, so a pass that sees bit 0x4 also sees the
        // new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog.PeriodRecordConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePageIndexStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateWeekDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePageIndexStr(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other fieldId returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeekDay(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statePageIndexStrGetValue = null;
        java.lang.String stateWeekDayGetValue = null;
        com.tormenix.module_ring.viewmodel.dialog.PeriodRecordViewModel State = mState;
        com.tormenix.module_ring.view.womanHealth.PeriodRecordPageView.PageViewListener handler = null;
        androidx.lifecycle.LiveData<java.lang.String> StatePageIndexStr = null;
        com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog.PeriodRecordConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> StateWeekDay = null;

        // Mask 0x17 covers a full invalidation, a new state or either LiveData changing. A
        // config-only change (0x8) skips these reads entirely.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, setState sets 0x4, and 0x4 & 0x15 is nonzero, so the page-index
            // LiveData is re-read and re-registered. Meanwhile 0x4 & 0x18 is zero, so the page
            // listener is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (State != null) {
                    // read state.pageIndexStr
                    StatePageIndexStr = State.getPageIndexStr();
                }
                // This runs even when the state is null. In that case the slot is registered with
                // null and the index text is set to null instead of keeping its old value.
                updateLiveDataRegistration(0, StatePageIndexStr);


                if (StatePageIndexStr != null) {
                    // read state.pageIndexStr.getValue()
                    statePageIndexStrGetValue = StatePageIndexStr.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (State != null) {
                    // read state.weekDay
                    StateWeekDay = State.getWeekDay();
                }
                updateLiveDataRegistration(1, StateWeekDay);


                if (StateWeekDay != null) {
                    // read state.weekDay.getValue()
                    stateWeekDayGetValue = StateWeekDay.getValue();
                }
            }
        }
        // Only a full invalidation or a new config re-reads the page listener. With a null config,
        // the page view is given a null listener.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.pageViewListener
                    handler = config.getPageViewListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogRecordDateTv, stateWeekDayGetValue);
        }
        // These run only on a full invalidation, so the click wiring and status-bar padding are
        // applied once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogRecordDoneBtn, mCallback64);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogRecordIndexTv, statePageIndexStrGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setPeriodRecordPageViewListener(this.dialogRecordPage, handler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog.PeriodRecordConfig config = mConfig;



        // mConfig is read once into a local, so the check and the call use the same object. With
        // no config set, a tap does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.done();
        }
    }
}
