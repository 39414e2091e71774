/*
 * Drives the time reminders settings screen from three variables and three LiveData values.
 * Setting state, adapter or config, or a change in a LiveData read from the state, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The state's LiveData feed the notification block,
 * its text and the next button text, and the adapter goes to the RecyclerView. The config is read
 * only when one of the two clickable views is tapped, and bit 0x40 means a full refresh that also
 * applies one-time view setup.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

public class FragmentTimeRemindersSettingBindingImpl extends FragmentTimeRemindersSettingBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the subtitle is found by its id, at slot 7; the other slots are found through
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.time_reminders_setting_sub_title_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the bottom-button text, notification-open and bottom-notification
     * text LiveData; 0x8, 0x10 and 0x20 mark the state, adapter and config variables; 0x40 means
     * rebind everything. The value -1 sets every bit until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentTimeRemindersSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: seven tagged views plus the subtitle located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeRemindersSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is one observable slot per LiveData; the view slots are 5 next button, 6 no-time
        // text, 7 subtitle, 1 title and 2 list.
        super(bindingComponent, root, 3
            , (com.tormenix.common.view.GeneralStateButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nextTv.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        this.timeRemindersSettingTitleTv.setTag(null);
        this.weighingReminderRv.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings run every branch, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x40L;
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
        // Any id other than state, adapter or config returns false and changes nothing.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.TimeRemindersSettingViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_goal.adapter.GoalWeighingReminderAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.fragment.TimeRemindersSettingFragment.RemindersSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_goal.viewModel.TimeRemindersSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new state and move
            // the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_goal.adapter.GoalWeighingReminderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_goal.fragment.TimeRemindersSettingFragment.RemindersSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, so a new config changes no view; it only
            // matters when a tap reads mConfig.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration, so 0, 1 and 2 must keep
        // matching the order used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBottomBtnStr((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeStateNotificationIsOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateBottomNotificationStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBottomBtnStr(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Boolean>> StateBottomBtnStr, int fieldId) {
        // Only a whole-value change marks the bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNotificationIsOpen(androidx.lifecycle.LiveData<java.lang.Boolean> StateNotificationIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBottomNotificationStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateBottomNotificationStr, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change arriving while bindings
            // run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_goal.viewModel.TimeRemindersSettingViewModel state = mState;
        java.lang.String pairFirstStateBottomBtnStr = null;
        java.lang.Boolean stateNotificationIsOpenValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Boolean>> stateBottomBtnStr = null;
        com.tormenix.module_goal.adapter.GoalWeighingReminderAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNotificationIsOpen = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBottomNotificationStr = null;
        kotlin.Pair<java.lang.String, java.lang.Boolean> stateBottomBtnStrGetValue = null;
        com.tormenix.module_goal.fragment.TimeRemindersSettingFragment.RemindersSettingConfig config = mConfig;
        android.text.SpannableString stateBottomNotificationStrValue = null;

        // 0x4f covers the three LiveData bits, the state bit and the full-refresh bit; an adapter
        // or config change alone skips every LiveData read.
        if ((dirtyFlags & 0x4fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                if (state != null) {
                    // read state.getBottomBtnStr()
                    stateBottomBtnStr = state.getBottomBtnStr();
                }
                // Points slot 0 at the current LiveData, or at nothing when state is null, so that
                // a later value change sets 0x1.
                updateLiveDataRegistration(0, stateBottomBtnStr);

                if (stateBottomBtnStr != null) {
                    // read stateBottomBtnStr.getValue()
                    stateBottomBtnStrGetValue = stateBottomBtnStr.getValue();
                }

                // If the state, LiveData, value or pair is null, the text stays null and is still
                // passed to setTextContent.
                if (stateBottomBtnStrGetValue != null) {
                    // read stateBottomBtnStr.getValue().getFirst()
                    pairFirstStateBottomBtnStr = stateBottomBtnStrGetValue.getFirst();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (state != null) {
                    // read state.getNotificationIsOpen()
                    stateNotificationIsOpen = state.getNotificationIsOpen();
                }
                updateLiveDataRegistration(1, stateNotificationIsOpen);

                if (stateNotificationIsOpen != null) {
                    // read stateNotificationIsOpen.getValue()
                    stateNotificationIsOpenValue = stateNotificationIsOpen.getValue();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (state != null) {
                    // read state.getBottomNotificationStr()
                    stateBottomNotificationStr = state.getBottomNotificationStr();
                }
                updateLiveDataRegistration(2, stateBottomNotificationStr);

                if (stateBottomNotificationStr != null) {
                    // read stateBottomNotificationStr.getValue()
                    stateBottomNotificationStrValue = stateBottomNotificationStr.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs on bit 0x2, 0x8 or 0x40 and passes the notification-open value, which may be
            // null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView3, stateNotificationIsOpenValue);
        }
        // Only bit 0x40 reaches here, so the movement method, click handlers and status-bar margin
        // are applied on the first pass or after invalidateAll, never on a plain state change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.mboundView4, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.nextTv, mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.noTimeSelectedTv, mCallback8);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.timeRemindersSettingTitleTv, true);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Example: a new bottom-notification value sets only 0x4, which matches 0x4c but not
            // 0x49, 0x4a or 0x50, so only this span text is refreshed.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.mboundView4, stateBottomNotificationStrValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.nextTv, pairFirstStateBottomBtnStr);
        }
        // Runs on an adapter change (0x10) or a full refresh; a state change alone leaves the
        // list's adapter as it was.
        if ((dirtyFlags & 0x50L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.weighingReminderRv, adapter);
        }
    }
    /**
     * mConfig is read at tap time, so the config set most recently handles the tap; with no config
     * set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.module_goal.fragment.TimeRemindersSettingFragment.RemindersSettingConfig config = mConfig;

        switch(sourceId) {
            // Source 1 is mCallback7, attached to nextTv.
            case 1: {
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) == (null);
                if (!configJavaLangObjectNull) {

                    config.nextEvent();
                }
                break;
            }
            // Source 2 is mCallback8, attached to noTimeSelectedTv.
            case 2: {
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) == (null);
                if (!configJavaLangObjectNull) {

                    config.notSetEvent();
                }
                break;
            }
        }
    }
}
