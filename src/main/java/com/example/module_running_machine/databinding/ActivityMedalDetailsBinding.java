/*
 * Declares typed, non-null references to the views of the activity_medal_details layout, plus
 * static factories that produce them. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload hands the layout resource to ViewDataBinding. The concrete subclass supplies the view
 * objects through the protected constructor, so each field is set exactly once and, being final,
 * never reassigned.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public abstract class ActivityMedalDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView medalDetailsAcquireTimeTv;

  @NonNull
  public final ImageView medalDetailsFireworks;

  @NonNull
  public final TextView medalDetailsIsAcquireTv;

  @NonNull
  public final TextView medalDetailsLeftTitle;

  @NonNull
  public final TextView medalDetailsMedalHint1;

  @NonNull
  public final ImageView medalDetailsMedalIv;

  @NonNull
  public final TextView medalDetailsMileageTv;

  /**
   * This is the binding of the included title layout rather than a plain view, so the title's own
   * views are reached through its fields.
   */
  @NonNull
  public final IncludeTitleBinding medalDetailsTb;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the views. Several neighbouring parameters share a type, so a swapped argument order
   * would still compile but point a field at the wrong view.
   */
  protected ActivityMedalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView medalDetailsAcquireTimeTv, ImageView medalDetailsFireworks,
      TextView medalDetailsIsAcquireTv, TextView medalDetailsLeftTitle,
      TextView medalDetailsMedalHint1, ImageView medalDetailsMedalIv,
      TextView medalDetailsMileageTv, IncludeTitleBinding medalDetailsTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalDetailsAcquireTimeTv = medalDetailsAcquireTimeTv;
    this.medalDetailsFireworks = medalDetailsFireworks;
    this.medalDetailsIsAcquireTv = medalDetailsIsAcquireTv;
    this.medalDetailsLeftTitle = medalDetailsLeftTitle;
    this.medalDetailsMedalHint1 = medalDetailsMedalHint1;
    this.medalDetailsMedalIv = medalDetailsMedalIv;
    this.medalDetailsMileageTv = medalDetailsMileageTv;
    this.medalDetailsTb = medalDetailsTb;
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailsBinding>inflateInternal(inflater, R.layout.activity_medal_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailsBinding>inflateInternal(inflater, R.layout.activity_medal_details, null, false, component);
  }

  /**
   * Works on a view whose hierarchy is already inflated from activity_medal_details. The cast in
   * the two-argument overload assumes the view matches that layout resource.
   */
  public static ActivityMedalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedalDetailsBinding)bind(component, view, R.layout.activity_medal_details);
  }
}
