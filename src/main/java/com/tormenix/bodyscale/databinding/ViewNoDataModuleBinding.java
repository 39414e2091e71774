/*
 * Binds the view_no_data_module layout with the same three child IDs and field types as
 * ViewCompliantModuleBinding. inflate creates the tree and calls bind, which looks up the children
 * in order and builds the instance only if all are found. The first missing one ends binding with
 * a NullPointerException naming its ID.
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

public final class ViewNoDataModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider33;

  /**
   * Only the reference is held; this class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  private ViewNoDataModuleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider33,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView9) {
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
  public static ViewNoDataModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so parent's layout params apply;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_no_data_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the throw after the block reports the first missing view,
    // checked in the order divider33, recyclerView, textView9.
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

      // Reached only after all three lookups succeeded; the root cast to ConstraintLayout is
      // checked here.
      return new ViewNoDataModuleBinding((ConstraintLayout) rootView, divider33, recyclerView,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
