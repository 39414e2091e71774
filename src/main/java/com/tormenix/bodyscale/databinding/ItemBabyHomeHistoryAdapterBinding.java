/*
 * Typed holder for the item_baby_home_history_adapter data binding layout. Its ids are exposed as
 * final fields, each set once by the constructor. Three fields hold nested bindings of the same
 * IncludeBabyHomeHistoryAdapterBinding type, one per included copy, so each copy's inner views are
 * reached through its own field. Instances come from the static inflate and bind methods, which
 * pass the layout resource to the data binding runtime and cast the binding it creates.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemBabyHomeHistoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View itemBabyHomeHistoryBottomView;

  @NonNull
  public final ConstraintLayout itemBabyHomeHistoryCl;

  /**
   * The head, height and weight rows each reuse the same included layout. Pick the field for the
   * row to change, since their types alone cannot tell them apart.
   */
  @NonNull
  public final IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryHeadView;

  @NonNull
  public final IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryHeightView;

  @NonNull
  public final AppCompatImageView itemBabyHomeHistoryPictureIv;

  @NonNull
  public final AppCompatTextView itemBabyHomeHistoryStateTv;

  @NonNull
  public final AppCompatTextView itemBabyHomeHistoryTimeTv;

  @NonNull
  public final IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryWeightView;

  /**
   * The views are passed positionally and three parameters share the
   * IncludeBabyHomeHistoryAdapterBinding type. If the subclass swaps two of them in its super
   * call, the compiler does not catch it, so keep that order in step with this list.
   */
  protected ItemBabyHomeHistoryAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemBabyHomeHistoryBottomView,
      ConstraintLayout itemBabyHomeHistoryCl,
      IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryHeadView,
      IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryHeightView,
      AppCompatImageView itemBabyHomeHistoryPictureIv, AppCompatTextView itemBabyHomeHistoryStateTv,
      AppCompatTextView itemBabyHomeHistoryTimeTv,
      IncludeBabyHomeHistoryAdapterBinding itemBabyHomeHistoryWeightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabyHomeHistoryBottomView = itemBabyHomeHistoryBottomView;
    this.itemBabyHomeHistoryCl = itemBabyHomeHistoryCl;
    this.itemBabyHomeHistoryHeadView = itemBabyHomeHistoryHeadView;
    this.itemBabyHomeHistoryHeightView = itemBabyHomeHistoryHeightView;
    this.itemBabyHomeHistoryPictureIv = itemBabyHomeHistoryPictureIv;
    this.itemBabyHomeHistoryStateTv = itemBabyHomeHistoryStateTv;
    this.itemBabyHomeHistoryTimeTv = itemBabyHomeHistoryTimeTv;
    this.itemBabyHomeHistoryWeightView = itemBabyHomeHistoryWeightView;
  }

  @NonNull
  public static ItemBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal so the runtime can create the concrete binding for
    // this layout id, including the nested bindings.
    return ViewDataBinding.<ItemBabyHomeHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_baby_home_history_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBabyHomeHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBabyHomeHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_baby_home_history_adapter, null, false, component);
  }

  public static ItemBabyHomeHistoryAdapterBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from item_baby_home_history_adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyHomeHistoryAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime producing this layout's binding class for
    // R.layout.item_baby_home_history_adapter.
    return (ItemBabyHomeHistoryAdapterBinding)bind(component, view, R.layout.item_baby_home_history_adapter);
  }
}
