/*
 * Exposes the title, value and unit TextViews of the include_baby_home_history_adapter layout as
 * final fields. The static inflate overloads create the tree and the binding in one step, while
 * bind attaches to a tree that already exists. Each overload ends in ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component unless one is given. The subclass finds
 * the three views by id and passes them to the protected constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.include_baby_home_history_adapter.
 */
public abstract class IncludeBabyHomeHistoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeBabyHomeTitleTv;

  @NonNull
  public final TextView includeBabyHomeValueTv;

  @NonNull
  public final TextView includeBabyHomeUnitTv;

  /**
   * The view arguments arrive in the same order as the fields: title, value, unit.
   */
  protected IncludeBabyHomeHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeBabyHomeTitleTv,
      TextView includeBabyHomeValueTv,
      TextView includeBabyHomeUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBabyHomeTitleTv = includeBabyHomeTitleTv;
    this.includeBabyHomeValueTv = includeBabyHomeValueTv;
    this.includeBabyHomeUnitTv = includeBabyHomeUnitTv;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout.
   */
  @NonNull
  public static IncludeBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, which ViewDataBinding accepts as "no custom component".
   */
  @Deprecated
  @NonNull
  public static IncludeBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBabyHomeHistoryAdapterBinding>inflateInternal(inflater, R.layout.include_baby_home_history_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is not attached and its layout params are not resolved against
   * a parent.
   */
  @Deprecated
  @NonNull
  public static IncludeBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeBabyHomeHistoryAdapterBinding>inflateInternal(inflater, R.layout.include_baby_home_history_adapter, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_baby_home_history_adapter tree, not one of
   * its child views.
   */
  public static IncludeBabyHomeHistoryAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBabyHomeHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBabyHomeHistoryAdapterBinding)bind(component, view, R.layout.include_baby_home_history_adapter);
  }
}
