/*
 * View binding for the assign-users dialog layout: it inflates the layout, finds the dismiss
 * ImageView and the RecyclerView by id, and keeps them with the root LinearLayout. Both inflate
 * overloads end in bind, which stops with a NullPointerException naming the first id it cannot
 * find. Nothing is shared beyond the three final view references.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class DialogAssignUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogAssignUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDismiss,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view itself, so a given parent still supplies layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_assign_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignUsersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, which leads to the error path; success returns from inside the block.
    missingId: {
      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a LinearLayout.
      return new DialogAssignUsersBinding((LinearLayout) rootView, imgDismiss, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
