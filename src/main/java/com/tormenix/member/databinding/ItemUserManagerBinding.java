/*
 * Holds typed references to the nine child views of the item_user_manager layout, plus its root,
 * so callers can reach them without repeated lookups. inflate creates the layout and hands its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each child by id
 * in a fixed order and stops at the first miss, throwing an exception that names that id. The root
 * must be a ConstraintLayout.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

public final class ItemUserManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarDot;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslImgSelect;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSelected;

  /**
   * A child TextView with id main, separate from rootView.
   */
  @NonNull
  public final TextView main;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvUserWeight;

  @NonNull
  public final View viewDot;

  private ItemUserManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarDot, @NonNull ConstraintLayout cslContent,
      @NonNull ConstraintLayout cslImgSelect, @NonNull ImageView imgHead,
      @NonNull ImageView imgSelected, @NonNull TextView main, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvUserWeight, @NonNull View viewDot) {
    this.rootView = rootView;
    this.avatarDot = avatarDot;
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
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the item root, not the parent. It is
    // added to parent only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup stores its id first, so a break leaves id set to the missing view's id. All
    // nine views are required, and the order here decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.avatarDot;
      AppCompatImageView avatarDot = ViewBindings.findChildViewById(rootView, id);
      if (avatarDot == null) {
        break missingId;
      }

      id = R.id.csl_content;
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

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException for
      // any other root type.
      return new ItemUserManagerBinding((ConstraintLayout) rootView, avatarDot, cslContent,
          cslImgSelect, imgHead, imgSelected, main, tvName, tvUserWeight, viewDot);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
