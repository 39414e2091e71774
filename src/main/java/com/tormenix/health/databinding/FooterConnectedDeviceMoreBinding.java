/*
 * Holds the footer_connected_device_more layout and its one required image child. Both inflate
 * overloads end in bind, which finds that child by id under the given root and either builds the
 * holder or throws naming the missing id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FooterConnectedDeviceMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFooterMore;

  private FooterConnectedDeviceMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFooterMore) {
    this.rootView = rootView;
    this.ivFooterMore = ivFooterMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterConnectedDeviceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterConnectedDeviceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is this layout's root and not the
    // parent. When attachToParent is true, it is then added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.footer_connected_device_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterConnectedDeviceMoreBinding bind(@NonNull View rootView) {
    int id;
    // The early return covers the found case; a null lookup breaks out of the block to reach the
    // exception.
    missingId: {
      id = R.id.iv_footer_more;
      AppCompatImageView ivFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // holder is built.
      return new FooterConnectedDeviceMoreBinding((ConstraintLayout) rootView, ivFooterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
