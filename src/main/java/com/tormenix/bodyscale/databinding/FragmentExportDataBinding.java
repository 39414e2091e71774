/*
 * Holds typed references to the export data screen's views and to its two bindable variables, the
 * export view model and the export config. It also offers static entry points that either inflate
 * R.layout.fragment_export_data or attach to a view that is already inflated. The setters are
 * abstract, so the concrete subclass marks what changed and refreshes the views. The getters
 * return the fields as last set.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.ExportDataFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.ExportDataViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.GeneralStateButton;

public abstract class FragmentExportDataBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton btnConfirm;

  @NonNull
  public final View divider75;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final View imgExportBg;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  /**
   * Binding of the included title layout rather than a view; the subclass forwards invalidation
   * and the lifecycle owner to it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleBar;

  /**
   * Both time views show text taken from the view model, and the concrete subclass also attaches
   * click handlers to them.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Read by the subclass during a rebind; assign these through the setters, because writing the
   * fields directly raises no change flags.
   */
  @Bindable
  protected ExportDataViewModel mState;

  @Bindable
  protected ExportDataFragment.ExportDataConfig mConfig;

  /**
   * The view arguments arrive in the order the subclass casts them from the mapped layout;
   * _localFieldCount sizes the observed slots.
   */
  protected FragmentExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton btnConfirm, View divider75, ImageView imageView71, View imgExportBg,
      TextView textView85, TextView textView89, TextView textView90,
      PageTitleSecondLevelBinding titleBar, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider75 = divider75;
    this.imageView71 = imageView71;
    this.imgExportBg = imgExportBg;
    this.textView85 = textView85;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setState(@Nullable ExportDataViewModel state);

  @Nullable
  public ExportDataViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ExportDataFragment.ExportDataConfig config);

  @Nullable
  public ExportDataFragment.ExportDataConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default component; with attachToParent true the inflated root is added to parent.
   */
  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_export_data instead of inflating a new one.
   */
  public static FragmentExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportDataBinding)bind(component, view, R.layout.fragment_export_data);
  }
}
