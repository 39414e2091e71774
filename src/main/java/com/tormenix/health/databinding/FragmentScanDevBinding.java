/*
 * Declares the typed views of the scan-device layout, which are a back image, a guideline, a step
 * image and a title text. It also provides the static entry points that inflate or bind that
 * layout into a concrete binding. Overloads without a component forward to DataBindingUtil's
 * default component, and the component versions pass the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class FragmentScanDevBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStepGif;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed-field slots the subclass needs; the four views come
   * from the concrete binding's lookup array.
   */
  protected FragmentScanDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Guideline guideline, ImageView ivStepGif, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guideline = guideline;
    this.ivStepGif = ivStepGif;
    this.title = title;
  }

  @NonNull
  public static FragmentScanDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanDevBinding>inflateInternal(inflater, R.layout.fragment_scan_dev, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentScanDevBinding>inflateInternal(inflater, R.layout.fragment_scan_dev, null, false, component);
  }

  public static FragmentScanDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_scan_dev.
    return (FragmentScanDevBinding)bind(component, view, R.layout.fragment_scan_dev);
  }
}
