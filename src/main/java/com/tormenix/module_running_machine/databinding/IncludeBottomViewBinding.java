/*
 * Binds include_bottom_view: a ConstraintLayout root, a TextView and a nested line layout wrapped
 * in its own binding. inflate inflates the layout and passes the root to bind. bind looks up the
 * children in a fixed order and throws on the first missing one, naming its resource ID.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class IncludeBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout includeBottomViewCl;

  /**
   * Built by binding the child view found under include_bottom_view_line.
   */
  @NonNull
  public final IncludeLineZero5dpBinding includeBottomViewLine;

  @NonNull
  public final TextView includeBottomViewTv;

  private IncludeBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeBottomViewCl,
      @NonNull IncludeLineZero5dpBinding includeBottomViewLine,
      @NonNull TextView includeBottomViewTv) {
    this.rootView = rootView;
    this.includeBottomViewCl = includeBottomViewCl;
    this.includeBottomViewLine = includeBottomViewLine;
    this.includeBottomViewTv = includeBottomViewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so bind always receives the layout root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception below.
    int id;
    // A break skips the return and falls through to the exception, with id still naming the view
    // that was not found.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout includeBottomViewCl = (ConstraintLayout) rootView;

      id = R.id.include_bottom_view_line;
      View includeBottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomViewLine == null) {
        break missingId;
      }
      // The found child is the root of the nested layout, so it is wrapped in its own binding
      // rather than stored as is.
      IncludeLineZero5dpBinding binding_includeBottomViewLine = IncludeLineZero5dpBinding.bind(includeBottomViewLine);

      id = R.id.include_bottom_view_tv;
      TextView includeBottomViewTv = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomViewTv == null) {
        break missingId;
      }

      return new IncludeBottomViewBinding((ConstraintLayout) rootView, includeBottomViewCl,
          binding_includeBottomViewLine, includeBottomViewTv);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
