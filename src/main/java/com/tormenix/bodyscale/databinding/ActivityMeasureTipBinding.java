/*
 * Binds the activity_measure_tip layout to fifteen typed view references: four dividers, one
 * image, three switches and seven text views. There are no bindable variables, so callers only
 * read the views and drive them directly. Instances come from the inflate and bind factories. Each
 * of these ends in ViewDataBinding.inflateInternal or bind with this layout, and DataBindingUtil's
 * default component fills in when none is passed. The concrete subclass supplies every view to the
 * constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ActivityMeasureTipBinding extends ViewDataBinding {
  /**
   * The four dividers are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider59;

  @NonNull
  public final View divider60;

  @NonNull
  public final View divider61;

  @NonNull
  public final View divider62;

  @NonNull
  public final ImageView imageView55;

  /**
   * Nothing in this binding sets or observes the switches' checked state; the owner has to read
   * and set it directly.
   */
  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final Switch switch5;

  /**
   * The numbers in the text view names do not follow the subclass's slot order; for example
   * textView205 sits in slot 8 and textView204 in slot 10.
   */
  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView205;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView208;

  protected ActivityMeasureTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider59, View divider60, View divider61, View divider62, ImageView imageView55,
      Switch switch3, Switch switch4, Switch switch5, TextView textView202, TextView textView203,
      TextView textView204, TextView textView205, TextView textView206, TextView textView207,
      TextView textView208) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider59 = divider59;
    this.divider60 = divider60;
    this.divider61 = divider61;
    this.divider62 = divider62;
    this.imageView55 = imageView55;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView207 = textView207;
    this.textView208 = textView208;
  }

  @NonNull
  public static ActivityMeasureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_measure_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityMeasureTipBinding>inflateInternal(inflater, R.layout.activity_measure_tip, null, false, component);
  }

  public static ActivityMeasureTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from activity_measure_tip.
    return (ActivityMeasureTipBinding)bind(component, view, R.layout.activity_measure_tip);
  }
}
