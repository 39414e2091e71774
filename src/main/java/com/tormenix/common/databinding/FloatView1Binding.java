/*
 * Wraps the view tree of layout float_view1 and exposes its two images and its root as fields. The
 * inflate methods create the tree and pass it to bind, which looks up the two images by ID and
 * throws a NullPointerException naming the first one absent.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class FloatView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatImg;

  /**
   * Not looked up by ID: bind assigns the root itself, so llRoot and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  private FloatView1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView floatClose,
      @NonNull ImageView floatImg, @NonNull ConstraintLayout llRoot) {
    this.rootView = rootView;
    this.floatClose = floatClose;
    this.floatImg = floatImg;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_close;
      ImageView floatClose = rootView.findViewById(id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_img;
      ImageView floatImg = rootView.findViewById(id);
      if (floatImg == null) {
        break missingId;
      }

      // This cast and the one in the constructor call throw ClassCastException when the root is
      // some other view type.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      return new FloatView1Binding((ConstraintLayout) rootView, floatClose, floatImg, llRoot);
    }
    // getResourceName yields the package-qualified name of the missing ID, such as one ending in
    // id/float_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
