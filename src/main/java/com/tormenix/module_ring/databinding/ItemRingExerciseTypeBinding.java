/*
 * Wraps the item_ring_exercise_type layout and exposes its one image view as a final field. No
 * data variables are declared, so callers set the image themselves. The inflate overloads without
 * a component fetch DataBindingUtil's default component and delegate to the overloads that inflate
 * R.layout.item_ring_exercise_type. bind wraps a view already inflated from it.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

public abstract class ItemRingExerciseTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemRingExerciseTypeIv;

  protected ItemRingExerciseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemRingExerciseTypeIv) {
    // The subclass passes in the image view it looked up from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRingExerciseTypeIv = itemRingExerciseTypeIv;
  }

  @NonNull
  public static ItemRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component installed with DataBindingUtil.setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<ItemRingExerciseTypeBinding>inflateInternal(inflater, R.layout.item_ring_exercise_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached, with no parent against which to resolve the root's layout params.
    return ViewDataBinding.<ItemRingExerciseTypeBinding>inflateInternal(inflater, R.layout.item_ring_exercise_type, null, false, component);
  }

  public static ItemRingExerciseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingExerciseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ring_exercise_type.
    return (ItemRingExerciseTypeBinding)bind(component, view, R.layout.item_ring_exercise_type);
  }
}
