/*
 * Binds the item_user_action_normal_check layout and exposes its ConstraintLayout root under two
 * names. Inflation goes through the three-argument inflate, which always inflates detached and
 * then calls bind. bind rejects a null view and casts it, so a root of another type throws
 * ClassCastException.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemUserActionNormalCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, not a child of it.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionNormalCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActionNormalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionNormalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_normal_check, parent, false);
    // Attaching happens here, after detached inflation, so a true flag needs a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionNormalCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionNormalCheckBinding((ConstraintLayout) rootView, clItemContent);
  }
}
