/*
 * Holds typed, non-null references to the activity_vocie layout's views: a back icon, a title
 * container and its text, and eight radio buttons. It declares no bindable variables and no
 * rebinding logic. The static inflate and bind methods resolve R.layout.activity_vocie and let
 * ViewDataBinding create the concrete instance, which passes the views it finds to the
 * constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ActivityVocieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clIncludeTitle;

  /**
   * There are eight radio buttons, numbered 0–7 by field name; which option each one stands for is
   * defined in the layout.
   */
  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * Only stores the views it is given; _localFieldCount is passed through to the base class for
   * its observable tracking.
   */
  protected ActivityVocieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout clIncludeTitle, RadioButton radioButton0,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clIncludeTitle = clIncludeTitle;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  @NonNull
  public static ActivityVocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a non-null root and attachToRoot true, the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vocie and returns the binding created for that tree.
    return ViewDataBinding.<ActivityVocieBinding>inflateInternal(inflater, R.layout.activity_vocie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view unattached, without layout params from any parent.
    return ViewDataBinding.<ActivityVocieBinding>inflateInternal(inflater, R.layout.activity_vocie, null, false, component);
  }

  public static ActivityVocieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVocieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_vocie, because the layout id is used to match it
    // before the cast.
    return (ActivityVocieBinding)bind(component, view, R.layout.activity_vocie);
  }
}
