/*
 * Wraps the item_calendar_title layout. It exposes the layout's one text view and holds the title
 * string that the concrete subclass pushes into that view. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take a
 * component, which inflate the layout resource. bind wraps a view already inflated from that
 * layout. Callers write the title through setTitleText, which the subclass implements, and read it
 * back through getTitleText.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

public abstract class ItemCalendarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView calendarTitle;

  /**
   * Bindable, so a change can be announced as BR.titleText. It is written only through
   * setTitleText and stays null until that is first called.
   */
  @Bindable
  protected String mTitleText;

  protected ItemCalendarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView calendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitle = calendarTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted and is
   * passed to the view as is.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new tree; with true the
    // tree is added to root.
    return ViewDataBinding.<ItemCalendarTitleBinding>inflateInternal(inflater, R.layout.item_calendar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree comes back detached and its root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemCalendarTitleBinding>inflateInternal(inflater, R.layout.item_calendar_title, null, false, component);
  }

  public static ItemCalendarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_calendar_title, whose layout id selects
    // the binding that is built.
    return (ItemCalendarTitleBinding)bind(component, view, R.layout.item_calendar_title);
  }
}
