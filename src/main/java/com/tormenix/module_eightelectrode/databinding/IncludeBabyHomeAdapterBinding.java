/*
 * Gives typed access to the title, value and unit text views of include_baby_home_adapter, a
 * layout with no bound variables. An instance comes from an inflate overload, which builds the
 * layout, or from bind, which wraps an existing root view. The constructor sets the three fields
 * once, and they never change after that.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class IncludeBabyHomeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView includeBabyHomeTitleTv;

  @NonNull
  public final AppCompatTextView includeBabyHomeUnitTv;

  @NonNull
  public final AppCompatTextView includeBabyHomeValueTv;

  /**
   * The three text views arrive already looked up by the concrete subclass; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected IncludeBabyHomeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView includeBabyHomeTitleTv,
      AppCompatTextView includeBabyHomeUnitTv, AppCompatTextView includeBabyHomeValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBabyHomeTitleTv = includeBabyHomeTitleTv;
    this.includeBabyHomeUnitTv = includeBabyHomeUnitTv;
    this.includeBabyHomeValueTv = includeBabyHomeValueTv;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static IncludeBabyHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBabyHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_baby_home_adapter and returns its binding; component may be
    // null.
    return ViewDataBinding.<IncludeBabyHomeAdapterBinding>inflateInternal(inflater, R.layout.include_baby_home_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  public static IncludeBabyHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBabyHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBabyHomeAdapterBinding>inflateInternal(inflater, R.layout.include_baby_home_adapter, null, false, component);
  }

  /**
   * Expects the root view of include_baby_home_adapter.
   */
  public static IncludeBabyHomeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBabyHomeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is called with this layout id, and its result is cast to this class.
    return (IncludeBabyHomeAdapterBinding)bind(component, view, R.layout.include_baby_home_adapter);
  }
}
