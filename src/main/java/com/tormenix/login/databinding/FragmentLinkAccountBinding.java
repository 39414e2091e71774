/*
 * Static factories for the fragment_link_account binding. Each inflate and bind call resolves the
 * layout id through ViewDataBinding and returns the concrete binding it creates. The forms without
 * a component argument use DataBindingUtil's default component.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

/**
 * Base binding for fragment_link_account, which the login mapper names (no fragment in the tree binds it); the
 * layout has no views with ids and no variables.
 */
public abstract class FragmentLinkAccountBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many fields the binding observes.
   */
  protected FragmentLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_link_account into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLinkAccountBinding>inflateInternal(inflater, R.layout.fragment_link_account, root, attachToRoot, component);
  }

  public static FragmentLinkAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_link_account; the result is cast to this type.
    return (FragmentLinkAccountBinding)bind(component, view, R.layout.fragment_link_account);
  }
}
