/*
 * Keeps the reminder-time layout in step with its view model, adapter and config through a
 * dirty-bit mask. Setters set a bit and request a rebind. The view model's two LiveData values are
 * observed as local fields 0 and 1, and onFieldChange sets their own bits when they change.
 * executeBindings snapshots the mask, re-reads only the LiveData whose bit, the state bit or the
 * full bit is set, and pushes the values into the notification panel, the notification text and
 * the list. Button clicks pass through numbered callbacks to the config, which is read at click
 * time rather than bound.
 */
package com.tormenix.bodyscale.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalWeighingReminderAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.TimeRemindersSettingFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentTimeRemindersSettingBindingImpl extends FragmentTimeRemindersSettingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 7 gives the subtitle a slot in the mapped array even though no expression targets it,
    // so the base class can still receive it as a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time_reminders_setting_sub_title_tv, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Its visibility comes from setViewGone with notificationIsOpen's current value.
   */
  @NonNull
  private final ConstraintLayout mboundView3;
  /**
   * Shows the span text from bottomNotificationStr; its movement method is set once, on the full
   * pass.
   */
  @NonNull
  private final AppCompatTextView mboundView4;

  // listeners
  private final View.OnClickListener mCallback164;
  /**
   * Both listeners are final and built once; the number each one carries selects the branch in
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback163;

  // bit 0: state.notificationIsOpen, bit 1: state.bottomNotificationStr, bit 2: state,
  // bit 3: adapter, bit 4: config, bit 5: initial full binding
  private long mDirtyFlags = -1L;

  public FragmentTimeRemindersSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: indexes 0 to 6 come from the tagged views in the layout, and 7 comes from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTimeRemindersSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields reserve observer slots 0 and 1 for the LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (GeneralStateButton) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.nextTv.setTag(null);
    this.noTimeSelectedTv.setTag(null);
    this.timeRemindersSettingTitleTv.setTag(null);
    this.weighingReminderRv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback164 = new OnClickListener(this, 2);
    mCallback163 = new OnClickListener(this, 1);
    // Runs after both callbacks exist, so the first pass installs non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is part of every mask below (0x27, 0x25, 0x26 and 0x28), so the first pass
      // reads both LiveData and sets every view.
      mDirtyFlags = 0x20L;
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
    // Returns false for an unknown id, so the caller knows the value was not taken.
    boolean variableSet = true;
      if (BR.state == variableId) {
        setState((TimeRemindersSettingViewModel) variable);
      }
      else if (BR.adapter == variableId) {
        setAdapter((GoalWeighingReminderAdapter) variable);
      }
      else if (BR.config == variableId) {
        setConfig((TimeRemindersSettingFragment.RemindersSettingConfig) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x4 is in both 0x25 and 0x26, so a new view model makes the next pass fetch both LiveData
   * from it again and move the observers to them. A null state clears both registrations and
   * passes null to the views.
   */
  public void setState(@Nullable TimeRemindersSettingViewModel State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setAdapter(@Nullable GoalWeighingReminderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  /**
   * Bit 0x10 is in no mask in executeBindings, so the config affects no view; it matters only when
   * a button is clicked.
   */
  public void setConfig(@Nullable TimeRemindersSettingFragment.RemindersSettingConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the first argument of updateLiveDataRegistration: 0 for
    // notificationIsOpen and 1 for bottomNotificationStr.
    switch (localFieldId) {
      case 0 :
        return onChangeStateNotificationIsOpen((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeStateBottomNotificationStr((LiveData<SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateNotificationIsOpen(
      LiveData<Boolean> StateNotificationIsOpen, int fieldId) {
    // Only BR._all marks the field dirty; returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBottomNotificationStr(
      LiveData<SpannableString> StateBottomNotificationStr,
      int fieldId) {
    // Same rule; bit 0x2 leads only to the text update, not to the panel.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals start as null, so when state, the LiveData or its value is missing, null flows
    // into the view setters.
    LiveData<Boolean> stateNotificationIsOpen = null;
    TimeRemindersSettingViewModel state = mState;
    LiveData<SpannableString> stateBottomNotificationStr = null;
    GoalWeighingReminderAdapter adapter = mAdapter;
    Boolean stateNotificationIsOpenGetValue = null;
    SpannableString stateBottomNotificationStrGetValue = null;

    // 0x27 covers the full, state and both LiveData bits; a pass caused only by the adapter or the
    // config skips every LiveData read.
    if ((dirtyFlags & 0x27L) != 0) {

      if ((dirtyFlags & 0x25L) != 0) {

        if (state != null) {
          // read state.notificationIsOpen
          stateNotificationIsOpen = state.getNotificationIsOpen();
        }
        // Runs even when the LiveData is null, so a replaced or cleared view model stops being
        // observed in slot 0.
        updateLiveDataRegistration(0, stateNotificationIsOpen);

        if (stateNotificationIsOpen != null) {
          // read state.notificationIsOpen.getValue()
          stateNotificationIsOpenGetValue = stateNotificationIsOpen.getValue();
        }
      }
      // Example: when bottomNotificationStr emits, the flags are 0x2. 0x26 matches and 0x25 does
      // not, so only the text is re-read and set, and the panel keeps its last visibility.
      if ((dirtyFlags & 0x26L) != 0) {

        if (state != null) {
          // read state.bottomNotificationStr
          stateBottomNotificationStr = state.getBottomNotificationStr();
        }
        updateLiveDataRegistration(1, stateBottomNotificationStr);

        if (stateBottomNotificationStr != null) {
          // read state.bottomNotificationStr.getValue()
          stateBottomNotificationStrGetValue = stateBottomNotificationStr.getValue();
        }
      }
    }
    // Uses the same mask as the read above, so the value passed was fetched in this pass; it is
    // null if state, the LiveData or its value is null.
    if ((dirtyFlags & 0x25L) != 0) {
      CommonViewBindingAdapter.setViewGone(this.mboundView3, stateNotificationIsOpenGetValue);
    }
    // One-time setup on full passes: the movement method, both click listeners and the title
    // margin. Later setter calls never repeat it.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setMovementMethod(this.mboundView4, true);
      CommonViewBindingAdapter.setAllSingleClick(this.nextTv, this.mCallback163);
      CommonViewBindingAdapter.setAllSingleClick(this.noTimeSelectedTv, this.mCallback164);
      CommonViewBindingAdapter.setMarginStatusBarHeight(this.timeRemindersSettingTitleTv, true);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      TextViewBindingAdapter.setTextSpan(this.mboundView4, stateBottomNotificationStrGetValue);
    }
    // 0x28 means the adapter bit or a full pass; a change of state does not reattach the adapter.
    if ((dirtyFlags & 0x28L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.weighingReminderRv, adapter);
    }
  }

  // sourceId 1: nextTv, sourceId 2: noTimeSelectedTv
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // mConfig is read at click time; if it is null, the click does nothing.
    switch (sourceId) {
      case 1: {
        TimeRemindersSettingFragment.RemindersSettingConfig config = mConfig;
        if (config != null) {
          config.nextEvent();
        }
        break;
      }
      case 2: {
        TimeRemindersSettingFragment.RemindersSettingConfig config = mConfig;
        if (config != null) {
          config.notSetEvent();
        }
        break;
      }
    }
  }
}
