/*
 * Holds typed references to the activity_setting_sport_time layout, including an included title
 * bar held as its own binding, and the static entry points that inflate or bind it. The inflate
 * overloads end in inflateInternal with this layout resource, bind casts the base class lookup,
 * and both use the default component when none is given.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivitySettingSportTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingSportTimeConfirmTv;

  @NonNull
  public final EditText settingSportTimeEt;

  @NonNull
  public final TextView settingSportTimeHint;

  @NonNull
  public final TextView settingSportTimeLeftTitle;

  /**
   * A plain View with no widget type, in slot 5 of the implementation.
   */
  @NonNull
  public final View settingSportTimeLine;

  /**
   * A child binding for the included title layout, not a view; the implementation also observes it
   * and rebinds it.
   */
  @NonNull
  public final IncludeTitleBinding settingSportTimeTitleBar;

  @NonNull
  public final TextView settingSportTimeUnitTv;

  /**
   * Parameters follow alphabetical name order, so the implementation passes slot 7 (the confirm
   * text) first.
   */
  protected ActivitySettingSportTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingSportTimeConfirmTv, EditText settingSportTimeEt,
      TextView settingSportTimeHint, TextView settingSportTimeLeftTitle, View settingSportTimeLine,
      IncludeTitleBinding settingSportTimeTitleBar, TextView settingSportTimeUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSportTimeConfirmTv = settingSportTimeConfirmTv;
    this.settingSportTimeEt = settingSportTimeEt;
    this.settingSportTimeHint = settingSportTimeHint;
    this.settingSportTimeLeftTitle = settingSportTimeLeftTitle;
    this.settingSportTimeLine = settingSportTimeLine;
    this.settingSportTimeTitleBar = settingSportTimeTitleBar;
    this.settingSportTimeUnitTv = settingSportTimeUnitTv;
  }

  @NonNull
  public static ActivitySettingSportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is used for layout parameters; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSportTimeBinding>inflateInternal(inflater, R.layout.activity_setting_sport_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false leave the root unattached.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSportTimeBinding>inflateInternal(inflater, R.layout.activity_setting_sport_time, null, false, component);
  }

  @NonNull
  public static ActivitySettingSportTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_setting_sport_time.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSportTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingSportTimeBinding)bind(component, view, R.layout.activity_setting_sport_time);
  }
}
