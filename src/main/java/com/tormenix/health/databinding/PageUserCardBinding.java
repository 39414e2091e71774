/*
 * Wraps the page_user_card layout, whose root view is itself the RecyclerView, so the rvItemCard
 * field and getRoot() refer to the same object.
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

public final class PageUserCardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItemCard;

  private PageUserCardBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvItemCard) {
    this.rootView = rootView;
    this.rvItemCard = rvItemCard;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, then adds it
    // to parent only when asked.
    View root = inflater.inflate(R.layout.page_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageUserCardBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView instead of failing later inside a
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the layout's root is the list itself; a root of any other
    // type fails this cast.
    RecyclerView rvItemCard = (RecyclerView) rootView;

    return new PageUserCardBinding((RecyclerView) rootView, rvItemCard);
  }
}
