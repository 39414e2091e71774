/*
 * Binds two text views from an intake card layout that has no root view of its own. inflate adds
 * the layout's children straight into the required parent and then binds that parent, so getRoot
 * returns the parent rather than a new view. bind needs both children to be present below the view
 * it is given.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class LayoutItemCardIntakeRniBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvRni;

  @NonNull
  public final AppCompatTextView tvRniValue;

  private LayoutItemCardIntakeRniBinding(@NonNull View rootView, @NonNull AppCompatTextView tvRni,
      @NonNull AppCompatTextView tvRniValue) {
    this.rootView = rootView;
    this.tvRni = tvRni;
    this.tvRniValue = tvRniValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardIntakeRniBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because this layout can only be inflated into an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_item_card_intake_rni, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemCardIntakeRniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rni;
      AppCompatTextView tvRni = ViewBindings.findChildViewById(rootView, id);
      if (tvRni == null) {
        break missingId;
      }

      id = R.id.tv_rni_value;
      AppCompatTextView tvRniValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRniValue == null) {
        break missingId;
      }

      return new LayoutItemCardIntakeRniBinding(rootView, tvRni, tvRniValue);
    }
    // Reached only by a break, with id holding the first lookup that returned null. The resource
    // name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
