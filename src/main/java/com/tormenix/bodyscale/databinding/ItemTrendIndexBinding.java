/*
 * Abstract binding for the item_trend_index layout, holding final references to a
 * ConstraintLayout, an ImageView and a TextView that the constructor assigns once. The static
 * inflate overloads build a new tree from the layout id, and bind wraps an existing one. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated forms, which call ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_trend_index.
 */
public abstract class ItemTrendIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemTrendIndexCl;

  @NonNull
  public final ImageView itemTrendIndexIv;

  @NonNull
  public final TextView itemTrendIndexNameTv;

  /**
   * Parameter order matches bindings slots 1 to 3 as cast by the subclass, so reordering here
   * requires the same change there.
   */
  protected ItemTrendIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemTrendIndexCl,
      ImageView itemTrendIndexIv,
      TextView itemTrendIndexNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrendIndexCl = itemTrendIndexCl;
    this.itemTrendIndexIv = itemTrendIndexIv;
    this.itemTrendIndexNameTv = itemTrendIndexNameTv;
  }

  @NonNull
  public static ItemTrendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent; attachToRoot true adds the tree to root, while false
    // with a non-null root only borrows its layout params.
    return ViewDataBinding.<ItemTrendIndexBinding>inflateInternal(inflater, R.layout.item_trend_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller attaches the returned root and it gets layout params only
    // then.
    return ViewDataBinding.<ItemTrendIndexBinding>inflateInternal(inflater, R.layout.item_trend_index, null, false, component);
  }

  public static ItemTrendIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to item_trend_index, because the lookup uses
    // that layout id.
    return (ItemTrendIndexBinding)bind(component, view, R.layout.item_trend_index);
  }
}
