/*
 * Exposes the views of the activity_member_manager layout as final fields and offers static
 * inflate and bind factories. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated overload. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding and fills the fields through the protected
 * constructor.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormenix.common.view.SlideRecyclerView;
import com.tormenix.member.R;

public abstract class ActivityMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout llMaster;

  @NonNull
  public final LinearLayout memberManagerLl;

  @NonNull
  public final SlideRecyclerView recyclerview;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwn;

  /**
   * Views arrive already resolved from the inflated layout; the shown subclass passes 0 as
   * _localFieldCount because it observes no fields, and the view arguments must come in exactly
   * this order to land in the matching fields.
   */
  protected ActivityMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imgBack,
      ImageView imgHead, ConstraintLayout llMaster,
      LinearLayout memberManagerLl, SlideRecyclerView recyclerview,
      Toolbar tb,
   TextView textView187,
      TextView textView188, TextView tvName, TextView tvOwn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.llMaster = llMaster;
    this.memberManagerLl = memberManagerLl;
    this.recyclerview = recyclerview;
    this.tb = tb;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false, as with LayoutInflater itself.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, null, false, component);
  }

  @NonNull
  public static ActivityMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_member_manager layout; the cast assumes the binding
    // resolved for that layout id is this type.
    return (ActivityMemberManagerBinding)bind(component, view, R.layout.activity_member_manager);
  }
}
