/*
 * Binds a refresh header layout: a ConstraintLayout root holding a LottieAnimationView. The
 * inflate overloads create the view tree and hand it to bind, which finds the animation view by
 * id.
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

public final class HeaderLottieRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lvHeader;

  private HeaderLottieRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvHeader) {
    this.rootView = rootView;
    this.lvHeader = lvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLottieRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLottieRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root. It is added to
    // parent only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_lottie_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLottieRefreshBinding bind(@NonNull View rootView) {
    int id;
    // If lv_header is absent, control leaves the block and the id becomes a resource name in the
    // NullPointerException. Otherwise the root is cast to ConstraintLayout.
    missingId: {
      id = R.id.lv_header;
      LottieAnimationView lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      return new HeaderLottieRefreshBinding((ConstraintLayout) rootView, lvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
