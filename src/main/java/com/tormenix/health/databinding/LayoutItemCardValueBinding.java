/*
 * Binds a card value layout holding a StrategyCarrierView and a value text view. inflate adds the
 * layout's children into the required parent and binds that parent, so the binding's root is the
 * caller's container. bind can also be called on any view that already contains both ids.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.StrategyCarrierView;
import com.tormenix.health.R;

public final class LayoutItemCardValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrategyCarrierView strategyCarrierView;

  @NonNull
  public final AppCompatTextView tvItemValue;

  private LayoutItemCardValueBinding(@NonNull View rootView,
      @NonNull StrategyCarrierView strategyCarrierView, @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.strategyCarrierView = strategyCarrierView;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept, because bind searches the parent, which now holds the new
    // children.
    inflater.inflate(R.layout.layout_item_card_value, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemCardValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.strategyCarrierView;
      StrategyCarrierView strategyCarrierView = ViewBindings.findChildViewById(rootView, id);
      if (strategyCarrierView == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root is stored as given, without a cast, so any View type is accepted as long as both
      // children are found beneath it.
      return new LayoutItemCardValueBinding(rootView, strategyCarrierView, tvItemValue);
    }
    // Only reached through a break, when id still holds the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
