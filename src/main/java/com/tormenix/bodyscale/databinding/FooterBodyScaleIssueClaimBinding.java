/*
 * Declares the bound views and the bindable showSourceTitle flag of the
 * footer_body_scale_issue_claim layout, and leaves the setter to a concrete subclass. The static
 * inflate and bind methods hand the layout id to the data binding library, which builds the
 * concrete binding for that layout. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class FooterBodyScaleIssueClaimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  @NonNull
  public final AppCompatTextView reportSharedFormTitleTv;

  /**
   * A nullable Boolean read by the layout's binding expression, where null is a separate value
   * from false; the getter returns whatever was last stored, not what the view currently shows.
   */
  @Bindable
  protected Boolean mShowSourceTitle;

  protected FooterBodyScaleIssueClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reportSharedFormContentTv,
      AppCompatTextView reportSharedFormTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.reportSharedFormTitleTv = reportSharedFormTitleTv;
  }

  /**
   * Abstract so that the concrete binding can store the value and also schedule a rebind of the
   * views.
   */
  public abstract void setShowSourceTitle(@Nullable Boolean showSourceTitle);

  @Nullable
  public Boolean getShowSourceTitle() {
    return mShowSourceTitle;
  }

  @NonNull
  public static FooterBodyScaleIssueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBodyScaleIssueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads lead here or to the root-less variant below, and differ only in
    // passing the default component.
    return ViewDataBinding.<FooterBodyScaleIssueClaimBinding>inflateInternal(inflater, R.layout.footer_body_scale_issue_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBodyScaleIssueClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBodyScaleIssueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FooterBodyScaleIssueClaimBinding>inflateInternal(inflater, R.layout.footer_body_scale_issue_claim, null, false, component);
  }

  public static FooterBodyScaleIssueClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBodyScaleIssueClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout, because the library looks up the
    // binding class by the layout id.
    return (FooterBodyScaleIssueClaimBinding)bind(component, view, R.layout.footer_body_scale_issue_claim);
  }
}
