/*
 * Wraps the item_switch_third_part_type_part layout, whose root is a RecyclerView. The root field
 * and the rv field therefore hold one object. inflate inflates the layout detached, adds it to the
 * parent only when asked, and ends in bind. bind rejects null and casts the root view.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemSwitchThirdPartTypePartBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemSwitchThirdPartTypePartBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchThirdPartTypePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchThirdPartTypePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // returning the inflated view itself.
    View root = inflater.inflate(R.layout.item_switch_third_part_type_part, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchThirdPartTypePartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is not a RecyclerView.
    RecyclerView view = (RecyclerView) rootView;

    return new ItemSwitchThirdPartTypePartBinding((RecyclerView) rootView, view);
  }
}
