/*
 * Binds the children of a card header whose views are added straight into a caller's container
 * instead of forming a tree of their own. inflate puts the layout's views into the given parent
 * and binds against that parent, so the binding's root is the parent itself. bind then looks up a
 * CircleView, a StrategyCarrierView and three text views for time, title and value, in that order,
 * and reports the first one missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.CircleView;
import com.tormenix.common.ui.customize.StrategyCarrierView;
import com.tormenix.health.R;

public final class MergeCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView itemPoint;

  @NonNull
  public final StrategyCarrierView scvItem;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  private MergeCardHeaderBinding(@NonNull View rootView, @NonNull CircleView itemPoint,
      @NonNull StrategyCarrierView scvItem, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.itemPoint = itemPoint;
    this.scvItem = scvItem;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it always needs a parent because the views are added
   * into it rather than returned as a new tree.
   */
  @NonNull
  public static MergeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime too, since the annotation alone does not stop Java callers from passing
    // null, so a null parent fails here naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the inflated views become children
    // of parent.
    inflater.inflate(R.layout.merge_card_header, parent);
    // getRoot therefore returns parent, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static MergeCardHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_point;
      CircleView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.scv_item;
      StrategyCarrierView scvItem = ViewBindings.findChildViewById(rootView, id);
      if (scvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new MergeCardHeaderBinding(rootView, itemPoint, scvItem, tvItemTime, tvItemTitle,
          tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
