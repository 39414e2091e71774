/*
 * Abstract binding for the compliant-data layout. It exposes the layout's recycler view and title
 * text as public fields and offers static ways to inflate the layout or wrap an already-inflated
 * view. Each of these returns the binding the data binding library creates for this layout id, and
 * every overload without a component argument passes DataBindingUtil's default component.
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
import com.tormenix.common.view.NonScrollableRecyclerView;

public abstract class LayoutScaleDataCompliantBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollableRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by the subclass; the local field count tells the base class how
   * many observables the subclass tracks.
   */
  protected LayoutScaleDataCompliantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonScrollableRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayoutScaleDataCompliantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleDataCompliantBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutScaleDataCompliantBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_scale_data_compliant, null, false, component);
  }

  /**
   * With attachToRoot true, the new view is also added to root as well as returned inside the
   * binding.
   */
  @NonNull
  public static LayoutScaleDataCompliantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleDataCompliantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutScaleDataCompliantBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_scale_data_compliant, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id tells the library which binding
   * to create.
   */
  public static LayoutScaleDataCompliantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScaleDataCompliantBinding bind(@NonNull View view,
      Object component) {
    return (LayoutScaleDataCompliantBinding)bind(component, view, R.layout.layout_scale_data_compliant);
  }
}
