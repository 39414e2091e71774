/*
 * Declares typed handles for every id-bearing view in the layout activity_add_manully, plus the
 * static ways to get an instance: inflate that layout, or bind a view already inflated from it.
 * Each overload without a component argument passes the default binding component to its
 * deprecated twin. That twin hands R.layout.activity_add_manully to the ViewDataBinding helpers.
 * The constructor only stores the views it receives, and a subclass is the one that locates them
 * in the layout and passes them in.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormenix.bodyscale.R;
import com.tormenix.common.view.ScrollSelectedView;

public abstract class ActivityAddManullyBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once in the constructor and fixed for the life of
   * the binding. This one and rulerView are two separate ScrollSelectedView instances.
   */
  @NonNull
  public final ScrollSelectedView bodyfatRuleview;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final ImageView cardPosition;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final View divider66;

  @NonNull
  public final View divider67;

  @NonNull
  public final View divider68;

  @NonNull
  public final View divider69;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ScrollSelectedView rulerView;

  @NonNull
  public final TextView textView231;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView233;

  @NonNull
  public final TextView textView234;

  @NonNull
  public final TextView textView235;

  @NonNull
  public final TextView textView236;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout viewTitle;

  /**
   * The view parameters come in alphabetical order, matching the fields. A subclass must pass them
   * in exactly this order, because several share a type and a swap would still compile.
   * _localFieldCount goes straight to the superclass.
   */
  protected ActivityAddManullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollSelectedView bodyfatRuleview, AppCompatButton button5, ImageView cardPosition,
      CollapsingToolbarLayout collapsingLayout, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, View divider66, View divider67, View divider68,
      View divider69, ImageView imageView66, ImageView imageView67, ImageView imageView68,
      ScrollSelectedView rulerView, TextView textView231, TextView textView232, TextView textView233,
      TextView textView234, TextView textView235, TextView textView236, Toolbar toolbar,
      AppBarLayout viewTitle) {
    // The superclass must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyfatRuleview = bodyfatRuleview;
    this.button5 = button5;
    this.cardPosition = cardPosition;
    this.collapsingLayout = collapsingLayout;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.divider66 = divider66;
    this.divider67 = divider67;
    this.divider68 = divider68;
    this.divider69 = divider69;
    this.imageView66 = imageView66;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.rulerView = rulerView;
    this.textView231 = textView231;
    this.textView232 = textView232;
    this.textView233 = textView233;
    this.textView234 = textView234;
    this.textView235 = textView235;
    this.textView236 = textView236;
    this.toolbar = toolbar;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityAddManullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply here. With attachToRoot true, the new view is added to root. With
    // it false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddManullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit type
    // argument.
    return ViewDataBinding.<ActivityAddManullyBinding>inflateInternal(inflater, R.layout.activity_add_manully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddManullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddManullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without a parent's layout params.
    return ViewDataBinding.<ActivityAddManullyBinding>inflateInternal(inflater, R.layout.activity_add_manully, null, false, component);
  }

  public static ActivityAddManullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddManullyBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding for the given view and layout id, so the cast
    // narrows it to this type.
    return (ActivityAddManullyBinding)bind(component, view, R.layout.activity_add_manully);
  }
}
