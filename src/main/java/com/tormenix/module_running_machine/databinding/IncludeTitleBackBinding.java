/*
 * Declares the abstract data-binding holder for the include_title_back layout, exposing its back
 * ImageView. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with R.layout.include_title_back. The overloads without a component argument fill in
 * DataBindingUtil's default component. IncludeTitleBackBindingImpl extends this class and supplies
 * the binding logic.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class IncludeTitleBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView includeTitleBackIv;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * IncludeTitleBackBindingImpl passes 0.
   */
  protected IncludeTitleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView includeTitleBackIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBackIv = includeTitleBackIv;
  }

  @NonNull
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's attach flag and component; the generic call types the result as
    // this class.
    return ViewDataBinding.<IncludeTitleBackBinding>inflateInternal(inflater, R.layout.include_title_back, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBackBinding>inflateInternal(inflater, R.layout.include_title_back, null, false, component);
  }

  @NonNull
  public static IncludeTitleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the returned binding to
    // this type.
    return (IncludeTitleBackBinding)bind(component, view, R.layout.include_title_back);
  }
}
