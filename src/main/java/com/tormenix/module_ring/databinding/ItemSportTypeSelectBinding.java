/*
 * Abstract binding for item_sport_type_select that exposes four views: two image views, a plain
 * View and a text view. The subclass supplies them once through the protected constructor. Callers
 * get an instance either by inflating the layout (the inflate overloads, which end in
 * inflateInternal with R.layout.item_sport_type_select) or by attaching to a view that is already
 * inflated (the bind overloads). The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for item_sport_type_select: an exercise type with its selection marker.
 */
public abstract class ItemSportTypeSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSportTypeIv;

  /**
   * Typed as a plain View, so only View methods, such as visibility changes, are available without
   * a cast.
   */
  @NonNull
  public final android.view.View itemSportTypeLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSportTypeSel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSportTypeTv;

  /**
   * The parameter order must match the subclass's casts of bindings[1] to bindings[4]. Swapping
   * the two image views would still compile but would wire them to the wrong fields.
   */
  protected ItemSportTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemSportTypeIv,
      android.view.View itemSportTypeLine,
      androidx.appcompat.widget.AppCompatImageView itemSportTypeSel,
      androidx.appcompat.widget.AppCompatTextView itemSportTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSportTypeIv = itemSportTypeIv;
    this.itemSportTypeLine = itemSportTypeLine;
    this.itemSportTypeSel = itemSportTypeSel;
    this.itemSportTypeTv = itemSportTypeTv;
  }

  @NonNull
  public static ItemSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportTypeSelectBinding>inflateInternal(inflater, R.layout.item_sport_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no layout params from a container.
    return ViewDataBinding.<ItemSportTypeSelectBinding>inflateInternal(inflater, R.layout.item_sport_type_select, null, false, component);
  }

  public static ItemSportTypeSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSportTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportTypeSelectBinding)bind(component, view, R.layout.item_sport_type_select);
  }
}
