/*
 * Declares the typed holder for the header_favorite_food layout, with five view fields fixed at
 * construction and one bindable FavoriteFoodViewModel whose setter a concrete subclass implements.
 * The static inflate and bind methods load or attach to that layout and return such a subclass
 * instance.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel;

public abstract class HeaderFavoriteFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslSelectAll;

  @NonNull
  public final ConstraintLayout cslSortBy;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvFavoriteSortBy;

  @Bindable
  protected FavoriteFoodViewModel mState;

  /**
   * Stores the views in parameter order; cslSelectAll and cslSortBy share a type, so a swapped
   * argument would compile yet bind the wrong container.
   */
  protected HeaderFavoriteFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslContent, ConstraintLayout cslSelectAll, ConstraintLayout cslSortBy,
      ImageView imgSelect, TextView tvFavoriteSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.cslSelectAll = cslSelectAll;
    this.cslSortBy = cslSortBy;
    this.imgSelect = imgSelect;
    this.tvFavoriteSortBy = tvFavoriteSortBy;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, or null, is applied.
   */
  public abstract void setState(@Nullable FavoriteFoodViewModel State);

  /**
   * Returns mState unchanged, null until one is assigned.
   */
  @Nullable
  public FavoriteFoodViewModel getState() {
    return mState;
  }

  /**
   * Inflates header_favorite_food with the default component; with attachToRoot true the view is
   * added to root.
   */
  @NonNull
  public static HeaderFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFavoriteFoodBinding>inflateInternal(inflater, R.layout.header_favorite_food, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the view is not attached, and parent-dependent layout attributes are ignored.
   */
  @NonNull
  @Deprecated
  public static HeaderFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFavoriteFoodBinding>inflateInternal(inflater, R.layout.header_favorite_food, null, false, component);
  }

  /**
   * Attaches to an already inflated header_favorite_food view, using the default component.
   */
  public static HeaderFavoriteFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id, so the view must come from header_favorite_food.
   */
  @Deprecated
  public static HeaderFavoriteFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderFavoriteFoodBinding)bind(component, view, R.layout.header_favorite_food);
  }
}
