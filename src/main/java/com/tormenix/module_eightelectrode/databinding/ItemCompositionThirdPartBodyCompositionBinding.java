/*
 * Gives typed access to the three id-bearing views of
 * item_composition_third_part_body_composition: an image, a title text view and a value text view.
 * The static inflate overloads and bind all hand the layout id to ViewDataBinding helpers, which
 * create the concrete subclass. That subclass passes the found views to the constructor here,
 * which stores them once in public final fields.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemCompositionThirdPartBodyCompositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemThirdPartIv;

  @NonNull
  public final AppCompatTextView itemThirdPartTitleTv;

  @NonNull
  public final AppCompatTextView itemThirdPartValueTv;

  /**
   * Only stores the three views; the root is kept by the base class and the subclass, not by a
   * field here.
   */
  protected ItemCompositionThirdPartBodyCompositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemThirdPartIv,
      AppCompatTextView itemThirdPartTitleTv, AppCompatTextView itemThirdPartValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemThirdPartIv = itemThirdPartIv;
    this.itemThirdPartTitleTv = itemThirdPartTitleTv;
    this.itemThirdPartValueTv = itemThirdPartValueTv;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only provides layout
   * parameters.
   */
  public static ItemCompositionThirdPartBodyCompositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a parent end here, naming the same layout id.
   */
  @Deprecated
  public static ItemCompositionThirdPartBodyCompositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCompositionThirdPartBodyCompositionBinding>inflateInternal(inflater, R.layout.item_composition_third_part_body_composition, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved until the view is added
   * to one.
   */
  public static ItemCompositionThirdPartBodyCompositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositionThirdPartBodyCompositionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCompositionThirdPartBodyCompositionBinding>inflateInternal(inflater, R.layout.item_composition_third_part_body_composition, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_composition_third_part_body_composition layout
   * that carries its binding tag.
   */
  public static ItemCompositionThirdPartBodyCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositionThirdPartBodyCompositionBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the layout id selecting this layout's subclass.
    return (ItemCompositionThirdPartBodyCompositionBinding)bind(component, view, R.layout.item_composition_third_part_body_composition);
  }
}
