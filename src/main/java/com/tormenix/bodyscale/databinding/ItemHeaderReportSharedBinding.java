/*
 * Declares typed fields for the views of the item_header_report_shared layout on top of
 * ViewDataBinding, leaving the binding work to a subclass. Its static inflate and bind methods
 * only choose the layout resource and the binding component, then defer to ViewDataBinding, which
 * returns the binding object for that layout. Two fields hold nested bindings rather than views:
 * reportSharedHeader and reportSharedInfoTopIc. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones take it from the caller.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.bia.BodyCompositionView;

public abstract class ItemHeaderReportSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reportSharedAppIv;

  @NonNull
  public final BodyCompositionView reportSharedBodyCompositionView;

  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  @NonNull
  public final AppCompatTextView reportSharedFormTitleTv;

  @NonNull
  public final ItemHeaderReportAllDataBinding reportSharedHeader;

  @NonNull
  public final IncludeReportSharedPersonalInfoBinding reportSharedInfoTopIc;

  @NonNull
  public final LinearLayout reportSharedInnerLl;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks. The
   * subclass below passes 1, for its included personal-info binding.
   */
  protected ItemHeaderReportSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView reportSharedAppIv, BodyCompositionView reportSharedBodyCompositionView,
      AppCompatTextView reportSharedFormContentTv, AppCompatTextView reportSharedFormTitleTv,
      ItemHeaderReportAllDataBinding reportSharedHeader,
      IncludeReportSharedPersonalInfoBinding reportSharedInfoTopIc,
      LinearLayout reportSharedInnerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportSharedAppIv = reportSharedAppIv;
    this.reportSharedBodyCompositionView = reportSharedBodyCompositionView;
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.reportSharedFormTitleTv = reportSharedFormTitleTv;
    this.reportSharedHeader = reportSharedHeader;
    this.reportSharedInfoTopIc = reportSharedInfoTopIc;
    this.reportSharedInnerLl = reportSharedInnerLl;
  }

  @NonNull
  public static ItemHeaderReportSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set one still get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderReportSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so ViewDataBinding does the attaching, and root
    // must be non-null when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_report_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderReportSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderReportSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree detached and without layout params from any
    // parent.
    return ViewDataBinding.<ItemHeaderReportSharedBinding>inflateInternal(inflater, R.layout.item_header_report_shared, null, false, component);
  }

  public static ItemHeaderReportSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderReportSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited static bind with this layout's ID. The view must be the
    // root of an item_header_report_shared tree, because the returned binding is cast to this
    // type.
    return (ItemHeaderReportSharedBinding)bind(component, view, R.layout.item_header_report_shared);
  }
}
