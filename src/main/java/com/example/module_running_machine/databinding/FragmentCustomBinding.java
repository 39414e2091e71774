/*
 * Abstract binding for fragment_custom. It holds an included line layout as its own
 * IncludeLine1dpBinding, plus a text view, a recycler view and two view stub proxies. Each static
 * inflate or bind overload passes the fragment_custom layout id to ViewDataBinding's
 * inflateInternal or bind. Overloads without a component use DataBindingUtil's default component.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;

@SuppressWarnings("unused")
public abstract class FragmentCustomBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the included layout's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeLine1dpBinding customCreateLine;

  @NonNull
  public final TextView customCreateTv;

  /**
   * Proxy over a ViewStub; its layout and binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy customNetworkError;

  @NonNull
  public final ViewStubProxy customNotData;

  @NonNull
  public final RecyclerView customRv;

  /**
   * The subclass supplies views it has already looked up; this constructor stores them once the
   * base class is set up.
   */
  protected FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLine1dpBinding customCreateLine, TextView customCreateTv,
      ViewStubProxy customNetworkError, ViewStubProxy customNotData, RecyclerView customRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCreateLine = customCreateLine;
    this.customCreateTv = customCreateTv;
    this.customNetworkError = customNetworkError;
    this.customNotData = customNotData;
    this.customRv = customRv;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true, and the concrete binding
    // type comes from the data binding library.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, null, false, component);
  }

  public static FragmentCustomBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_custom layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast of the binding the base class resolves for this layout id.
    return (FragmentCustomBinding)bind(component, view, R.layout.fragment_custom);
  }
}
