/*
 * Binds layout_popu_copy, a ConstraintLayout root with a single copy text view. inflate creates
 * the view tree and passes it to bind, which returns the binding once tv_copy is found and throws
 * NullPointerException with its resource name otherwise.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutPopuCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  private LayoutPopuCopyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; a null parent
    // with true fails at addView.
    View root = inflater.inflate(R.layout.layout_popu_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
      return new LayoutPopuCopyBinding((ConstraintLayout) rootView, tvCopy);
    }
    // With one lookup, id here is always tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
