/*
 * Binds item_static_goal_banner, a ConstraintLayout root with one AppCompatImageView. inflate
 * builds the view tree and calls bind. bind finds the image view by id and builds the binding, or
 * throws naming the missing resource.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemStaticGoalBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemStaticGoalIv;

  private ItemStaticGoalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemStaticGoalIv) {
    this.rootView = rootView;
    this.itemStaticGoalIv = itemStaticGoalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaticGoalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaticGoalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true adds the
    // view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_static_goal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaticGoalBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The break skips the return, so falling out of this block always means the image view was
    // absent.
    missingId: {
      id = R.id.item_static_goal_iv;
      // Searches the root's descendants, not the root itself.
      AppCompatImageView itemStaticGoalIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStaticGoalIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemStaticGoalBannerBinding((ConstraintLayout) rootView, itemStaticGoalIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
