/*
 * Gives typed access to the item_user_action_normal layout, whose root is the only bound view.
 * Both inflate overloads inflate the layout without attaching it and pass the result to bind. bind
 * casts the root to ConstraintLayout and stores that one object as both rootView and
 * clItemContent.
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

public final class ItemUserActionNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserActionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params to the root, while bind still receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_user_action_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionNormalBinding((ConstraintLayout) rootView, clItemContent);
  }
}
