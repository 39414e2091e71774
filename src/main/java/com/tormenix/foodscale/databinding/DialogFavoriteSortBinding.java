/*
 * Declares the binding for the dialog_favorite_sort layout: four non-null TextView references and
 * one bindable CommonFoodTypeViewModel variable named state. Every static inflate and bind
 * overload passes this layout's id to ViewDataBinding, which creates the concrete subclass and
 * gives it the views through the protected constructor. Callers inflate or bind first and then
 * call setState. getState returns whatever was stored last.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel;

@SuppressWarnings("unused")
public abstract class DialogFavoriteSortBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are assigned once in the constructor. Their declared types
   * must match the views in the layout, because the subclass casts each mapped view to TextView
   * before passing it in.
   */
  @NonNull
  public final TextView dataCreted;

  @NonNull
  public final TextView fromAZ;

  @NonNull
  public final TextView fromZA;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only the subclass setter writes this field. It stays null until setState is called, and
   * getState returns it unchanged.
   */
  @Bindable
  protected CommonFoodTypeViewModel mState;

  /**
   * The parameter order is fixed and must match the subclass's super call. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected DialogFavoriteSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataCreted, TextView fromAZ, TextView fromZA, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCreted = dataCreted;
    this.fromAZ = fromAZ;
    this.fromZA = fromZA;
    this.tvCancel = tvCancel;
  }

  public abstract void setState(@Nullable CommonFoodTypeViewModel state);

  @Nullable
  public CommonFoodTypeViewModel getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app registered one with
   * DataBindingUtil.
   */
  @NonNull
  public static DialogFavoriteSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoriteSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the caller must add the view itself.
    return ViewDataBinding.<DialogFavoriteSortBinding>inflateInternal(inflater, R.layout.dialog_favorite_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavoriteSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoriteSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<DialogFavoriteSortBinding>inflateInternal(inflater, R.layout.dialog_favorite_sort, null, false, component);
  }

  public static DialogFavoriteSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavoriteSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_favorite_sort layout, because the base
    // bind chooses the binding class by that layout id.
    return (DialogFavoriteSortBinding)bind(component, view, R.layout.dialog_favorite_sort);
  }
}
