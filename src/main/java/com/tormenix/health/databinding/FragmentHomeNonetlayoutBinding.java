/*
 * Binds the fragment_home_nonetlayout layout: a ConstraintLayout root holding a FrameLayout, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind, which looks up
 * frame_no_network, img_no_network and tv_refresh in that order. The first missing view stops the
 * search and makes bind throw with its resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FragmentHomeNonetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child found by ID; it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout frameNoNetwork;

  @NonNull
  public final ImageView imgNoNetwork;

  @NonNull
  public final TextView tvRefresh;

  private FragmentHomeNonetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameNoNetwork, @NonNull ImageView imgNoNetwork,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.frameNoNetwork = frameNoNetwork;
    this.imgNoNetwork = imgNoNetwork;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNonetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNonetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false returns the layout's own root, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_home_nonetlayout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNonetlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Searched first, so if every view is missing the error names frame_no_network.
      id = R.id.frame_no_network;
      FrameLayout frameNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (frameNoNetwork == null) {
        break missingId;
      }

      id = R.id.img_no_network;
      ImageView imgNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNetwork == null) {
        break missingId;
      }

      // Last lookup; reaching it means both earlier views were found, so a failure here names
      // tv_refresh.
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentHomeNonetlayoutBinding((ConstraintLayout) rootView, frameNoNetwork,
          imgNoNetwork, tvRefresh);
    }
    // id still holds the failed lookup's ID, converted to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
