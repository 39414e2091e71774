/*
 * Binds the view_compliant_module layout, a ConstraintLayout root with a divider, a RecyclerView
 * and a text view. Inflating goes through bind, which fetches divider33, recyclerView and
 * textView9 in that order and throws a NullPointerException naming the first one it cannot find.
 * Callers therefore never get a binding with a missing view. The root is reached only through
 * getRoot.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.health.R;

public final class ViewCompliantModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider33;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  private ViewCompliantModuleBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCompliantModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompliantModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets this layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_compliant_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompliantModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.divider33;
      View divider33 = ViewBindings.findChildViewById(rootView, id);
      if (divider33 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups have passed, so a root of the wrong
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new ViewCompliantModuleBinding((ConstraintLayout) rootView, divider33, recyclerView,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
