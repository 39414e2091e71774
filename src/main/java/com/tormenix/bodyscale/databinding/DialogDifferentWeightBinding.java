/*
 * Holds typed references to the views of the dialog_different_weight layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind, which build the binding for
 * that layout id and hand the found views back through the protected constructor. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class DialogDifferentWeightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button me;

  @NonNull
  public final Button notMe;

  @NonNull
  public final TextView textView47;

  /**
   * The subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * is how many observable fields it watches, and the subclass for this dialog passes 0.
   */
  protected DialogDifferentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, Button me, Button notMe, TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.me = me;
    this.notMe = notMe;
    this.textView47 = textView47;
  }

  @NonNull
  public static DialogDifferentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set through DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDifferentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // lends layout parameters.
    return ViewDataBinding.<DialogDifferentWeightBinding>inflateInternal(inflater, R.layout.dialog_different_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDifferentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDifferentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without a container's layout parameters.
    return ViewDataBinding.<DialogDifferentWeightBinding>inflateInternal(inflater, R.layout.dialog_different_weight, null, false, component);
  }

  public static DialogDifferentWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDifferentWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view; the cast assumes the
    // view is the root of dialog_different_weight.
    return (DialogDifferentWeightBinding)bind(component, view, R.layout.dialog_different_weight);
  }
}
