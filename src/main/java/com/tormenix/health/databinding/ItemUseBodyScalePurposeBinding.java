/*
 * Binds the item_use_body_scale_purpose layout: a root ConstraintLayout holding an inner content
 * layout, two image views, a text view and a plain filler view, all looked up by id. inflate
 * inflates the layout detached, attaches it to the parent only on request and ends in bind. bind
 * checks the children in a fixed order (csl_content, img_desc, img_selected, tv_content,
 * view_fill). It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field non-null.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.health.R;

public final class ItemUseBodyScalePurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewFill;

  private ItemUseBodyScalePurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView imgDesc,
      @NonNull ImageView imgSelected, @NonNull TextView tvContent, @NonNull View viewFill) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.imgDesc = imgDesc;
    this.imgSelected = imgSelected;
    this.tvContent = tvContent;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params while
    // returning the inflated view.
    View root = inflater.inflate(R.layout.item_use_body_scale_purpose, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseBodyScalePurposeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.csl_content;
      // Unlike some other item layouts, the content layout here is a separate child found by id,
      // not the root itself.
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_fill;
      // Typed as plain View, so any view type carrying the view_fill id is accepted.
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found; a non-ConstraintLayout root
      // then throws ClassCastException.
      return new ItemUseBodyScalePurposeBinding((ConstraintLayout) rootView, cslContent, imgDesc,
          imgSelected, tvContent, viewFill);
    }
    // id still holds the failed lookup; if img_selected is absent, for example, the first two
    // lookups pass and this reports img_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
