/*
 * Holds a typed reference to the ImageView in the scale version guide item layout and gives static
 * ways to get that binding. It can inflate the layout or bind to a tree already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and forward to those that
 * pass this layout's id to ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemScaleVersionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scaleVersionGuide;

  /**
   * A subclass supplies the image view; the field is set only here.
   */
  protected ItemScaleVersionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scaleVersionGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleVersionGuide = scaleVersionGuide;
  }

  @NonNull
  public static ItemScaleVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false the caller adds it.
    return ViewDataBinding.<ItemScaleVersionGuideBinding>inflateInternal(inflater, R.layout.item_scale_version_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleVersionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleVersionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root with no container layout params.
    return ViewDataBinding.<ItemScaleVersionGuideBinding>inflateInternal(inflater, R.layout.item_scale_version_guide, null, false, component);
  }

  public static ItemScaleVersionGuideBinding bind(@NonNull View view) {
    // Binds to an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleVersionGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding. The cast assumes the view came from this
    // layout.
    return (ItemScaleVersionGuideBinding)bind(component, view, R.layout.item_scale_version_guide);
  }
}
