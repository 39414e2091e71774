/*
 * Wraps the footer_lottie_refresh layout, exposing its Lottie animation view through a typed field
 * beneath a ConstraintLayout root. inflate inflates the layout unattached, optionally adds it to
 * the parent, and then calls bind. bind requires the animation view and throws if it cannot be
 * found.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.R;

public final class FooterLottieRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lvFooter;

  private FooterLottieRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvFooter) {
    this.rootView = rootView;
    this.lvFooter = lvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLottieRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLottieRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attach false yields the correct layout params, and the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.footer_lottie_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLottieRefreshBinding bind(@NonNull View rootView) {
    int id;
    // A missing lv_footer breaks out of the block with id set to its id, so the message names it.
    missingId: {
      id = R.id.lv_footer;
      LottieAnimationView lvFooter = ViewBindings.findChildViewById(rootView, id);
      if (lvFooter == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new FooterLottieRefreshBinding((ConstraintLayout) rootView, lvFooter);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
