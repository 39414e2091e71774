/*
 * Holds the head ImageView and the nickname, ts and source TextViews of the
 * include_report_shared_personal_info layout. Inflate creates the views and the binding together,
 * and bind wraps a tree that is already inflated; the overloads without a component pass
 * DataBindingUtil's default. All paths hand this layout's id to ViewDataBinding, which builds the
 * subclass, and the subclass fills the four fields through the protected constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.include_report_shared_personal_info.
 */
public abstract class IncludeReportSharedPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportSharedInfoHeadIv;

  @NonNull
  public final TextView reportSharedInfoNickNameTv;

  @NonNull
  public final TextView reportSharedInfoTsTv;

  @NonNull
  public final TextView reportSharedInfoSourceTv;

  /**
   * The subclass casts its slots 1 to 4 into these four parameters in the same order as the
   * fields.
   */
  protected IncludeReportSharedPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reportSharedInfoHeadIv,
      TextView reportSharedInfoNickNameTv,
      TextView reportSharedInfoTsTv,
      TextView reportSharedInfoSourceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportSharedInfoHeadIv = reportSharedInfoHeadIv;
    this.reportSharedInfoNickNameTv = reportSharedInfoNickNameTv;
    this.reportSharedInfoTsTv = reportSharedInfoTsTv;
    this.reportSharedInfoSourceTv = reportSharedInfoSourceTv;
  }

  /**
   * Passes the default component; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static IncludeReportSharedPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this specific layout, so the returned binding always matches the field types above.
   */
  @Deprecated
  @NonNull
  public static IncludeReportSharedPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReportSharedPersonalInfoBinding>inflateInternal(inflater, R.layout.include_report_shared_personal_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static IncludeReportSharedPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root's layout params are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static IncludeReportSharedPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeReportSharedPersonalInfoBinding>inflateInternal(inflater, R.layout.include_report_shared_personal_info, null, false, component);
  }

  /**
   * view must be the root of an inflated include_report_shared_personal_info tree; the default
   * component is used.
   */
  public static IncludeReportSharedPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, using this layout's id.
   */
  @Deprecated
  public static IncludeReportSharedPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeReportSharedPersonalInfoBinding)bind(component, view, R.layout.include_report_shared_personal_info);
  }
}
