/*
 * Finds the member-list screen's views under an inflated root and keeps them as final fields.
 * inflate never lets the inflater attach; it adds the root to the parent itself when asked, then
 * calls bind. bind looks up the five ids in turn and builds the binding only when all are found.
 * The first missing id stops the search and is named in the thrown exception.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.tape.R;

/**
 * Holds the five child views of tape_activity_tape_user_manager (the member list screen: title
 * bar, the main user's head and name, the member list and the add button) and its LinearLayout
 * root.
 */
public final class TapeActivityTapeUserManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAddMembers;

  @NonNull
  public final TextView tvName;

  private TapeActivityTapeUserManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead, @NonNull RecyclerView rv, @NonNull TitleBar tb, @NonNull TextView tvAddMembers, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rv = rv;
    this.tb = tb;
    this.tvAddMembers = tvAddMembers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce the root's layout parameters without
    // attaching it yet. attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.tape_activity_tape_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeUserManagerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error below instead of
    // nesting five ifs.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvAddMembers;
      TextView tvAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMembers == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new TapeActivityTapeUserManagerBinding((LinearLayout) rootView, imgHead, rv, tb, tvAddMembers, tvName);
    }
    // Example: if imgHead, rv and tb are found but tvAddMembers is not, id still holds
    // R.id.tvAddMembers. The message then ends with its full resource name, in the form
    // package:id/tvAddMembers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
