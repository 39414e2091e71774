/*
 * Wraps fragment_ready with its root and the single view imageView57. The inflate overloads
 * inflate the layout, attach it only on request, and hand the root to bind. bind looks up
 * imageView57 and returns the binding, or throws NullPointerException naming the id when the view
 * is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * View binding for R.layout.fragment_ready: the Bluetooth check's waiting step; imageView57 leads
 * back to the start step.
 */
public final class FragmentReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView57;

  private FragmentReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView57) {
    this.rootView = rootView;
    this.imageView57 = imageView57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach; parent only informs layout params.
    View root = inflater.inflate(R.layout.fragment_ready, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup searches rootView and its descendants; a null result breaks to the throw below.
    missingId: {
      id = R.id.imageView57;
      ImageView imageView57 = rootView.findViewById(id);
      if (imageView57 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentReadyBinding((ConstraintLayout) rootView, imageView57);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
