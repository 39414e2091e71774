/*
 * Binds the days-picker dialog layout to a DaysPickerViewModel, whose title and days-time data are
 * LiveData, and to a DaysPickerConfig that is used only when the confirm button is clicked.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, rereads only the affected values, and pushes the title text and the
 * picker time. Bit 0x10, set by invalidateAll, also installs the single-click confirm listener and
 * the bottom padding.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class DialogDaysPickerBindingImpl extends DialogDaysPickerBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included top view is found by id, in slot 4; slots 0 to 3 hold the tagged bound
        // views.
        sViewsWithIds.put(R.id.dialog_days_picker_top_view, 4);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it, and it
     * receives the bottom padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public DialogDaysPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDaysPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, for title and days-time data. The included top
        // view is wrapped in its own binding when slot 4 holds a view, otherwise null is passed.
        super(bindingComponent, root, 2
            , (com.tormenix.common.view.GeneralStateButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (bindings[4] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[4]) : null
            , (com.tormenix.module_ring.view.womanHealth.DaysTimePicker) bindings[2]
            );
        // Clears the tags used to locate these bound views.
        this.dialogDaysPickerConfirmTv.setTag(null);
        this.dialogDaysPickerTitleTv.setTag(null);
        this.dialogDaysPickerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // mCallback57 carries id 1, but the click handler does not check the id because there is
        // only one clickable view. invalidateAll then marks every step pending for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x10 alone triggers every step because each
                // mask tests it.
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
        boolean variableSet = true;
        // An unknown variable id leaves variableSet false so the caller can tell the value was
        // ignored.
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.womanHealth.DaysPickerDialog.DaysPickerConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 feeds both the title and the picker branches, since a new view model brings
            // new LiveData for each.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.dialog.womanHealth.DaysPickerDialog.DaysPickerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is tested by no mask in executeBindings, because config is read only on
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDaysTimeData((androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.lifecycle.LiveData<java.lang.String> StateTitle, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDaysTimeData(androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> StateDaysTimeData, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving mid-bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGetValue = null;
        com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerViewModel state = mState;
        com.tormenix.module_ring.dialog.womanHealth.DaysPickerDialog.DaysPickerConfig config = mConfig;
        com.tormenix.module_ring.bean.DaysTimeData stateDaysTimeDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitle = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> stateDaysTimeData = null;

        // 0x17 is bits 0x1, 0x2, 0x4 and 0x10, which covers every input except config.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registers title under local id 0, matching onFieldChange case 0; a null
                    // state passes null here and the title value stays null.
                    updateLiveDataRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.getValue()
                        stateTitleGetValue = stateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        // read state.daysTimeData
                        stateDaysTimeData = state.getDaysTimeData();
                    }
                    // Days-time data uses local id 1, matching onFieldChange case 1.
                    updateLiveDataRegistration(1, stateDaysTimeData);


                    if (stateDaysTimeData != null) {
                        // read state.daysTimeData.getValue()
                        stateDaysTimeDataGetValue = stateDaysTimeData.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogDaysPickerConfirmTv, this.mCallback57);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The title is refreshed on title or state changes; a null state or unset value passes
            // null to the adapter.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogDaysPickerTitleTv, stateTitleGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The picker is refreshed on days-time data or state changes and receives the current
            // DaysTimeData or null.
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setDaysTimePickerTime(this.dialogDaysPickerView, stateDaysTimeDataGetValue);
        }
    }
    /**
     * Reads mConfig once into a local; a null config makes the click do nothing, otherwise confirm
     * is called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.dialog.womanHealth.DaysPickerDialog.DaysPickerConfig config = mConfig;



        // verify not null
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.daysTimeData
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
