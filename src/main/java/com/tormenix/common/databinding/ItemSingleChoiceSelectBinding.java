/*
 * Declares the data binding type for item_single_choice_select, which holds four views: two image
 * views, a plain View and a text view. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding. When no component is given, they fill in DataBindingUtil.getDefaultComponent().
 * ItemSingleChoiceSelectBindingImpl extends this class and supplies the dirty-flag handling.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemSingleChoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIv;

  /**
   * Typed only as View, so widget-specific calls need a cast first.
   */
  @NonNull
  public final View itemSportTypeLine;

  @NonNull
  public final AppCompatImageView itemTypeSel;

  @NonNull
  public final AppCompatTextView itemTypeTv;

  /**
   * Parameters come in field-name order, not layout order, so subclasses must pass each view in
   * the matching position.
   */
  protected ItemSingleChoiceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemIv, View itemSportTypeLine,
      AppCompatImageView itemTypeSel, AppCompatTextView itemTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemSportTypeLine = itemSportTypeLine;
    this.itemTypeSel = itemTypeSel;
    this.itemTypeTv = itemTypeTv;
  }

  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleChoiceSelectBinding>inflateInternal(inflater, R.layout.item_single_choice_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleChoiceSelectBinding>inflateInternal(inflater, R.layout.item_single_choice_select, null, false, component);
  }

  public static ItemSingleChoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleChoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ItemSingleChoiceSelectBinding)bind(component, view, R.layout.item_single_choice_select);
  }
}
