/*
 * Declares the four typed views of the item_change_theme layout for the data binding library and
 * gives callers static ways to create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_change_theme, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The library, not this class, therefore decides
 * which concrete subclass is built. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemChangeThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemChangeThemeCheckIv;

  @NonNull
  public final View itemChangeThemeCheckView;

  @NonNull
  public final ConstraintLayout itemChangeThemeContentCl;

  @NonNull
  public final View itemChangeThemeUncheckView;

  /**
   * _root and _localFieldCount go to the base class, while the four views arrive from the subclass
   * already resolved from the inflated tree.
   */
  protected ItemChangeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemChangeThemeCheckIv, View itemChangeThemeCheckView,
      ConstraintLayout itemChangeThemeContentCl, View itemChangeThemeUncheckView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChangeThemeCheckIv = itemChangeThemeCheckIv;
    this.itemChangeThemeCheckView = itemChangeThemeCheckView;
    this.itemChangeThemeContentCl = itemChangeThemeContentCl;
    this.itemChangeThemeUncheckView = itemChangeThemeUncheckView;
  }

  @NonNull
  public static ItemChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and delegates to the deprecated overload, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeThemeBinding>inflateInternal(inflater, R.layout.item_change_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemChangeThemeBinding>inflateInternal(inflater, R.layout.item_change_theme, null, false, component);
  }

  @NonNull
  public static ItemChangeThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns the general binding type, so the result is cast to this layout's
    // type.
    return (ItemChangeThemeBinding)bind(component, view, R.layout.item_change_theme);
  }
}
