/*
 * Abstract binding for the item_select_data_compared row layout, holding final references to the
 * root ConstraintLayout, a selection ImageView and seven TextViews. The subclass constructor sets
 * these once, in the order of its parameters. The static inflate overloads create a new view tree
 * from the layout id, and the bind overloads wrap an existing one. The shorter overloads fill in
 * the default binding component and forward to the longer ones, which call into ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_select_data_compared.
 */
public abstract class ItemSelectDataComparedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView itemSelectDataComparedSelectIv;

  @NonNull
  public final TextView itemMeasureUserHistoryTimeTv;

  @NonNull
  public final TextView itemMeasureUserHistoryWeightValueTv;

  @NonNull
  public final TextView itemMeasureUserHistoryWeightUnitTv;

  @NonNull
  public final TextView itemMeasureUserHistoryWeightStateTv;

  @NonNull
  public final TextView itemMeasureUserHistoryBmiValueTv;

  @NonNull
  public final TextView itemMeasureUserHistoryBmiStateTv;

  @NonNull
  public final TextView itemMeasureUserHistoryRemarkContentTv;

  /**
   * Argument order must match the order in which the subclass passes its bindings array entries;
   * swapping two TextView arguments still compiles but gives each field the wrong view.
   */
  protected ItemSelectDataComparedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView itemSelectDataComparedSelectIv,
      TextView itemMeasureUserHistoryTimeTv,
      TextView itemMeasureUserHistoryWeightValueTv,
      TextView itemMeasureUserHistoryWeightUnitTv,
      TextView itemMeasureUserHistoryWeightStateTv,
      TextView itemMeasureUserHistoryBmiValueTv,
      TextView itemMeasureUserHistoryBmiStateTv,
      TextView itemMeasureUserHistoryRemarkContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.itemSelectDataComparedSelectIv = itemSelectDataComparedSelectIv;
    this.itemMeasureUserHistoryTimeTv = itemMeasureUserHistoryTimeTv;
    this.itemMeasureUserHistoryWeightValueTv = itemMeasureUserHistoryWeightValueTv;
    this.itemMeasureUserHistoryWeightUnitTv = itemMeasureUserHistoryWeightUnitTv;
    this.itemMeasureUserHistoryWeightStateTv = itemMeasureUserHistoryWeightStateTv;
    this.itemMeasureUserHistoryBmiValueTv = itemMeasureUserHistoryBmiValueTv;
    this.itemMeasureUserHistoryBmiStateTv = itemMeasureUserHistoryBmiStateTv;
    this.itemMeasureUserHistoryRemarkContentTv = itemMeasureUserHistoryRemarkContentTv;
  }

  @NonNull
  public static ItemSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered globally through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id under the optional parent. With attachToRoot true the new tree is
    // added to root; with it false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ItemSelectDataComparedBinding>inflateInternal(inflater, R.layout.item_select_data_compared, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDataComparedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and has no parent
    // layout params; the caller must add it to a container itself.
    return ViewDataBinding.<ItemSelectDataComparedBinding>inflateInternal(inflater, R.layout.item_select_data_compared, null, false, component);
  }

  public static ItemSelectDataComparedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDataComparedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from this layout; the cast
    // assumes the view came from item_select_data_compared, because the lookup is keyed by that
    // layout id.
    return (ItemSelectDataComparedBinding)bind(component, view, R.layout.item_select_data_compared);
  }
}
