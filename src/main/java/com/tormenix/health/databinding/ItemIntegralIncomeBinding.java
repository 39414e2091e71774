/*
 * Declares the data-binding holder for the item_integral_income layout, exposing four child views
 * as final fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, which create the concrete binding for that
 * layout. The variants without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, callers obtain instances
 * only through these factories.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemIntegralIncomeBinding extends ViewDataBinding {
  @NonNull
  public final View itemIntegralGiftBack;

  @NonNull
  public final AppCompatImageView itemIntegralGiftIv;

  @NonNull
  public final AppCompatTextView itemIntegralIncomeDesTv;

  @NonNull
  public final AppCompatTextView itemIntegralIncomeTimeTv;

  /**
   * The four views arrive already resolved by the subclass, and this constructor only stores them.
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected ItemIntegralIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemIntegralGiftBack, AppCompatImageView itemIntegralGiftIv,
      AppCompatTextView itemIntegralIncomeDesTv, AppCompatTextView itemIntegralIncomeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIntegralGiftBack = itemIntegralGiftBack;
    this.itemIntegralGiftIv = itemIntegralGiftIv;
    this.itemIntegralIncomeDesTv = itemIntegralIncomeDesTv;
    this.itemIntegralIncomeTimeTv = itemIntegralIncomeTimeTv;
  }

  @NonNull
  public static ItemIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root and root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types the library's result as this class. The layout id fixes
    // which XML is inflated.
    return ViewDataBinding.<ItemIntegralIncomeBinding>inflateInternal(inflater, R.layout.item_integral_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return ViewDataBinding.<ItemIntegralIncomeBinding>inflateInternal(inflater, R.layout.item_integral_income, null, false, component);
  }

  public static ItemIntegralIncomeBinding bind(@NonNull View view) {
    // The default component is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIntegralIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast narrows the
    // library's general return type.
    return (ItemIntegralIncomeBinding)bind(component, view, R.layout.item_integral_income);
  }
}
