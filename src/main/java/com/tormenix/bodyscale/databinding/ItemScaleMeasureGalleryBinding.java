/*
 * Holds a typed reference to the single ScaleMeasureShowView in the measure gallery item layout
 * and offers static ways to get the binding. It can inflate that layout or attach to a view tree
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that pass this layout's id to ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.measureView.ScaleMeasureShowView;

public abstract class ItemScaleMeasureGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ScaleMeasureShowView itemScaleMeasureView;

  /**
   * The subclass supplies the view, which must be a ScaleMeasureShowView.
   */
  protected ItemScaleMeasureGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleMeasureShowView itemScaleMeasureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemScaleMeasureView = itemScaleMeasureView;
  }

  @NonNull
  public static ItemScaleMeasureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the usual call when inflating into a parent such as a gallery
    // list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleMeasureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the view itself, and root only supplies layout
    // params.
    return ViewDataBinding.<ItemScaleMeasureGalleryBinding>inflateInternal(inflater, R.layout.item_scale_measure_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleMeasureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleMeasureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root with no container layout params.
    return ViewDataBinding.<ItemScaleMeasureGalleryBinding>inflateInternal(inflater, R.layout.item_scale_measure_gallery, null, false, component);
  }

  public static ItemScaleMeasureGalleryBinding bind(@NonNull View view) {
    // Attaches to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleMeasureGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the matching binding is chosen. The cast assumes the view came from
    // this layout.
    return (ItemScaleMeasureGalleryBinding)bind(component, view, R.layout.item_scale_measure_gallery);
  }
}
