/*
 * Binds the view_substandard_module layout to a divider, a RecyclerView and a TextView. The
 * inflate methods inflate the layout detached, add it to the parent if asked, and then call bind.
 * bind finds each child by ID and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewSubstandardModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider33;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  private ViewSubstandardModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider33, @NonNull RecyclerView recyclerView, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.divider33 = divider33;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubstandardModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubstandardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then attached by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_substandard_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubstandardModuleBinding bind(@NonNull View rootView) {
    int id;
    // A miss records its ID and jumps to the throw. If all three views are found, the block
    // returns before the throw is reached.
    missingId: {
      View divider33 = ViewBindings.findChildViewById(rootView, R.id.divider33);
      if (divider33 == null) {
        id = R.id.divider33;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        id = R.id.textView9;
        break missingId;
      }

      // Unlike the remarks binding, the root is cast only after all three children are found. A
      // root of another type therefore fails here, not earlier.
      return new ViewSubstandardModuleBinding((ConstraintLayout) rootView, divider33, recyclerView,
          textView9);
    }
    // The full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
