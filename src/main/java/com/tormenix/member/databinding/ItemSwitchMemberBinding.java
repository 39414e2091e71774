/*
 * Binds the switch-member list item layout by finding six child views by ID and keeping them with
 * the root ConstraintLayout. The inflate overloads inflate without attaching, add the root to
 * parent only when asked, and then pass it to bind. bind checks the views in a fixed order and
 * either builds the binding or throws a NullPointerException that names the first ID it could not
 * find.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

public final class ItemSwitchMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemSwitchMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView imgHead,
      @NonNull ImageView imgSelected, @NonNull TextView main, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.imgHead = imgHead;
    this.imgSelected = imgSelected;
    this.main = main;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, which
    // matters when the item is later added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root, which bind
    // expects; attaching happens only on the next lines.
    View root = inflater.inflate(R.layout.item_switch_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchMemberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first missing view. For example, if
    // both imgHead and tvName are absent, the search breaks with id set to imgHead, and only that
    // ID is reported.
    missingId: {
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout, separate from the
      // nested cslContent.
      return new ItemSwitchMemberBinding((ConstraintLayout) rootView, cslContent, imgHead,
          imgSelected, main, tvName, viewLine);
    }
    // Converts the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
