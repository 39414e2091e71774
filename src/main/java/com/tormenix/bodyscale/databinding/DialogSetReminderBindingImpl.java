/*
 * Binds the set-reminder dialog layout to a SetReminderViewModel (state) and a SetReminderConfig
 * (config). Four LiveData values from state drive the time picker, the weekday chooser, the remark
 * text, the scroll position and whether delete is visible. Config supplies the change listeners
 * and the cancel, save and delete click actions. setConfig, setState and LiveData changes arriving
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches. Bit
 * 0x40 comes from invalidateAll and is part of every mask, so a full invalidation refreshes every
 * view.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogSetReminderBindingImpl extends DialogSetReminderBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 9 to 17 of the 18-element bindings array that mapBindings
     * fills. Slots 0 to 8 are the views the bindings write to, and these are located by their tags
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 9);
        sViewsWithIds.put(R.id.srl_refresh, 10);
        sViewsWithIds.put(R.id.back_dialog_time, 11);
        sViewsWithIds.put(R.id.tv_dialog_time, 12);
        sViewsWithIds.put(R.id.back_dialog_weekly, 13);
        sViewsWithIds.put(R.id.tv_dialog_weekly, 14);
        sViewsWithIds.put(R.id.back_dialog_remark, 15);
        sViewsWithIds.put(R.id.tv_dialog_remark, 16);
        sViewsWithIds.put(R.id.divide_remark, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The click listeners: mCallback52 carries id 1 (cancel), mCallback53 carries id 2 (save) and
     * mCallback54 carries id 3 (delete). That id is the value _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the root's view tree once and collects 18 views into an array. The private
     * constructor then hands those views to the superclass by slot index.
     */
    public DialogSetReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSetReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the LiveData ids 0 to 3 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (com.tormenix.common.view.DeleteEditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.tormenix.common.ui.customize.SelectTimeView) bindings[4]
            , (com.tormenix.bodyscale.ui.view.ChooseWeeklyView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the lookup tags on the views that mapBindings found by tag, once they are held in
        // fields; the root then gets its own tag from setRootTag.
        this.cslContent.setTag(null);
        this.etDialogRemark.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView.setTag(null);
        this.selectTimeDialog.setTag(null);
        this.selectWeeklyView.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogDelete.setTag(null);
        this.tvDialogSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Sets the dirty bits to 0x40 so the first executeBindings pass applies every binding,
        // including the click listeners that only this bit triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. 0x40 alone is enough because every mask
     * tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the executeBindings
     * pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the matching setter, and the cast throws ClassCastException for a
     * value of the wrong type. Any other id returns false, so the caller can tell the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.SetReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 matches only the 0x50 mask, so a new config re-reads and re-attaches just the three
     * change listeners. The click handlers need no rebind because they read mConfig at click time.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in each of the masks 0x61, 0x62, 0x64 and 0x68. A new view model therefore
     * re-fetches all four LiveData objects and moves the observers to them, but does not touch the
     * listener or click blocks.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.SetReminderViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id passed to
     * updateLiveDataRegistration, so 0 to 3 stand for editAlarm, oldAlarm, scrollHeight and
     * inputRemark. A true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEditAlarm((androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm>) object, fieldId);
            case 1 :
                return onChangeStateOldAlarm((androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm>) object, fieldId);
            case 2 :
                return onChangeStateScrollHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateInputRemark((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change (BR._all) and returns false for any other field
     * id, leaving nothing to rebind. Bit 0x1 reaches only the time and weekday block (mask 0x61).
     */
    private boolean onChangeStateEditAlarm(androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm> StateEditAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the delete-visibility block (mask 0x62).
     */
    private boolean onChangeStateOldAlarm(androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm> StateOldAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the scroll block (mask 0x64).
     */
    private boolean onChangeStateScrollHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateScrollHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the remark text block (mask 0x68).
     */
    private boolean onChangeStateInputRemark(androidx.lifecycle.LiveData<java.lang.String> StateInputRemark, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when state, a LiveData or its value is null: hour and minute
        // 0, week null, delete hidden, scroll height 0 and remark null.
        int stateEditAlarmHour = 0;
        com.tormenix.common.ui.customize.SelectTimeView.OnSelectedTimeChangeListener configOnSelectedTimeChangeListener = null;
        int stateEditAlarmMinute = 0;
        java.util.List<java.lang.Integer> stateEditAlarmWeek = null;
        java.lang.String stateInputRemarkValue = null;
        boolean flagDelete = false;
        com.tormenix.module_ble.bodyfat.Alarm stateEditAlarmValue = null;
        com.tormenix.common.view.DeleteEditText.OnInputTextChangeListener configOnInputTextChangeListener = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm> stateEditAlarm = null;
        com.tormenix.bodyscale.ui.view.ChooseWeeklyView.ChooseWeeklyCallback configChooseWeeklyCallback = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateScrollHeightInt0 = 0;
        java.lang.Integer stateScrollHeightValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ble.bodyfat.Alarm> stateOldAlarm = null;
        com.tormenix.module_ble.bodyfat.Alarm stateOldAlarmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateScrollHeight = null;
        androidx.lifecycle.LiveData<java.lang.String> stateInputRemark = null;
        // Reads both variables once, so every block in this pass sees the same config and state.
        com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.SetReminderViewModel state = mState;

        // 0x50 means config changed (0x10) or a full invalidation (0x40). With a null config, the
        // three listeners stay null and are passed on as null.
        if ((dirtyFlags & 0x50L) != 0) {
            if (config != null) {
                configOnSelectedTimeChangeListener = config.getOnSelectedTimeChangeListener();
                configOnInputTextChangeListener = config.getOnInputTextChangeListener();
                configChooseWeeklyCallback = config.getChooseWeeklyCallback();
            }
        }
        // 0x6f covers every bit that depends on state, so this outer test skips all LiveData work
        // when only config changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (state != null) {
                    stateEditAlarm = state.getEditAlarm();
                }
                // Runs even when stateEditAlarm is null, so the observer always follows whatever
                // state currently returns. Id 0 is the localFieldId that onFieldChange will later
                // receive.
                updateLiveDataRegistration(0, stateEditAlarm);

                if (stateEditAlarm != null) {
                    stateEditAlarmValue = stateEditAlarm.getValue();
                }
                // Example: an alarm with hour 7 and minute 30 leads to setSelectTime(7, 30). A
                // missing alarm leads to (0, 0) and a null week list.
                if (stateEditAlarmValue != null) {
                    stateEditAlarmHour = stateEditAlarmValue.getHour();
                    stateEditAlarmMinute = stateEditAlarmValue.getMinute();
                    stateEditAlarmWeek = stateEditAlarmValue.getWeek();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (state != null) {
                    stateOldAlarm = state.getOldAlarm();
                }
                updateLiveDataRegistration(1, stateOldAlarm);

                stateOldAlarmGetValue = (stateOldAlarm != null ? stateOldAlarm.getValue() : null);
                // delete is shown only when an old alarm exists
                flagDelete = (stateOldAlarmGetValue) != (null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (state != null) {
                    stateScrollHeight = state.getScrollHeight();
                }
                updateLiveDataRegistration(2, stateScrollHeight);

                stateScrollHeightValue = (stateScrollHeight != null ? stateScrollHeight.getValue() : null);
                // safeUnbox turns a null Integer into 0, so an unset scroll height scrolls to 0
                // instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxStateScrollHeightInt0 = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollHeightValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (state != null) {
                    stateInputRemark = state.getInputRemark();
                }
                updateLiveDataRegistration(3, stateInputRemark);

                stateInputRemarkValue = (stateInputRemark != null ? stateInputRemark.getValue() : null);
            }
        }
        // The view updates run only after all values are computed, and each is guarded by the same
        // mask that computed its value.
        if ((dirtyFlags & 0x68L) != 0) {
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInputText(this.etDialogRemark, stateInputRemarkValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnInputTextChangeListener(this.etDialogRemark, configOnInputTextChangeListener);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setSelectedTimeListener(this.selectTimeDialog, configOnSelectedTimeChangeListener);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseWeeklyCallback(this.selectWeeklyView, configChooseWeeklyCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The view in slot 8 and the delete text both follow flagDelete, so they show or hide
            // together.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView8, flagDelete);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvDialogDelete, flagDelete);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.scrollSlide(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxStateScrollHeightInt0);
        }
        // Example: when only editAlarm's value changes, dirtyFlags is 0x1. The 0x6f and 0x61 masks
        // match but 0x62, 0x64 and 0x68 do not, so only the time and weekday views are refreshed.
        if ((dirtyFlags & 0x61L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setSelectTime(this.selectTimeDialog, stateEditAlarmHour, stateEditAlarmMinute);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseWeeklyData(this.selectWeeklyView, stateEditAlarmWeek);
        }
        // Only 0x40 reaches this block. Click listeners are therefore attached on the first pass
        // and after invalidateAll, never on a config or state change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, mCallback52);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogDelete, mCallback54);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogSave, mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 call cancel, save and delete on the config, and a click with no config
        // does nothing. Because mConfig is read at click time, a config set after the listeners
        // were attached is still used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.save();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.SetReminderDialog.SetReminderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.editAlarm
        flag 1 (0x2L): state.oldAlarm
        flag 2 (0x4L): state.scrollHeight
        flag 3 (0x8L): state.inputRemark
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
