/*
 * Binds the item_change_unit layout, whose root is itself a TitleWithCornerSelectView, so the
 * binding's only view field is that root. bind does no child lookups.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.views.TitleWithCornerSelectView;

public final class ItemChangeUnitBinding implements ViewBinding {
  @NonNull
  private final TitleWithCornerSelectView rootView;

  /**
   * Same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final TitleWithCornerSelectView csvItem;

  private ItemChangeUnitBinding(@NonNull TitleWithCornerSelectView rootView,
      @NonNull TitleWithCornerSelectView csvItem) {
    this.rootView = rootView;
    this.csvItem = csvItem;
  }

  @Override
  @NonNull
  public TitleWithCornerSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root view itself because attachToRoot is false. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_change_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUnitBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check gives a null root a NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is of another type.
    TitleWithCornerSelectView csvItem = (TitleWithCornerSelectView) rootView;

    return new ItemChangeUnitBinding((TitleWithCornerSelectView) rootView, csvItem);
  }
}
