/*
 * Exposes the confirm button, status image, progress view, title bar and tip text of the
 * tape_activity_tape_syn_offline_data layout as final fields, along with static factories. Each
 * inflate overload without a component supplies DataBindingUtil's default component. It then
 * delegates to a component-taking form that passes this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view the same way. The fields are
 * assigned once in the constructor, so a subclass must supply every view when it calls super.
 */
package com.tormenix.tape.databinding;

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

import com.hjq.bar.TitleBar;
import com.tormenix.common.view.CommonProgressView;

public abstract class TapeActivityTapeSynOfflineDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final CommonProgressView progress;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the five views in parameter order. _localFieldCount is the number of observable fields
   * the base class should watch; the subclass in this package passes 0.
   */
  protected TapeActivityTapeSynOfflineDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView imgStatus, CommonProgressView progress,
      TitleBar tb, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgStatus = imgStatus;
    this.progress = progress;
    this.tb = tb;
    this.tvTip = tvTip;
  }

  @NonNull
  public static TapeActivityTapeSynOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached but laid out with root's parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSynOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeSynOfflineDataBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_syn_offline_data, root, attachToRoot, component);
  }

  @NonNull
  public static TapeActivityTapeSynOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSynOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeSynOfflineDataBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_syn_offline_data, null, false, component);
  }

  @NonNull
  public static TapeActivityTapeSynOfflineDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSynOfflineDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component chooses which DataBindingComponent supplies binding adapters; the single-argument
    // overload uses the default one.
    return (TapeActivityTapeSynOfflineDataBinding)bind(component, view, com.tormenix.tape.R.layout.tape_activity_tape_syn_offline_data);
  }
}
