/*
 * Abstract binding for the item_third_part_body_composition layout, holding final references to
 * one ImageView and two TextViews that the constructor assigns once. The static inflate overloads
 * build a fresh tree from the layout id, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding directly.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_third_part_body_composition.
 */
public abstract class ItemThirdPartBodyCompositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemThirdPartIv;

  @NonNull
  public final TextView itemThirdPartTitleTv;

  @NonNull
  public final TextView itemThirdPartValueTv;

  /**
   * Parameter order matches the bindings slots 1 to 3 that the subclass casts, so it must change
   * along with the slot table.
   */
  protected ItemThirdPartBodyCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemThirdPartIv,
      TextView itemThirdPartTitleTv,
      TextView itemThirdPartValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemThirdPartIv = itemThirdPartIv;
    this.itemThirdPartTitleTv = itemThirdPartTitleTv;
    this.itemThirdPartValueTv = itemThirdPartValueTv;
  }

  @NonNull
  public static ItemThirdPartBodyCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPartBodyCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true the tree is added to it.
    return ViewDataBinding.<ItemThirdPartBodyCompositionBinding>inflateInternal(inflater, R.layout.item_third_part_body_composition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPartBodyCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPartBodyCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemThirdPartBodyCompositionBinding>inflateInternal(inflater, R.layout.item_third_part_body_composition, null, false, component);
  }

  public static ItemThirdPartBodyCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPartBodyCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the lookup is keyed by its
    // id.
    return (ItemThirdPartBodyCompositionBinding)bind(component, view, R.layout.item_third_part_body_composition);
  }
}
