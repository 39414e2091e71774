/*
 * Holds direct references to the views of the item_member_manager layout. inflate builds the tree
 * and hands its root to bind, which looks up eight required children by id in a fixed order and
 * throws as soon as one is absent. On success the root is cast to ConstraintLayout, and all nine
 * views are stored in final fields exposed by getRoot and the public fields.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

public final class ItemMemberManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslImgSelect;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvUserWeight;

  @NonNull
  public final View viewDot;

  private ItemMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cslImgSelect,
      @NonNull ImageView imgHead, @NonNull ImageView imgSelected, @NonNull TextView main,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvUserWeight, @NonNull View viewDot) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.cslImgSelect = cslImgSelect;
    this.imgHead = imgHead;
    this.imgSelected = imgSelected;
    this.main = main;
    this.tvName = tvName;
    this.tvUserWeight = tvUserWeight;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the next step; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManagerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labeled block it names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.csl_content;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.csl_img_select;
      ConstraintLayout cslImgSelect = ViewBindings.findChildViewById(rootView, id);
      if (cslImgSelect == null) {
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

      id = R.id.tv_user_weight;
      AppCompatTextView tvUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeight == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root; any other view type fails this cast
      // with ClassCastException.
      return new ItemMemberManagerBinding((ConstraintLayout) rootView, cslContent, cslImgSelect,
          imgHead, imgSelected, main, tvName, tvUserWeight, viewDot);
    }
    // Example: if tvName is missing, the first five lookups succeed, id is left at R.id.tvName,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
