/*
 * Abstract binding for the reminder tip layout: it holds the two views that the layout binds by
 * id, four bindable values (two visibility flags, a click listener and styled tip text), and
 * static factories that inflate or bind the layout resource. The setters are abstract, so a value
 * reaches the views only through a subclass that marks it dirty and rebinds. The getters return
 * the last stored value, which is null until a setter runs.
 */
package com.tormenix.bodyscale.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class LayoutSetReminderTipBinding extends ViewDataBinding {
  /**
   * Tip container whose visibility the subclass drives from mShowNotificationTip.
   */
  @NonNull
  public final ConstraintLayout notificationSwitchTip;

  /**
   * Text view that shows mNotificationTip; the subclass also gives it a movement method on the
   * first bind.
   */
  @NonNull
  public final AppCompatTextView notificationSwitchTipTv;

  @Bindable
  protected Boolean mShowNotificationTip;

  @Bindable
  protected View.OnClickListener mCloseNotificationTipListener;

  @Bindable
  protected Boolean mShowReminderTip;

  @Bindable
  protected SpannableString mNotificationTip;

  /**
   * The subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * is the number of observable fields that subclass watches.
   */
  protected LayoutSetReminderTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout notificationSwitchTip, AppCompatTextView notificationSwitchTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitchTip = notificationSwitchTip;
    this.notificationSwitchTipTv = notificationSwitchTipTv;
  }

  public abstract void setShowNotificationTip(@Nullable Boolean showNotificationTip);

  @Nullable
  public Boolean getShowNotificationTip() {
    return mShowNotificationTip;
  }

  public abstract void setCloseNotificationTipListener(
      @Nullable View.OnClickListener closeNotificationTipListener);

  @Nullable
  public View.OnClickListener getCloseNotificationTipListener() {
    return mCloseNotificationTipListener;
  }

  public abstract void setShowReminderTip(@Nullable Boolean showReminderTip);

  @Nullable
  public Boolean getShowReminderTip() {
    return mShowReminderTip;
  }

  public abstract void setNotificationTip(@Nullable SpannableString notificationTip);

  @Nullable
  public SpannableString getNotificationTip() {
    return mNotificationTip;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the layout is added to
   * root, otherwise root only supplies layout params.
   */
  @NonNull
  public static LayoutSetReminderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetReminderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetReminderTipBinding>inflateInternal(inflater, R.layout.layout_set_reminder_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetReminderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and takes no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetReminderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetReminderTipBinding>inflateInternal(inflater, R.layout.layout_set_reminder_tip, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_set_reminder_tip instead of inflating a new
   * one.
   */
  public static LayoutSetReminderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetReminderTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetReminderTipBinding)bind(component, view, R.layout.layout_set_reminder_tip);
  }
}
