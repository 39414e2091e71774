/*
 * Holds direct references to the four child views of the global_recycler_item_inner layout: a date
 * label, a dot and two side views under a RelativeLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and fails at once, naming the missing id, if
 * any child is absent.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class GlobalRecyclerItemInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dot;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  private GlobalRecyclerItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View dot, @NonNull View leftView, @NonNull View rightView) {
    this.rootView = rootView;
    this.date = date;
    this.dot = dot;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so layout params come from parent while attaching
    // is done by addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.global_recycler_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block reports
    // exactly which view was missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root throws
      // ClassCastException.
      return new GlobalRecyclerItemInnerBinding((RelativeLayout) rootView, date, dot, leftView,
          rightView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
