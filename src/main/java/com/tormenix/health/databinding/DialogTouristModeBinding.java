/*
 * Abstract data-binding base for a tourist mode dialog. It holds a checkbox, a button, an image
 * and three text views, and it routes each inflate or bind call through ViewDataBinding with the
 * dialog_tourist_mode layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class DialogTouristModeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView70;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * passes 0.
   */
  protected DialogTouristModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, Button button, ImageView delete, TextView textView50, TextView textView58,
      TextView textView70) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.button = button;
    this.delete = delete;
    this.textView50 = textView50;
    this.textView58 = textView58;
    this.textView70 = textView70;
  }

  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers never deal with the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_tourist_mode and returns the binding type created
    // for that layout, with the unchecked cast made through the type parameter.
    return ViewDataBinding.<DialogTouristModeBinding>inflateInternal(inflater, R.layout.dialog_tourist_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<DialogTouristModeBinding>inflateInternal(inflater, R.layout.dialog_tourist_mode, null, false, component);
  }

  public static DialogTouristModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTouristModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against R.layout.dialog_tourist_mode, and the result is cast
    // to this class.
    return (DialogTouristModeBinding)bind(component, view, R.layout.dialog_tourist_mode);
  }
}
