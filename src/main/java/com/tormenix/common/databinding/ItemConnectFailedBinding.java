/*
 * Binds the item_connect_failed layout, exposing an ImageView and a TextView under a
 * ConstraintLayout root. inflate creates the view tree without attaching it, adds it to the parent
 * when asked, then hands it to bind, which looks up both children by id and builds the immutable
 * holder.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemConnectFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView tvResolveMethod;

  private ItemConnectFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDot,
      @NonNull TextView tvResolveMethod) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.tvResolveMethod = tvResolveMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view not found. For example, if img_dot is present but tv_resolve_method is not,
    // the message names tv_resolve_method.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tv_resolve_method;
      TextView tvResolveMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvResolveMethod == null) {
        break missingId;
      }

      return new ItemConnectFailedBinding((ConstraintLayout) rootView, imgDot, tvResolveMethod);
    }
    // getResourceName yields the package:type/entry form of the id, so the exception message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
