/*
 * Exposes typed handles for the body composition mode item: a check view, a ConstraintLayout
 * Group, an image view, several text views and a plain View. A concrete subclass passes the views
 * to the protected constructor, which stores each one in a public final field. The static inflate
 * overloads resolve a component, using DataBindingUtil's default when none is given, and inflate
 * item_body_composition_mode through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that has already been inflated.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.ItemCheckView;

public abstract class ItemBodyCompositionModeBinding extends ViewDataBinding {
  @NonNull
  public final ItemCheckView itemBodyCompositionCompareSelectView;

  @NonNull
  public final Group itemBodyCompositionModeComparedGroup;

  @NonNull
  public final AppCompatImageView itemBodyCompositionModeComparedIv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeComparedTv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeDesTv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeHealthTv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeTitleTv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeUnitTv;

  @NonNull
  public final AppCompatTextView itemBodyCompositionModeValueTv;

  @NonNull
  public final View itemBodyCompositionModeView;

  protected ItemBodyCompositionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCheckView itemBodyCompositionCompareSelectView,
      Group itemBodyCompositionModeComparedGroup, AppCompatImageView itemBodyCompositionModeComparedIv,
      AppCompatTextView itemBodyCompositionModeComparedTv,
      AppCompatTextView itemBodyCompositionModeDesTv,
      AppCompatTextView itemBodyCompositionModeHealthTv,
      AppCompatTextView itemBodyCompositionModeTitleTv,
      AppCompatTextView itemBodyCompositionModeUnitTv,
      AppCompatTextView itemBodyCompositionModeValueTv, View itemBodyCompositionModeView) {
    // The base class gets the root and the observed-field count first; the view fields are then
    // assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBodyCompositionCompareSelectView = itemBodyCompositionCompareSelectView;
    this.itemBodyCompositionModeComparedGroup = itemBodyCompositionModeComparedGroup;
    this.itemBodyCompositionModeComparedIv = itemBodyCompositionModeComparedIv;
    this.itemBodyCompositionModeComparedTv = itemBodyCompositionModeComparedTv;
    this.itemBodyCompositionModeDesTv = itemBodyCompositionModeDesTv;
    this.itemBodyCompositionModeHealthTv = itemBodyCompositionModeHealthTv;
    this.itemBodyCompositionModeTitleTv = itemBodyCompositionModeTitleTv;
    this.itemBodyCompositionModeUnitTv = itemBodyCompositionModeUnitTv;
    this.itemBodyCompositionModeValueTv = itemBodyCompositionModeValueTv;
    this.itemBodyCompositionModeView = itemBodyCompositionModeView;
  }

  @NonNull
  public static ItemBodyCompositionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal as is; the overloads that take no
    // component pass the default one.
    return ViewDataBinding.<ItemBodyCompositionModeBinding>inflateInternal(inflater, R.layout.item_body_composition_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyCompositionModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attach step, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root has no parent layout params yet.
    return ViewDataBinding.<ItemBodyCompositionModeBinding>inflateInternal(inflater, R.layout.item_body_composition_mode, null, false, component);
  }

  @NonNull
  public static ItemBodyCompositionModeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource tells the mapper which binding class to build, so the view should come
    // from item_body_composition_mode.
    return (ItemBodyCompositionModeBinding)bind(component, view, R.layout.item_body_composition_mode);
  }
}
